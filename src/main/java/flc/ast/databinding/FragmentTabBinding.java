/*
 * Holds a SmartRefreshLayout and the RecyclerView inside it for one tab page. The subclass
 * FragmentTabBindingImpl supplies the rebind logic.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTabBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * refreshLayout wraps recyclerView. The two types differ, so swapping them fails to compile.
     */
    public FragmentTabBinding(DataBindingComponent bindingComponent, View root
        , SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

}
