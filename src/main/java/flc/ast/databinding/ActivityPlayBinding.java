/*
 * Gives PlayActivity typed handles on its layout: it sets the path on videoView and starts it, and
 * attaches click listeners to the two controls.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The play screen: back and full-screen controls over the video view.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivFullScreen;
    public final VideoView videoView;

    public ActivityPlayBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivFullScreen, VideoView videoView) {
        // No observable fields are tracked, so the local field count is zero.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivFullScreen = ivFullScreen;
        this.videoView = videoView;
    }
}
