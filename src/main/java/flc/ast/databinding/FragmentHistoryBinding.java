/*
 * Holds one final RecyclerView reference, set in the constructor, for callers to use directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    public final RecyclerView historyList;

    public FragmentHistoryBinding(DataBindingComponent bindingComponent, View root
        , RecyclerView historyList) {
        // Zero local fields means no observable data is tracked.
        super((Object) bindingComponent, root, 0);
        this.historyList = historyList;
    }

}
