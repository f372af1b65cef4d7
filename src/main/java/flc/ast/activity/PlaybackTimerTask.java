/*
 * A single runnable serves four screens, chosen by a type code. Types 0 and 2 copy the video
 * position into a seek bar and time label and repost themselves every 500 ms. Type 1 passes "1" to
 * a PlayActivity's state update once. Any other type adds a second to a RecordPlayActivity's
 * counter, shows it and reposts after 1000 ms. The repeating types run until their handler's
 * callbacks are removed.
 */
package flc.ast.activity;

import flc.ast.BaseAc;

import stark.common.basic.utils.TimeUtil;

public final class PlaybackTimerTask implements Runnable {
    public final int type;
    public final BaseAc activity;

    public PlaybackTimerTask(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                FormatActivity formatActivity = (FormatActivity) this.activity;
                // The position goes through its mm:ss text before the activity's toSecondsOf turns
                // it into progress, so the bar matches the label.
                formatActivity.mDataBinding.seekBar.setProgress
                        (FormatActivity.toSecondsOf(formatActivity,TimeUtil.getMmss(formatActivity.
                                mDataBinding.videoView.getCurrentPosition())));
                formatActivity.mDataBinding.tvCurrentTime.setText
                        (TimeUtil.getMmss(formatActivity.mDataBinding.videoView.getCurrentPosition()));
                FormatActivity.getHandler(formatActivity).postDelayed(this, 500L);
                break;
            case 1:
                PlayActivity.updateState((PlayActivity) this.activity,"1");
                break;

            case 2:
                RecordFinishActivity recordFinishActivity = (RecordFinishActivity) this.activity;
                recordFinishActivity.mDataBinding.seekBar.setProgress(RecordFinishActivity.
                        toSecondsOf(recordFinishActivity,TimeUtil.getMmss(recordFinishActivity.
                                mDataBinding.videoView.getCurrentPosition())));
                recordFinishActivity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(
                        recordFinishActivity.mDataBinding.videoView.getCurrentPosition()));
                RecordFinishActivity.getHandler(recordFinishActivity).postDelayed(this, 500L);
                break;
            default:
                RecordPlayActivity playActivity = (RecordPlayActivity) this.activity;
                // The counter is in seconds; for example, 75 becomes 75000 ms for the formatter.
                RecordPlayActivity.setRecordTime(playActivity, RecordPlayActivity.getRecordTime(playActivity) + 1);
                playActivity.mDataBinding.tvRecordTime.setText(TimeUtil.getHHmmss(RecordPlayActivity.getRecordTime(playActivity) * 1000L));
                // The stored task is the same object as this one on the record screen, so posting
                // it lets stopRecordTime's removeCallbacks cancel it.
                RecordPlayActivity.getHandler(playActivity).postDelayed(RecordPlayActivity.getUpdateRecordTimeTask(playActivity), 1000L);
                break;
        }
    }
}
