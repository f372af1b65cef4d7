/*
 * Resets one of two player screens when a MediaPlayer finishes: the time label goes back to the
 * start text, the play icon is shown, the seek bar returns to 0, the player is rewound and the
 * screen's timer is stopped. Both branches run the same steps and differ only in the host class
 * and the name of its play-icon view.
 */
package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import flc.ast.R;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    // 0: FormatActivity, otherwise RecordFinishActivity
    public final int type;
    /**
     * Cast in onCompletion to the class chosen by type, so a host of the other class throws
     * ClassCastException when playback ends.
     */
    public final BaseAc activity;

    public CompletionListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.type) {
            case 0:
                FormatActivity formatActivity = (FormatActivity) this.activity;
                formatActivity.mDataBinding.tvCurrentTime.setText(formatActivity.getString(R.string.video_play_start));
                formatActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_play);
                formatActivity.mDataBinding.seekBar.setProgress(0);
                // seekTo takes milliseconds, so this rewinds to 1 ms while the bar already reads
                // 0.
                mediaPlayer.seekTo(1);
                FormatActivity.stopTimer(formatActivity);
                return;
            default:
                RecordFinishActivity recordFinishActivity = (RecordFinishActivity) this.activity;
                recordFinishActivity.mDataBinding.tvCurrentTime.setText(recordFinishActivity.getString(R.string.video_play_start));
                recordFinishActivity.mDataBinding.playImage.setImageResource(R.drawable.ic_play);
                recordFinishActivity.mDataBinding.seekBar.setProgress(0);
                mediaPlayer.seekTo(1);
                RecordFinishActivity.stopTimer(recordFinishActivity);
                return;
        }
    }
}
