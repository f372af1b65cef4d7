/*
 * Holds the record-finish screen's views as final fields: the back and play controls, the seek
 * bar, the listen and play-again controls, the current and total time labels, and the video view.
 * Each is assigned once from the mapper's lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordFinishBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView playImage;
    public final SeekBar seekBar;
    public final TextView listenText;
    public final TextView playAgainText;
    public final TextView tvCurrentTime;
    /**
     * durationText receives the view the mapper finds by id tvTotalTime. listenText and
     * playAgainText come from tvListen and tvPlayAgain, so these field names differ from their
     * ids.
     */
    public final TextView durationText;
    public final VideoView videoView;

    /**
     * The player views share their names with ActivityFormatBinding's where CompletionListener and
     * PlaybackTimerTask read both (seekBar, tvCurrentTime, videoView).
     */
    public ActivityRecordFinishBinding(DataBindingComponent bindingComponent, View root
        , ImageView backImage, ImageView playImage, SeekBar seekBar, TextView listenText, TextView playAgainText
        , TextView tvCurrentTime, TextView durationText, VideoView videoView) {
        super((Object) bindingComponent, root, 0);
        this.backImage = backImage;
        this.playImage = playImage;
        this.seekBar = seekBar;
        this.listenText = listenText;
        this.playAgainText = playAgainText;
        this.tvCurrentTime = tvCurrentTime;
        this.durationText = durationText;
        this.videoView = videoView;
    }

}
