/*
 * Drives the collection and viewing-history screens under Robolectric. Each test first seeds the
 * "COLLECTION" and "HISTORY" preference entries as Gson JSON, then opens the screen, so the screen
 * finds that data when it opens. After each tap the test reads the entries back. open reaches a
 * screen from a home entry view on an empty catalogue. tap, titles and star act on or read bound
 * RecyclerView rows, stored decodes a preference list, and confirm drives a two-button dialog.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bean.CollectionItem;
import bean.HistoryItem;
import flc.ast.activity.MyCollectionActivity;
import flc.ast.activity.ViewingHistoryActivity;
import flc.ast.tab.HistoryFragment;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class CollectionHistoryTest {
    /**
     * Application context used for every SPUtil read and write in these tests.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Seeds the catalogue "{}" so the home page has no resources, builds and sets up HomeActivity,
     * and idles. It then hands the entry view to TestData.open, which returns the started screen
     * as cls.
     */
    static <T extends Activity> T open(int entry, Class<T> cls) {
        TestData.catalogue("{}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestData.idle();
        return TestData.open(home, home.findViewById(entry), cls);
    }

    /**
     * The row at pos must already be laid out, or findViewHolderForAdapterPosition returns null
     * and this throws. Idling afterwards lets the click's effects land before the next assertion.
     */
    private static void tap(RecyclerView rv, int pos, int id) {
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        TestData.idle();
    }

    /**
     * Walks attached children in screen order, so it sees only rows currently laid out, not every
     * adapter item.
     */
    private static List<String> titles(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.windInfo)).getText().toString());
        }
        return out;
    }

    /**
     * Returns the resource id the star's drawable was created from, read through Robolectric's
     * shadow; tests compare it with ck3 and ck4.
     */
    private static int star(RecyclerView rv, int pos) {
        ImageView star = rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.choose_img);
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    /**
     * TypeToken.getParameterized builds List<cls> at runtime, since a generic T cannot appear in a
     * type literal for Gson.
     */
    private <T> List<T> stored(String key, Class<T> cls) {
        return GsonUtils.fromJson(SPUtil.getString(ctx, key, ""), TypeToken.getParameterized(List.class, cls).getType());
    }

    /**
     * Either dialog button must close the dialog, which the second assertion checks. Idling at the
     * end lets the list and layouts update.
     */
    private static void confirm(View button, int id) {
        button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        TestData.idle();
    }

    // list, open records history once, star removes one, clear-all dialog (cancel keeps, confirm empties), empty state.
    @Test
    public void myCollection() {
        // Stored order is A then B, and the list is expected to show that same order.
        SPUtil.putString(ctx, "COLLECTION", GsonUtils.toJson(Arrays.asList(
                new CollectionItem("", "A", "a", "data:,a"), new CollectionItem("", "B", "b", "data:,b"))));
        MyCollectionActivity a = open(R.id.llCollect, MyCollectionActivity.class);
        RecyclerView rv = a.mDataBinding.collectionList;
        assertEquals(View.VISIBLE, a.mDataBinding.contentLayout.getVisibility());
        assertEquals(Arrays.asList("A", "B"), titles(rv));

        // The same item is opened twice, yet history must hold a single record for it. The started
        // activity carries the item's url under "url".
        tap(rv, 0, R.id.yuji);
        tap(rv, 0, R.id.yuji);
        assertEquals("data:,a", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        List<HistoryItem> history = stored("HISTORY", HistoryItem.class);
        assertEquals(1, history.size());
        assertEquals("A", history.get(0).name);

        // Tapping the star on a collected row removes it: the stored list keeps only B and the row
        // leaves the view.
        tap(rv, 0, R.id.choose_img);
        assertEquals("data:,b", stored("COLLECTION", CollectionItem.class).get(0).url);
        assertEquals(Arrays.asList("B"), titles(rv));

        // Cancel leaves one stored item. Conform stores an empty string under COLLECTION and swaps
        // the content layout for the empty layout.
        confirm(a.mDataBinding.deleteImage, R.id.cancel);
        assertEquals(1, stored("COLLECTION", CollectionItem.class).size());
        confirm(a.mDataBinding.deleteImage, R.id.conform);
        assertEquals("", SPUtil.getString(ctx, "COLLECTION", null));
        assertEquals(View.VISIBLE, a.mDataBinding.emptyLayout.getVisibility());
        assertEquals(View.GONE, a.mDataBinding.contentLayout.getVisibility());
    }

    // tabs all / last 7 days / older than this month's length; the star collects and uncollects; clear all.
    @Test
    public void viewingHistory() {
        // Entries are dated now, ten days back and forty days back. Ten is outside seven days and
        // younger than any month length (28 to 31 days), so it should appear only under the first
        // tab.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        long now = System.currentTimeMillis(), day = 86400000L;
        SPUtil.putString(ctx, "HISTORY", GsonUtils.toJson(Arrays.asList(
                new HistoryItem(f.format(new Date(now)), "", "Now", "k", false, "data:,n"),
                new HistoryItem(f.format(new Date(now - 10 * day)), "", "Ten", "k", false, "data:,t"),
                new HistoryItem(f.format(new Date(now - 40 * day)), "", "Old", "k", false, "data:,o"))));
        // Only Old starts collected, so its star begins as ck4 while Now's begins as ck3.
        SPUtil.putString(ctx, "COLLECTION", GsonUtils.toJson(Arrays.asList(new CollectionItem("", "Old", "k", "data:,o"))));
        ViewingHistoryActivity a = open(R.id.llRecord, ViewingHistoryActivity.class);
        assertEquals(View.VISIBLE, a.mDataBinding.rlTabHis.getVisibility());
        // Selects the last tab and idles before the three lists are read. titles only sees
        // attached rows.
        a.mDataBinding.tabEdit.getTabAt(2).select();
        TestData.idle();
        RecyclerView[] tabs = new RecyclerView[3];
        for (int i = 0; i < 3; i++) {
            tabs[i] = ((HistoryFragment) ViewingHistoryActivity.getFragments(a).get(i)).mDataBinding.historyList;
        }
        assertEquals(Arrays.asList("Now", "Ten", "Old"), titles(tabs[0]));
        assertEquals(Arrays.asList("Now"), titles(tabs[1]));
        assertEquals(Arrays.asList("Old"), titles(tabs[2]));

        assertEquals(R.drawable.ck3, star(tabs[0], 0));
        assertEquals(R.drawable.ck4, star(tabs[0], 2));
        // Collecting Now appends it after the existing Old entry. Uncollecting Old then removes
        // only that entry, leaving Now.
        tap(tabs[0], 0, R.id.choose_img);
        assertEquals(R.drawable.ck4, star(tabs[0], 0));
        List<CollectionItem> coll = stored("COLLECTION", CollectionItem.class);
        assertEquals(Arrays.asList("data:,o", "data:,n"), Arrays.asList(coll.get(0).url, coll.get(1).url));
        tap(tabs[0], 2, R.id.choose_img);
        assertEquals(R.drawable.ck3, star(tabs[0], 2));
        coll = stored("COLLECTION", CollectionItem.class);
        assertEquals(1, coll.size());
        assertEquals("data:,n", coll.get(0).url);

        // Clearing history stores "" and swaps rlTabHis for llTabDel.
        confirm(a.mDataBinding.tvhistorydelAll, R.id.conform);
        assertEquals("", SPUtil.getString(ctx, "HISTORY", null));
        assertEquals(View.VISIBLE, a.mDataBinding.llTabDel.getVisibility());
        assertEquals(View.GONE, a.mDataBinding.rlTabHis.getVisibility());
    }
}
