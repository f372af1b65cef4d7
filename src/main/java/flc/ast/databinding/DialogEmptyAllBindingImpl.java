/*
 * Binding for a layout with two id'd views and no variables; the caller supplies the local field
 * count rather than having it fixed at 0. Its state is one lock-guarded dirty word that
 * invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class DialogEmptyAllBindingImpl extends DialogEmptyAllBinding  {

    /**
     * Maps two view ids to indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.conform, 2);
    }

    public DialogEmptyAllBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // All three arguments are passed through unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, once the flag has been set to 1.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reset to 0, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
