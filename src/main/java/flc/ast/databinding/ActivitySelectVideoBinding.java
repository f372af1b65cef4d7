/*
 * Keeps final typed references to an ImageView, a RecyclerView and a TextView, set once in the
 * constructor so callers can use them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView emptyText;
    public final RecyclerView videoList;

    public ActivitySelectVideoBinding(DataBindingComponent bindingComponent, View root
        , ImageView backImage, RecyclerView videoList, TextView emptyText) {
        // A local field count of 0 registers nothing observable for change callbacks.
        super((Object) bindingComponent, root, 0);
        this.backImage = backImage;
        this.videoList = videoList;
        this.emptyText = emptyText;
    }

}
