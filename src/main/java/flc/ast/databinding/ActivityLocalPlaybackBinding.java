/*
 * Abstract binding that keeps a layout's ImageView and RecyclerView as public final fields, set
 * once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalPlaybackBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public ActivityLocalPlaybackBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RecyclerView recyclerView) {
        // The 0 passed up means this binding watches no observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
