/*
 * A Robolectric test of the recording screen opened from the screening page, with camera and audio
 * already granted. Flash and lens taps are checked on the icon and on the CameraView. The
 * recording timer, its stop and the taken video are driven by calling the CameraView's single
 * registered CameraListener by hand. The taken file must land once in the stored play history and
 * play on the finish screen, whose play-again control starts recording again.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;

import flc.ast.activity.RecordFinishActivity;
import flc.ast.activity.RecordPlayActivity;
import flc.ast.databinding.ActivityRecordPlayBinding;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {
    // flash, lens, the timer through the camera's callbacks, the take stored once and played on the finish screen, record again.
    @Test
    public void record() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With both permissions granted, opening the recorder starts no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The record entry lives on the screening page, so that tab is shown first.
        home.findViewById(R.id.tvScreening).performClick();
        TestData.idle();
        RecordPlayActivity rec = TestData.open(home, home.findViewById(R.id.tvRecord), RecordPlayActivity.class);
        ActivityRecordPlayBinding b = rec.mDataBinding;

        b.ivRecordFlash.performClick();
        assertEquals(R.drawable.ic_flash_on, shadowOf(b.ivRecordFlash.getDrawable()).getCreatedFromResId());
        assertEquals(Flash.TORCH, b.cameraView.getFlash());
        b.ivRecordFlash.performClick();
        assertEquals(R.drawable.ic_flash_off, shadowOf(b.ivRecordFlash.getDrawable()).getCreatedFromResId());
        assertEquals(Flash.OFF, b.cameraView.getFlash());
        b.ivRecordRotate.performClick();
        assertEquals(Facing.FRONT, b.cameraView.getFacing());
        b.ivRecordRotate.performClick();
        assertEquals(Facing.BACK, b.cameraView.getFacing());

        b.ivRecord.performClick();
        // The listener list is private to CameraView and is read by reflection. After the record
        // tap it holds exactly one listener, which the test drives instead of a camera.
        List<CameraListener> listeners = ReflectionHelpers.getField(b.cameraView, "mListeners");
        assertEquals(1, listeners.size());
        CameraListener camera = listeners.get(0);
        camera.onVideoRecordingStart();
        // 3.5 s of main-looper time shows three whole seconds, 00:00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:00:03", b.tvRecordTime.getText().toString());
        camera.onVideoRecordingEnd();
        // After the recording ends, five more seconds leave the timer unchanged, so the end stops
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00:03", b.tvRecordTime.getText().toString());

        // These constructors are not public, so reflection builds a result that carries only the
        // file.
        VideoResult.Stub stub = ReflectionHelpers.callConstructor(VideoResult.Stub.class);
        stub.file = new File(app.getFilesDir(), "take.mp4");
        VideoResult result = ReflectionHelpers.callConstructor(VideoResult.class, ClassParameter.from(VideoResult.Stub.class, stub));
        camera.onVideoTaken(result);
        // The same video is delivered twice, and the history still holds one entry.
        camera.onVideoTaken(result);
        JSONArray history = new JSONArray(SPUtil.getString(app, "PLAY_HISTORY", ""));
        assertEquals(1, history.length());
        // Each stored entry is a JSON object whose "path" is the file path.
        assertEquals(stub.file.getPath(), history.getJSONObject(0).getString("path"));

        Intent next = shadowOf(rec).getNextStartedActivity();
        RecordFinishActivity fin = Robolectric.buildActivity(RecordFinishActivity.class, next).setup().get();
        assertEquals(stub.file.getPath(), shadowOf(fin.mDataBinding.videoView).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(fin.mDataBinding.videoView).getCurrentVideoState());
        // The duration text shown for this take is "/00:00".
        assertEquals("/00:00", fin.mDataBinding.durationText.getText().toString());
        fin.mDataBinding.playAgainText.performClick();
        // Play again starts RecordPlayActivity.
        assertEquals(RecordPlayActivity.class.getName(), shadowOf(fin).getNextStartedActivity().getComponent().getClassName());
    }
}
