/*
 * Plays the media file named by the static videoPath, which must be set before initData runs, in a
 * VideoView with a play and pause toggle. A seek bar takes the duration in whole seconds as its
 * range. Progress updates run as a PlaybackTimerTask posted on a Handler that setPlayer creates,
 * and that task is removed on pause and in onStop. The static accessors expose the handler, the
 * seconds conversion and stopTime as calls that take the activity.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRecordFinishBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 录音已完成页面
 */
public class RecordFinishActivity extends BaseAc<ActivityRecordFinishBinding> {
    private Handler mHandler;
    public static String videoPath = "";
    private long videoLength;

    @Override
    public int onCreate() {
        return R.layout.activity_record_finish;
    }

    @Override
    public void initData() {
        setPlayer();
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.playAgainText.setOnClickListener(this);
        mDataBinding.listenText.setOnClickListener(this);
        mDataBinding.playImage.setOnClickListener(this);
    }

    /**
     * Turns a minutes:seconds string into total seconds, so "03:25" gives 3 * 60 + 25 = 205, while
     * null or empty gives 0.
     */
    private int convertToSeconds(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        String[] parts = time.split(":");
        int minutes = Integer.parseInt(parts[0]);
        int seconds = Integer.parseInt(parts[1]);
        return minutes * 60 + seconds;
    }

    private void setPlayer() {
        mHandler = new Handler();
        // The seek bar range comes from formatting the duration with getMmss and parsing that text
        // back into seconds.
        videoLength = MediaUtil.getDuration(videoPath);
        String timeV = TimeUtil.getMmss(videoLength);
        mDataBinding.seekBar.setMax(convertToSeconds(timeV));
        mDataBinding.tvCurrentTime.setText(getString(R.string.video_play_start));
        mDataBinding.durationText.setText("/" + timeV);

        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);

        // 视频播放完成回调
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 1));
        // ic_parse marks the playing state and ic_play the paused one, and every start or pause
        // below switches the icon with it.
        mDataBinding.playImage.setImageResource(R.drawable.ic_parse);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * The task is created at field initialization, before mHandler exists, so only posting it
     * depends on setPlayer having run.
     */
    private final Runnable mTaskUpdateTime = new PlaybackTimerTask(this, 2);

    /**
     * 开始播放和播放视频的时候 使用，更新播放进度
     */
    private void startTime() {
        // This needs the mHandler created in setPlayer and cannot post before that has run.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 暂停播放视频 的时候停止更新播放进度
     */
    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack: // 返回
                finish();
                break;
            case R.id.ivPlay:  //试听
            case R.id.tvListen:
                // One toggle serves both the play icon and the listen text. While playing it
                // pauses and stops updates; otherwise it resumes playback and restarts them.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playImage.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.playImage.setImageResource(R.drawable.ic_parse);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvPlayAgain:  //播放录音
                startActivity(RecordPlayActivity.class);
                break;
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen pauses playback and removes the queued update task, so no update runs
        // while stopped.
        mDataBinding.playImage.setImageResource(R.drawable.ic_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    // Static accessors used by the helper classes of this package.
    public static void stopTimer(RecordFinishActivity activity) {
        activity.stopTime();
    }

    public static int toSecondsOf(RecordFinishActivity activity, String time) {
        return activity.convertToSeconds(time);
    }

    public static Handler getHandler(RecordFinishActivity activity) {
        return activity.mHandler;
    }
}
