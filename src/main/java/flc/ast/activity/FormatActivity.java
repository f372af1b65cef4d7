/*
 * Plays the video whose path is put in the static videoPath before launch, driving a seek bar
 * sized to the video length in whole seconds, and converts it to a chosen container. A single
 * PlaybackTimerTask is posted to and removed from mHandler as playback starts and stops, including
 * in onStop. Picking a format highlights it and stores it in format. The save action passes
 * videoPath and that format to VideoConverter.INSTANCE with a FormatCallback, or shows a hint
 * while no format is picked.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import convert.VideoConverter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFormatBinding;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class FormatActivity extends BaseAc<ActivityFormatBinding> {

    public static String videoPath = "";

    private String suffix = VideoFormat.MP4.getSuffix();
    /**
     * Null until a format is picked; while null, the save action only shows a hint toast.
     */
    private VideoFormat format = null;
    private long videoLength;
    private Handler mHandler;

    /**
     * One shared instance, so that removeCallbacks in stopTime matches what startTime posted.
     */
    private final Runnable mTaskUpdateTime = new PlaybackTimerTask(this, 0);

    @Override
    public int onCreate() {
        return R.layout.activity_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvMp4.setOnClickListener(this);
        mDataBinding.tvAvi.setOnClickListener(this);
        mDataBinding.tvMov.setOnClickListener(this);
        mDataBinding.tvMkv.setOnClickListener(this);
        mDataBinding.tvFlv.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setPlayer();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivPlay:
                // ic_play is shown while paused and ic_parse while playing, and the timer runs
                // only while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_parse);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.MKV:
                // Resetting all five views first leaves only the chosen format highlighted.
                clearFormat();
                format = VideoFormat.MKV;
                mDataBinding.tvMkv.setBackgroundResource(R.drawable.bg_filet_format_item);
                mDataBinding.tvMkv.setTextColor(Color.parseColor("#0090FF"));
                break;
            case R.id.MOV:
                clearFormat();
                format = VideoFormat.MOV;
                mDataBinding.tvMov.setBackgroundResource(R.drawable.bg_filet_format_item);
                mDataBinding.tvMov.setTextColor(Color.parseColor("#0090FF"));
                break;
            case R.id.MP4:
                clearFormat();
                format = VideoFormat.MP4;
                mDataBinding.tvMp4.setBackgroundResource(R.drawable.bg_filet_format_item);
                mDataBinding.tvMp4.setTextColor(Color.parseColor("#0090FF"));
                break;
            case R.id.FLV:
                clearFormat();
                format = VideoFormat.FLV;
                mDataBinding.tvFlv.setBackgroundResource(R.drawable.bg_filet_format_item);
                mDataBinding.tvFlv.setTextColor(Color.parseColor("#0090FF"));
                break;
            case R.id.AVI:
                clearFormat();
                format = VideoFormat.AVI;
                mDataBinding.tvAvi.setBackgroundResource(R.drawable.bg_filet_format_item);
                mDataBinding.tvAvi.setTextColor(Color.parseColor("#0090FF"));
                break;
            case R.id.tvSave:
                if (format != null) {
                    saveFormat();
                } else {
                    ToastUtils.showShort(getString(R.string.format_video_hint));
                }
                break;
        }
    }

    private void saveFormat() {
        // Uses the static videoPath, so the converted file is whatever path was set at launch.
        VideoConverter.INSTANCE.convert(videoPath, format, new FormatCallback(this));
    }

    private void setPlayer() {
        // Created here, during initData, so getHandler returns null before this runs; the
        // no-argument constructor binds it to the calling thread's looper.
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        String videoTime = TimeUtil.getMmss(videoLength);
        // The max is taken from the formatted mm:ss text, so 03:25 gives a max of 205.
        mDataBinding.seekBar.setMax(convertToSeconds(videoTime));
        mDataBinding.tvCurrentTime.setText(getString(R.string.video_play_start));
        mDataBinding.tvTotalTime.setText("/" + videoTime);
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new CompletionListener(this, 0));
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_parse);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * Reads the first two colon-separated fields as minutes and seconds: "03:25" gives 3 * 60 + 25
     * = 205. Null or empty gives 0. Text with no colon or with non-digit fields throws, and fields
     * after the second are ignored.
     */
    private int convertToSeconds(String time) {
        if (time != null && !time.isEmpty()) {
            String[] parts = time.split(":");
            int minutes = Integer.parseInt(parts[0]);
            int seconds = Integer.parseInt(parts[1]);
            return minutes * 60 + seconds;
        } else {
            return 0;
        }
    }

    private void startTime() {
        // Queues the task on mHandler; whether it runs again afterwards depends on the task
        // itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Pausing and removing the timer here keeps the task from running while the activity is not
     * visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * Restores the unselected background and dimmed text color on all five format views.
     */
    public void clearFormat() {
        mDataBinding.tvMp4.setBackgroundResource(R.drawable.bg_filet_format);
        mDataBinding.tvMp4.setTextColor(Color.parseColor("#80131313"));
        mDataBinding.tvAvi.setBackgroundResource(R.drawable.bg_filet_format);
        mDataBinding.tvAvi.setTextColor(Color.parseColor("#80131313"));
        mDataBinding.tvMov.setBackgroundResource(R.drawable.bg_filet_format);
        mDataBinding.tvMov.setTextColor(Color.parseColor("#80131313"));
        mDataBinding.tvMkv.setBackgroundResource(R.drawable.bg_filet_format);
        mDataBinding.tvMkv.setTextColor(Color.parseColor("#80131313"));
        mDataBinding.tvFlv.setBackgroundResource(R.drawable.bg_filet_format);
        mDataBinding.tvFlv.setTextColor(Color.parseColor("#80131313"));
    }

    // Static accessors used by the helper classes of this package.
    public static void startTimer(FormatActivity activity) {
        activity.startTime();
    }

    public static void stopTimer(FormatActivity activity) {
        activity.stopTime();
    }

    public static int toSecondsOf(FormatActivity activity, String time) {
        return activity.convertToSeconds(time);
    }

    /**
     * Null until setPlayer has run.
     */
    public static Handler getHandler(FormatActivity activity) {
        return activity.mHandler;
    }
}
