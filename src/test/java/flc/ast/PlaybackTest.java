/*
 * Robolectric tests that drive the home screen's screening page into link playback, the device
 * video list, the play history, the page's recent list and the play screen. Each test reaches a
 * screen through its entry on the page and checks that it played by reading the intent started for
 * PlayActivity and the static PlayActivity.videoPlayUrl. The stored history is a JSON list of
 * SelectMediaEntity under the "PLAY_HISTORY" key, which store and history write and read directly.
 * The Videos provider answers the device video query with two fixed rows.
 */
package flc.ast;

import static flc.ast.TestData.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.*;
import flc.ast.databinding.FragmentScreeningBinding;
import flc.ast.fragment.ScreeningFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a freshly set-up
     * HomeActivity that is already resumed and visible.
     */
    private final ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();

    @After
    public void reset() {
        // localPlaybackRefused swaps the io scheduler for a trampoline, and this reset keeps that
        // swap out of later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    // a typed link plays and is stored once per path, appended; an empty field shows the hint.
    @Test
    public void linkPlayback() {
        LinkPlaybackActivity a = open(page().linkPlaybackView, LinkPlaybackActivity.class);
        TextView field = a.findViewById(R.id.etLink);
        a.findViewById(R.id.linkPlay).performClick();
        // An empty link field gives a toast with the hint text and no play, so the history stays
        // empty.
        assertEquals(a.getString(R.string.video_link_hint), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(List.of(), history());
        // The third link repeats the first, so the history ends as [1, 2]: a known path is neither
        // appended again nor moved to the end.
        for (String url : new String[] {"http://x/1.mp4", "http://x/2.mp4", "http://x/1.mp4"}) {
            field.setText(url);
            a.findViewById(R.id.linkPlay).performClick();
            // plays takes the next started intent, so each loop pass checks the start made by its
            // own click.
            plays(a, url);
        }
        assertEquals(List.of("http://x/1.mp4", "http://x/2.mp4"), history());
        a.findViewById(R.id.tvBack).performClick();
        assertTrue(a.isFinishing());
    }

    // with the permission granted the device videos list and a play tap plays one and stores it once.
    @Test
    public void localPlaybackGranted() throws InterruptedException {
        // "media" is the MediaStore authority, so the screen's queries on MediaStore uris reach
        // Videos.
        Robolectric.setupContentProvider(Videos.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        LocalPlaybackActivity a = open(page().localPlaybackView, LocalPlaybackActivity.class);
        RecyclerView list = a.findViewById(R.id.videoList);
        // The screen loads on a real io thread here, so await runs the main looper and sleeps
        // until the rows arrive, giving up after about 5 s.
        TestData.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row a's duration value is 61000 ms, which is 61 s and is shown as 01:01. This holds only
        // if the screen's projection puts the duration fifth, because Videos fills columns by
        // position.
        assertEquals("01:01", ((TextView) row(list, 0).findViewById(R.id.duration_tv)).getText().toString());
        for (int i = 0; i < 2; i++) {
            // Playing row 1 (b.mp4) twice leaves a single history entry.
            row(list, 1).findViewById(R.id.video_edit_view).performClick();
            plays(a, "/v/b.mp4");
        }
        assertEquals(List.of("/v/b.mp4"), history());
    }

    // a refused permission lists nothing.
    @Test
    public void localPlaybackRefused() {
        Robolectric.setupContentProvider(Videos.class, "media");
        // With the trampoline, io work runs on the calling thread, so idle() is enough and no
        // await is needed.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        LocalPlaybackActivity a = open(page().localPlaybackView, LocalPlaybackActivity.class);
        // Without the permission, the screen's first start is the UtilsTransActivity request. The
        // test builds that activity from the intent itself.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(request);
        Activity t = Robolectric.buildActivity(UtilsTransActivity.class, request).setup().get();
        // The request opens with an alert dialog, and the permission is only asked for once its
        // positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(t).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.READ_MEDIA_VIDEO), List.of(asked.requestedPermissions));
        // Robolectric does not answer permission requests, so the denial is sent to the activity
        // by hand.
        t.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.videoList)).getAdapter().getItemCount());
    }

    // the history lists, a replay plays without changing it, clear all goes through the dialog.
    @Test
    public void playingHistory() {
        // The history is seeded before the screen opens, because the screen reads it when it is
        // built.
        store("/v/1.mp4", "/v/2.mp4");
        PlayingHistoryActivity a = open(page().playingHistoryView, PlayingHistoryActivity.class);
        RecyclerView list = a.findViewById(R.id.videoList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.emptyLayout).getVisibility());
        row(list, 1).findViewById(R.id.video_edit_view).performClick();
        plays(a, "/v/2.mp4");
        // Replaying /v/2.mp4, which is already last, leaves the stored order and size as they
        // were.
        assertEquals(List.of("/v/1.mp4", "/v/2.mp4"), history());
        a.findViewById(R.id.ivHistoryDelete).performClick();
        // Cancel closes the confirm dialog and keeps both entries. Only the conform button clears
        // the history.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, history().size());
        a.findViewById(R.id.ivHistoryDelete).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.conform).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of(), history());
        assertEquals(View.VISIBLE, a.findViewById(R.id.emptyLayout).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    // the player page shows the empty state, then on return the first four stored plays, and a tap replays one.
    @Test
    public void playerPage() {
        FragmentScreeningBinding b = page();
        assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());
        assertEquals(View.GONE, b.recentLayout.getVisibility());
        store("/v/1.mp4", "/v/2.mp4", "/v/3.mp4", "/v/4.mp4", "/v/5.mp4");
        // The five entries are written after the page was built, so a pause and resume is needed
        // before the page shows them.
        home.pause().resume();
        idle();
        assertEquals(View.GONE, b.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, b.recentLayout.getVisibility());
        // Five stored plays give four rows, the first four in stored order, so row 3 is /v/4.mp4.
        assertEquals(4, b.recentList.getAdapter().getItemCount());
        row(b.recentList, 3).findViewById(R.id.video_edit_view).performClick();
        // The fragment starts PlayActivity from its hosting home activity, so the intent is read
        // from there.
        plays(home.get(), "/v/4.mp4");
    }

    // the play screen plays the url, the full-screen control flips the orientation, back leaves.
    @Test
    public void playScreen() {
        // The URL is set on the static field before the build, and that field is what the screen
        // plays.
        PlayActivity.videoPlayUrl = "/v/1.mp4";
        PlayActivity a = Robolectric.buildActivity(PlayActivity.class).setup().get();
        idle();
        ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.videoView));
        assertEquals("/v/1.mp4", v.getVideoPath());
        // START means the video view was told to play, not only given a path.
        assertEquals(ShadowVideoView.START, v.getCurrentVideoState());
        a.findViewById(R.id.ivFullScreen).performClick();
        // Each tap on the full-screen control flips between landscape and portrait, starting from
        // portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        a.findViewById(R.id.ivFullScreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        a.findViewById(R.id.ivBack).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Switches home to the screening tab, idles so the fragment transaction runs, and returns the
     * binding of the attached ScreeningFragment. It fails with an AssertionError when none is
     * attached.
     */
    private FragmentScreeningBinding page() {
        home.get().findViewById(R.id.tvScreening).performClick();
        idle();
        for (Fragment f : home.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ScreeningFragment) return ((ScreeningFragment) f).mDataBinding;
        }
        throw new AssertionError();
    }

    private <T extends Activity> T open(View entry, Class<T> cls) {
        return TestData.open(home.get(), entry, cls);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so call this once per expected start.
     * A second call finds no intent and throws.
     */
    private static void plays(Activity from, String url) {
        assertEquals(PlayActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertEquals(url, PlayActivity.videoPlayUrl);
    }

    /**
     * Idles first so the list lays out its rows. A position that is not laid out has no view
     * holder, and the call then throws.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Replaces the whole stored history with entries that carry only a path. The order of the
     * arguments is the stored order.
     */
    private static void store(String... paths) {
        List<SelectMediaEntity> list = new ArrayList<>();
        for (String p : paths) {
            SelectMediaEntity e = new SelectMediaEntity();
            e.setPath(p);
            list.add(e);
        }
        SPUtil.putString(RuntimeEnvironment.getApplication(), "PLAY_HISTORY", GsonUtils.toJson(list));
    }

    /**
     * A missing key reads as an empty string, and a null parse result gives an empty list.
     */
    private static List<String> history() {
        List<SelectMediaEntity> stored = GsonUtils.fromJson(SPUtil.getString(RuntimeEnvironment.getApplication(), "PLAY_HISTORY", ""),
                new TypeToken<List<SelectMediaEntity>>() {}.getType());
        List<String> paths = new ArrayList<>();
        if (stored != null) for (SelectMediaEntity e : stored) paths.add(e.getPath());
        return paths;
    }

    /**
     * Test content provider: every query returns the same two rows whatever the uri, selection or
     * order, and every write does nothing.
     */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns come from the caller's projection, and each row has six values. A
            // projection without exactly six columns makes addRow throw IllegalArgumentException.
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(new Object[] {1, "/v/a.mp4", "a.mp4", 10, 61000, 2});
            c.addRow(new Object[] {2, "/v/b.mp4", "b.mp4", 20, 5000, 1});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }
}
