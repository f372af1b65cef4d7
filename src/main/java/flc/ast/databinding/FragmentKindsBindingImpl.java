/*
 * Concrete binding that forwards a SmartRefreshLayout and a RecyclerView to its parent and binds
 * no variables. Its dirty word, guarded by the instance lock, is set by invalidateAll together
 * with a rebind request, read by hasPendingBindings and cleared by executeBindings, which changes
 * no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class FragmentKindsBindingImpl extends FragmentKindsBinding  {

    /**
     * Maps two view ids to binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-rebind marker where 0 means clean.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.rlDrama, 1);
        sViewsWithIds.put(R.id.rvDrama, 2);
    }

    public FragmentKindsBindingImpl(DataBindingComponent bindingComponent, View root, SmartRefreshLayout refreshLayout,
            RecyclerView kindList) {
        // Refresh layout first and list second, matching the parent's parameters.
        super(bindingComponent, root, refreshLayout, kindList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value, such as the 1 from invalidateAll, reports pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Always true; the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the marker; no views are written.
            mDirtyFlags = 0;
        }
    }
}
