/*
 * Holds the format screen's views as final fields, each set once in the constructor from the views
 * the mapper looks up. They are the back and play controls, a seek bar, five format labels, a save
 * control, the current and total time labels and the video view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFormatBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivPlay;
    public final SeekBar seekBar;
    public final TextView tvFlv;
    public final TextView tvAvi;
    public final TextView tvMkv;
    public final TextView tvMov;
    public final TextView tvMp4;
    public final TextView tvSave;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    /**
     * Views come in ascending id order. The eight TextViews are told apart only by position, so a
     * swap among them still compiles.
     */
    public ActivityFormatBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, ImageView ivPlay, SeekBar seekBar, TextView tvFlv, TextView tvAvi, TextView tvMkv
        , TextView tvMov, TextView tvMp4, TextView tvSave, TextView tvCurrentTime, TextView tvTotalTime
        , VideoView videoView) {
        // The cast to Object makes the call resolve to the superclass constructor that takes the
        // component as an Object.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        // tvFlv through tvMp4 receive the views the mapper finds by the ids FLV, AVI, MKV, MOV and
        // MP4. Any of them is null if its id is absent from the layout.
        this.tvFlv = tvFlv;
        this.tvAvi = tvAvi;
        this.tvMkv = tvMkv;
        this.tvMov = tvMov;
        this.tvMp4 = tvMp4;
        this.tvSave = tvSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

}
