package flc.ast.activity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

/**
 * Plays videoPlayUrl. The full-screen control toggles the orientation and the back control leaves.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {
    /**
     * Static input for this page: a local path or a link, set before launching.
     */
    public static String videoPlayUrl;
    OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        orientationUtils = new OrientationUtils(this);
        mDataBinding.ivFullScreen.setOnClickListener(new PlayClickListener(this, 0));
        mDataBinding.ivBack.setOnClickListener(new PlayClickListener(this, 1));
    }

    @Override
    public void initData() {
        mDataBinding.videoView.setVideoPath(videoPlayUrl);
        // Posted on the view, so playback starts once it is laid out.
        mDataBinding.videoView.post(new PlaybackTimerTask(this, 1));
    }

    /**
     * Action "0" (the back control) leaves the screen.
     */
    public static void handleAction(PlayActivity activity, String action) {
        if ("0".equals(action)) {
            activity.finish();
        }
    }

    /**
     * State "1" starts playback.
     */
    public static void updateState(PlayActivity activity, String state) {
        if ("1".equals(state)) {
            activity.mDataBinding.videoView.start();
        }
    }
}
