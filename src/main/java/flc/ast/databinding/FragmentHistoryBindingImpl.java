/*
 * Concrete binding for a single RecyclerView with no variables. invalidateAll sets a lock-guarded
 * dirty flag and requests a rebind, hasPendingBindings checks that flag, and executeBindings
 * clears it without touching the list.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    /**
     * Two view ids mapped to indexes 1 and 2 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; all access is synchronized.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.rlDrama, 1);
        sViewsWithIds.put(R.id.rvDrama, 2);
    }

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView historyList) {
        super(bindingComponent, root, historyList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero value this class writes.
                mDirtyFlags = 0x1L;
        }
        // Issued after the lock is dropped.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: returns true between invalidateAll and the next executeBindings, and false
            // otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
}
