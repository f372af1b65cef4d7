/*
 * Completes FragmentTabBinding with a ViewDataBinding implementation that binds no variables. The
 * only state is dirtyFlags, guarded by this object's monitor. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class FragmentTabBindingImpl extends FragmentTabBinding {
    /**
     * Two view ids mapped to binding slots 1 and 2.
     */
    public static final SparseIntArray viewIds;
    /**
     * Only 0 or 1 is ever stored here: 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        // The SparseIntArray maps view ids to binding slots: rlDrama gets slot 1 and rvDrama gets
        // slot 2.
        sViewsWithIds.put(R.id.rlDrama, 1);
        sViewsWithIds.put(R.id.rvDrama, 2);
    }

    public FragmentTabBindingImpl(DataBindingComponent bindingComponent, View root
        , SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, refreshLayout, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no change is ever handled and no rebind follows.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending flag, and nothing else changes. A later hasPendingBindings
            // returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a full rebind as pending; requestRebind is called only after the lock is
            // released.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
