/*
 * Walks picking a device video and converting its format, against a stub MediaStore provider that
 * returns one row for a five-byte file. The static path is set before the provider is registered
 * and is read on each query, so the test and the provider share it. After granting video read
 * permission, the test toggles a selection on the select screen and opens the format screen. It
 * then checks the save guard and the colour of the chosen format, and waits for each converted
 * copy to play.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.FormatActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.databinding.ActivityFormatBinding;
import flc.ast.databinding.ActivitySelectVideoBinding;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class FormatTest {
    static String path;

    /**
     * Registered under MediaStore.AUTHORITY, so media queries reach this cursor. query ignores
     * selection and sort and fills one row by position with 1, path, "v.mp4", 5, 0, 1. The
     * projection must name six columns, since MatrixCursor.addRow throws otherwise.
     */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{1, path, "v.mp4", 5, 0, 1});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    // pick a device video, its format screen plays it; save needs a format, then converts with progress and plays the copy.
    @Test
    public void convert() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "v.mp4");
        // These five bytes are compared with the converted file later, so conversion is expected
        // to copy the content unchanged.
        Files.write(video.toPath(), new byte[]{1, 2, 3, 4, 5});
        path = video.getPath();
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches to the screening page before the ivFactoryTvMovie entry is clicked.
        home.findViewById(R.id.tvScreening).performClick();
        TestData.idle();
        SelectVideoActivity select = TestData.open(home, home.findViewById(R.id.ivFactoryTvMovie), SelectVideoActivity.class);
        ActivitySelectVideoBinding sb = select.mDataBinding;
        // Waits for the media load to fill the adapter with the single row. Measure and layout
        // then give the list a size so the row's holder exists.
        TestData.await(() -> sb.videoList.getAdapter().getItemCount() == 1);
        sb.videoList.measure(0, 0);
        sb.videoList.layout(0, 0, 1000, 1000);
        RecyclerView.ViewHolder row = sb.videoList.findViewHolderForAdapterPosition(0);
        // Two clicks select and deselect. With nothing selected, emptyText starts nothing and
        // reads "Select a video"; a third click selects again and the text becomes "Next".
        row.itemView.findViewById(R.id.video_select_img).performClick();
        row.itemView.findViewById(R.id.video_select_img).performClick();
        sb.emptyText.performClick();
        assertNull(shadowOf(select).getNextStartedActivity());
        assertEquals("Select a video", sb.emptyText.getText().toString());
        row.itemView.findViewById(R.id.video_select_img).performClick();
        assertEquals("Next", sb.emptyText.getText().toString());

        FormatActivity format = TestData.open(select, select.findViewById(R.id.linkPlay), FormatActivity.class);
        sb.emptyText.performClick();
        // After the format screen opens, PLAY_HISTORY holds one JSON entry whose path is the
        // picked video.
        JSONArray history = new JSONArray(SPUtil.getString(app, "PLAY_HISTORY", ""));
        assertEquals(1, history.length());
        assertEquals(path, history.getJSONObject(0).getString("path"));
        ActivityFormatBinding fb = format.mDataBinding;
        assertEquals(path, shadowOf(fb.videoView).getVideoPath());
        // Saving with no format shows a toast and opens no dialog.
        fb.tvSave.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Choose a format first", toast.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        fb.tvMkv.performClick();
        fb.tvAvi.performClick();
        // Only the last picked format, avi, is drawn in opaque blue; mkv falls back to a
        // half-transparent dark colour.
        assertEquals(0xFF0090FF, fb.tvAvi.getCurrentTextColor());
        assertEquals(0x80131313, fb.tvMkv.getCurrentTextColor());
        fb.tvSave.performClick();
        // Conversion finishes asynchronously, so the test waits until the player's path changes.
        // The result ends in .avi, is the only file in its folder, and matches the input bytes.
        // The progress dialog last read 100% and was dismissed.
        TestData.await(() -> !shadowOf(fb.videoView).getVideoPath().equals(path));
        String out = shadowOf(fb.videoView).getVideoPath();
        assertTrue(out.endsWith(".avi"));
        assertEquals(ShadowVideoView.START, shadowOf(fb.videoView).getCurrentVideoState());
        assertEquals(1, new File(out).getParentFile().list().length);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(new File(out).toPath()));
        ShadowProgressDialog dialog = shadowOf((ProgressDialog) ShadowDialog.getLatestDialog());
        assertEquals("Converting 100%", dialog.getMessage().toString());
        assertTrue(dialog.hasBeenDismissed());
        // A second save in flv from the same screen must again switch the played path.
        fb.tvFlv.performClick();
        fb.tvSave.performClick();
        TestData.await(() -> !shadowOf(fb.videoView).getVideoPath().equals(out));
        assertTrue(shadowOf(fb.videoView).getVideoPath().endsWith(".flv"));
    }
}
