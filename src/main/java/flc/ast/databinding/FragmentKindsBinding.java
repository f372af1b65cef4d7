/*
 * Keeps final references to a SmartRefreshLayout and the RecyclerView inside it, assigned once in
 * the constructor so callers can drive refresh and list content directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentKindsBinding extends ViewDataBinding {
    public final RecyclerView kindList;
    public final SmartRefreshLayout refreshLayout;

    public FragmentKindsBinding(DataBindingComponent bindingComponent, View root
        , SmartRefreshLayout refreshLayout, RecyclerView kindList) {
        // 0 local fields, so no observable properties are watched.
        super((Object) bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.kindList = kindList;
    }

}
