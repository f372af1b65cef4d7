/*
 * Builds fake catalogues, opens the drama list and category screens from the home page, and checks
 * paging driven by touch pulls on the refresh layout. tag writes one catalogue entry and home
 * loads the joined entries into a new HomeActivity. pull, names and range compare what the list
 * adapter holds against expected runs of names. A pull up past the end is expected to append the
 * next page, and a pull down to reload page one.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.DramaActivity;
import flc.ast.activity.KindsActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class DramaKindsTest {
    /** A catalogue tag p with n resources named p1..pn. */
    static String tag(String p, int n, String children) {
        StringBuilder b = new StringBuilder("'" + p + "':{'name':'" + p + "','children':[" + children + "],'resources':[");
        for (int i = 1; i <= n; i++) {
            b.append(i > 1 ? "," : "").append("{'id':").append(i).append(",'name':'").append(p).append(i)
                    .append("','desc':'d','thumbUrl':'','url':'data:,").append(p).append(i).append("','tagNameList':['a','b','c']}");
        }
        return b.append("]}").toString();
    }

    /** A user's pull on the page's refresh layout: drags by dy until the list can't scroll that way, then once more. */
    static void pull(View page, int dy) {
        View layout = page.findViewById(R.id.rlDrama);
        // For dy -150, canScrollVertically(150) asks whether the list can still move toward its
        // end. Up to ten drags bring it there, and the final drag is the one past the edge that
        // the tests expect to load or refresh.
        for (int n = 0; n < 10 && list(page).canScrollVertically(-dy); n++) drag(layout, dy);
        drag(layout, dy);
    }

    private static void drag(View v, int dy) {
        // Sends DOWN, two MOVEs and UP from the centre, 100 ms apart. The offsets are 0, dy/2, dy
        // and dy, so for dy -150 the finger ends 150 px above its start. Idling 300 ms then runs
        // work the gesture posted.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, actions[i], x, y + Math.min(i, 2) * dy / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    static RecyclerView list(View page) {
        return page.findViewById(R.id.rvDrama);
    }

    /**
     * Reads the adapter's whole data list rather than attached rows, so items scrolled off screen
     * still count. The cast needs a BaseQuickAdapter holding StkResBean.
     */
    static String names(View page) {
        List<String> names = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list(page).getAdapter()).getData()) names.add(((StkResBean) o).getName());
        return names.toString();
    }

    /**
     * Expected names in List.toString form; range("k", 3) gives "[k1, k2, k3]".
     */
    static String range(String p, int to) {
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= to; i++) names.add(p + i);
        return names.toString();
    }

    /** Swipes through the given tabs in turn, as a user goes from page to page. */
    static void swipe(TabLayout tabs, int... path) {
        for (int i : path) {
            tabs.getTabAt(i).select();
            TestData.idle();
        }
    }

    /**
     * Wraps the fragments in outer braces, so callers pass bare fragments from tag.
     */
    static HomeActivity home(String catalogue) {
        TestData.catalogue("{" + catalogue + "}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestData.idle();
        return home;
    }

    // drama list from a recommend section: page 1, load more appends page 2, refresh gives page 1 and restarts paging.
    @Test
    public void dramaList() {
        HomeActivity home = home(tag("2nWfEEkQUSo", 20, ""));
        DramaActivity a = TestData.open(home, home.findViewById(R.id.llChinUs), DramaActivity.class);
        View page = a.getWindow().getDecorView();
        assertEquals("Western dramas", ((TextView) a.findViewById(R.id.tvDramaTitle)).getText().toString());
        assertEquals("2nWfEEkQUSo1", ((TextView) list(page).getChildAt(0).findViewById(R.id.windInfo)).getText().toString());
        // With 20 resources, page one shows 15 and load more appends the other 5. A refresh drops
        // back to 15, and a further pull reaches 20 again, which shows paging restarted.
        assertEquals(range("2nWfEEkQUSo", 15), names(page));
        pull(page, -150);
        assertEquals(range("2nWfEEkQUSo", 20), names(page));
        pull(page, 150);
        assertEquals(range("2nWfEEkQUSo", 15), names(page));
        pull(page, -150);
        assertEquals(range("2nWfEEkQUSo", 20), names(page));
    }

    // category tabs from child tags with their titles; a tab pages and collects to COLLECTION; a tab swiped back to starts at page 1.
    @Test
    public void kinds() {
        // The parent tag has no resources and three children; k has 12, so its pages hold 10 and
        // then 2.
        HomeActivity home = home(tag("eZ0hITJShI3", 0, "'k','m','n'") + "," + tag("k", 12, "") + "," + tag("m", 2, "") + "," + tag("n", 1, ""));
        KindsActivity a = TestData.open(home, home.findViewById(R.id.llAnime), KindsActivity.class);
        assertEquals("Anime", ((TextView) a.findViewById(R.id.tvKindsTitle)).getText().toString());
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.item_tab_title)).getText().toString());
        }
        assertEquals("[Action, Fantasy, Comedy]", titles.toString());
        List<Fragment> pages = KindsActivity.getFragments(a);
        View page = pages.get(0).getView();
        assertEquals(range("k", 10), names(page));
        list(page).getChildAt(0).findViewById(R.id.choose_img).performClick();
        // The stored desc comes from tagNameList without its first tag, giving "b c". The entry is
        // read straight from the "stk_sp" preference file.
        assertEquals("[{\"img\":\"\",\"title\":\"k1\",\"desc\":\"b c\",\"url\":\"data:,k1\"}]",
                a.getSharedPreferences("stk_sp", Context.MODE_PRIVATE).getString("COLLECTION", ""));
        pull(page, -150);
        assertEquals(range("k", 12), names(page));
        pull(page, 150);
        assertEquals(range("k", 10), names(page));
        pull(page, -150);
        assertEquals(range("k", 12), names(page));
        // Going from tab 2 back to 0 through 1 must reset page 0 to its first 10 items, not the 12
        // it had loaded.
        swipe(tabs, 1, 2);
        assertEquals("[n1]", names(pages.get(2).getView()));
        swipe(tabs, 1, 0);
        assertEquals(range("k", 10), names(pages.get(0).getView()));
    }

    // a section with fewer child tags than tab titles: the extra tab shows the last tag.
    @Test
    public void kindsFewerTags() {
        // Only two children feed three tab titles; the third tab must show m's resource.
        HomeActivity home = home(tag("g6n6pySyPac", 0, "'k','m'") + "," + tag("k", 1, "") + "," + tag("m", 1, ""));
        KindsActivity a = TestData.open(home, home.findViewById(R.id.llKins), KindsActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        swipe(tabs, 1, 2);
        assertEquals(3, tabs.getTabCount());
        assertEquals("[m1]", names(KindsActivity.getFragments(a).get(2).getView()));
    }
}
