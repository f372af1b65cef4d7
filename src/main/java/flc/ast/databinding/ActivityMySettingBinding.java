/*
 * Abstract binding that holds two ImageViews, firstImage and secondImage, filled in the
 * constructor's argument order. Passing 0 as the local field count means no observable fields are
 * tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMySettingBinding extends ViewDataBinding {
    public final ImageView firstImage;
    public final ImageView secondImage;

    public ActivityMySettingBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2) {
        super((Object) dataBindingComponent, view, 0);
        this.firstImage = imageView;
        this.secondImage = imageView2;
    }
}
