/*
 * Robolectric tests for the ranking page of the home screen, with catalogues built by the
 * DramaKindsTest helpers. The test reads the tab titles from each tab's custom view and reaches
 * the page fragments through RankingFragment.getFragments. It then checks each page's item names,
 * the rank badges and paging, and that a tab reached again by swiping shows its first state.
 */
package flc.ast;

import static flc.ast.DramaKindsTest.home;
import static flc.ast.DramaKindsTest.list;
import static flc.ast.DramaKindsTest.names;
import static flc.ast.DramaKindsTest.pull;
import static flc.ast.DramaKindsTest.range;
import static flc.ast.DramaKindsTest.swipe;
import static flc.ast.DramaKindsTest.tag;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.RankingFragment;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {
    /**
     * Returns null when no RankingFragment is attached, and callers then fail on use.
     */
    private static List<Fragment> pages(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingFragment) return RankingFragment.getFragments((RankingFragment) f);
        }
        return null;
    }

    // five tabs; the all-tags tab lists every child's items, badges one..five on rows 0-4 only; tag tabs page; swiped-back tabs start afresh.
    @Test
    public void ranking() {
        // The expected lists below show tag r giving twelve items and s, u and v one each, all as
        // children of the first key.
        HomeActivity home = home(tag("pHaHM8UiwMm", 0, "'r','s','u','v'") + "," + tag("r", 12, "") + ","
                + tag("s", 1, "") + "," + tag("u", 1, "") + "," + tag("v", 1, ""));
        home.findViewById(R.id.tvRanking).performClick();
        TestData.idle();
        TabLayout tabs = home.findViewById(R.id.tabRank);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab)).getText().toString());
        }
        assertEquals("[Hot, Most liked, Visual, Culture, Short]", titles.toString());
        List<Fragment> pages = pages(home);
        // The all-tags tab lists r's items followed by s1, u1 and v1. For example, the closing
        // bracket of range("r", 12) becomes ", s1, u1, v1]".
        String all = range("r", 12).replace("]", ", s1, u1, v1]");
        assertEquals(all, names(pages.get(0).getView()));
        RecyclerView rows = list(pages.get(0).getView());
        // Keys are adapter positions, so a row seen on several scrolls is counted once and the
        // map's size is the number of distinct rows seen.
        TreeMap<Integer, Integer> badges = new TreeMap<>();
        // Only laid-out rows exist as children, so the loop scrolls 100 px at a time, 30 times, to
        // meet every row.
        for (int n = 0; n < 30; n++) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                ImageView badge = rows.getChildAt(i).findViewById(R.id.ivRank);
                badges.put(rows.getChildAdapterPosition(rows.getChildAt(i)),
                        badge.getVisibility() == View.VISIBLE ? shadowOf(badge.getDrawable()).getCreatedFromResId() : 0);
            }
            rows.scrollBy(0, 100);
        }
        int[] five = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five};
        // 12 items from r plus 3 from the other tags gives 15 rows.
        assertEquals(15, badges.size());
        // Rows 0 to 4 show the drawables one to five, and a hidden badge is recorded as 0.
        for (int i = 0; i < 15; i++) assertEquals("row " + i, i < 5 ? five[i] : 0, (int) badges.get(i));
        swipe(tabs, 1);
        View liked = pages.get(1).getView();
        // Most liked first shows ten of r's twelve items. One pull direction loads the other two,
        // and the opposite pull reloads the first ten.
        assertEquals(range("r", 10), names(liked));
        pull(liked, -150);
        assertEquals(range("r", 12), names(liked));
        pull(liked, 150);
        assertEquals(range("r", 10), names(liked));
        pull(liked, -150);
        List<String> first = new ArrayList<>();
        for (int i = 2; i < 5; i++) {
            swipe(tabs, i);
            first.add(names(pages.get(i).getView()));
        }
        assertEquals("[[s1], [u1], [v1]]", first.toString());
        swipe(tabs, 3, 2, 1);
        assertEquals(range("r", 10), names(pages.get(1).getView()));
        swipe(tabs, 0);
        assertEquals(all, names(pages.get(0).getView()));
    }

    // with one child tag, every tag tab shows that tag.
    @Test
    public void rankingOneTag() {
        HomeActivity home = home(tag("pHaHM8UiwMm", 0, "'r'") + "," + tag("r", 1, ""));
        home.findViewById(R.id.tvRanking).performClick();
        TestData.idle();
        // With one child, tags 1 to 4 all resolve to r, and the last tab is checked.
        swipe(home.findViewById(R.id.tabRank), 1, 2, 3, 4);
        assertEquals("[r1]", names(pages(home).get(4).getView()));
    }
}
