/*
 * Abstract binding that keeps a layout's ImageView, SmartRefreshLayout, RecyclerView and TextView
 * as public final fields, each assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDramaBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ActivityDramaBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, TextView textView) {
        // The 0 is ViewDataBinding's local field count, so this binding observes no data fields;
        // ActivityDramaBindingImpl's onFieldChange accordingly always returns false.
        super((Object) dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
