/*
 * Checks the home activity across five areas: bottom-bar page switching with recreation, and the
 * recommend page built from a four-section catalogue. It also covers starring into COLLECTION,
 * opening items into HISTORY, and a failed reload. setUp seeds the catalogue and builds a fresh
 * activity before each test. Helpers find views in rows by adapter position and read preference
 * strings from the "stk_sp" file, and Gson turns stored lists back into CollectionItem and
 * HistoryItem.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import bean.CollectionItem;
import bean.HistoryItem;

import flc.ast.activity.MySettingActivity;
import flc.ast.fragment.CommentaryFragment;
import flc.ast.fragment.RankingFragment;
import flc.ast.fragment.ScreeningFragment;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept so tests can recreate, pause and resume the same activity. home must be reassigned
     * after recreate, because recreate yields a new instance.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() {
        // Sections hold 5, 4, 1 and 2 resources, so row counts below can show the cap of three.
        // Each resource gets tags x, y, z and a data: url built from its name.
        TestData.catalogue("{'hI6MhyeNIUL':{'resources':[" + res("d0") + "," + res("d1") + "," + res("d2") + "," + res("d3") + "," + res("d4") + "]},"
                + "'2nWfEEkQUSo':{'resources':[" + res("a0") + "," + res("a1") + "," + res("a2") + "," + res("a3") + "]},"
                + "'b4nNIGsF0Wx':{'resources':[" + res("b0") + "]},'EcuhTKUg1nL':{'resources':[" + res("c0") + "," + res("c1") + "]}}");
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        TestData.idle();
    }

    private static String res(String n) {
        return "{'id':1,'name':'" + n + "','desc':'desc " + n + "','thumbUrl':'','url':'data:text/html," + n + "','tagNameList':['x','y','z']}";
    }

    /**
     * Returns the one visible fragment, failing if a second is visible and returning null if none
     * is.
     */
    private Fragment shown() {
        Fragment found = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                assertNull(found);
                found = f;
            }
        }
        return found;
    }

    private View view(int id) {
        return home.findViewById(id);
    }

    /**
     * Throws if the position has no laid-out view holder.
     */
    private View row(int list, int pos, int id) {
        RecyclerView rv = (RecyclerView) view(list);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /**
     * Joins the title and tag text, so resource a2 reads "a2|y z".
     */
    private String text(int list, int pos) {
        return ((TextView) row(list, pos, R.id.windInfo)).getText() + "|" + ((TextView) row(list, pos, R.id.provide)).getText();
    }

    /**
     * Mode 0 is MODE_PRIVATE; a missing key reads as "".
     */
    private String sp(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("stk_sp", 0).getString(key, "");
    }

    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    // the bottom bar switches the three pages (kept, not duplicated, across a recreation); tvSetting opens MySettingActivity.
    @Test
    public void startSwitchesPagesAndOpensSettings() {
        assertTrue(shown() instanceof CommentaryFragment);
        view(R.id.tvRanking).performClick();
        TestData.idle();
        assertTrue(shown() instanceof RankingFragment);
        // The controller survives recreate but yields a new activity. The ranking page and its
        // selected tab must come back, and after switching round the manager must still hold
        // exactly three fragments.
        home = controller.recreate().get();
        TestData.idle();
        assertTrue(shown() instanceof RankingFragment);
        assertTrue(view(R.id.tvRanking).isSelected());
        view(R.id.tvScreening).performClick();
        TestData.idle();
        assertTrue(shown() instanceof ScreeningFragment);
        view(R.id.tvCommentary).performClick();
        TestData.idle();
        assertTrue(shown() instanceof CommentaryFragment);
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());
        view(R.id.tvSetting).performClick();
        assertEquals(MySettingActivity.class.getName(), next().getComponent().getClassName());
    }

    // daily pick is the second daily entry, the banner holds a page of four, rows hold at most three; a banner tap opens the page and records it.
    @Test
    public void recommendShowsDailyRowsAndBannerOpensPage() {
        // The daily pick is d1. Row sizes are 3, 1 and 2: rvChinUs shows three of its section's
        // four.
        assertEquals("d1", ((TextView) view(R.id.tvDailyName)).getText().toString());
        assertEquals("desc d1", ((TextView) view(R.id.tvDailyDesc)).getText().toString());
        assertEquals(3, ((RecyclerView) view(R.id.rvChinUs)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) view(R.id.rvJapn)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) view(R.id.rvChine)).getAdapter().getItemCount());
        assertEquals("a2|y z", text(R.id.rvChinUs, 2));
        assertEquals("c1|y z", text(R.id.rvChine, 1));
        Banner<?, ?> banner = home.findViewById(R.id.banner);
        assertEquals(4, banner.getRealCount());
        // ViewPager2's first child is its inner RecyclerView, and the holder at the current item
        // is the page now shown.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        Intent web = next();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("data:text/html,d0", web.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        // The banner click also records the opened url in HISTORY.
        assertTrue(sp("HISTORY").contains("data:text/html,d0"));
    }

    // the star collects then uncollects; stars come back from COLLECTION on reload; uncollecting keeps the other entries.
    @Test
    public void starCollectsAndUncollects() {
        row(R.id.rvJapn, 0, R.id.choose_img).performClick();
        assertEquals(1, count(sp("COLLECTION"), "data:text/html,b0"));
        assertEquals(R.drawable.ck4, star(R.id.rvJapn, 0));
        row(R.id.rvChinUs, 1, R.id.choose_img).performClick();
        // Pause and resume reload the page, and stars must be rebuilt from COLLECTION: both
        // starred rows show ck4 and an unstarred neighbour shows ck3.
        controller.pause().resume();
        TestData.idle();
        assertEquals(R.drawable.ck4, star(R.id.rvJapn, 0));
        assertEquals(R.drawable.ck4, star(R.id.rvChinUs, 1));
        assertEquals(R.drawable.ck3, star(R.id.rvChinUs, 0));
        // Uncollecting b0 leaves only a1, whose desc "y z" is its tags after the first.
        // Uncollecting a1 then stores the empty JSON array "[]".
        row(R.id.rvJapn, 0, R.id.choose_img).performClick();
        List<CollectionItem> left = new Gson().fromJson(sp("COLLECTION"), new TypeToken<List<CollectionItem>>() {}.getType());
        assertEquals(1, left.size());
        assertEquals("a1|y z|data:text/html,a1", left.get(0).title + "|" + left.get(0).desc + "|" + left.get(0).url);
        assertEquals(R.drawable.ck3, star(R.id.rvJapn, 0));
        row(R.id.rvChinUs, 1, R.id.choose_img).performClick();
        assertEquals("[]", sp("COLLECTION"));
    }

    // opening an item starts the web view with its url and records it in HISTORY once, with its star state.
    @Test
    public void openRecordsHistoryOnce() {
        // Starring before opening makes the history record carry collected true. Opening twice
        // still leaves one record.
        row(R.id.rvChine, 1, R.id.choose_img).performClick();
        row(R.id.rvChine, 1, R.id.yuji).performClick();
        assertEquals("data:text/html,c1", next().getStringExtra(BaseWebviewActivity.EXTRA_URL));
        row(R.id.rvChine, 1, R.id.yuji).performClick();
        assertEquals("data:text/html,c1", next().getStringExtra(BaseWebviewActivity.EXTRA_URL));
        List<HistoryItem> history = new Gson().fromJson(sp("HISTORY"), new TypeToken<List<HistoryItem>>() {}.getType());
        assertEquals(1, history.size());
        HistoryItem h = history.get(0);
        assertEquals("c1|y z|true|data:text/html,c1", h.name + "|" + h.kinds + "|" + h.collected + "|" + h.url);
        // The date is stored as "yyyy-MM-dd HH:mm:ss".
        assertTrue(h.date.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    // A reload that fails (catalogue unreadable) keeps the daily pick and rows already shown.
    @Test
    public void failedReloadKeepsPage() {
        // Pointing stk.catalogue at a missing file makes the resume reload fail. The daily pick,
        // the rvChinUs row and the rvChine count must stay as the first load left them.
        System.setProperty("stk.catalogue", "/nonexistent/catalogue.json");
        controller.pause().resume();
        TestData.idle();
        assertEquals("d1", ((TextView) view(R.id.tvDailyName)).getText().toString());
        assertEquals("a2|y z", text(R.id.rvChinUs, 2));
        assertEquals(2, ((RecyclerView) view(R.id.rvChine)).getAdapter().getItemCount());
    }

    private int star(int list, int pos) {
        // Idles first so a pending rebind of the row lands before its drawable is read.
        TestData.idle();
        return shadowOf(((ImageView) row(list, pos, R.id.choose_img)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A limit of -1 keeps trailing empty pieces, so a match at the end still counts: "xAyA" split
     * on "A" gives three pieces, a count of 2. part is used as a regular expression.
     */
    private static int count(String s, String part) {
        return s.split(part, -1).length - 1;
    }
}
