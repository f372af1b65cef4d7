/*
 * Concrete binding for an item that forwards a StkLinearLayout to its parent and binds no
 * variables. invalidateAll sets a synchronized dirty flag and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without touching
 * the container.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ItemCommentaryBindingImpl extends ItemCommentaryBinding  {

    /**
     * Four view ids mapped to binding indexes 1 to 4 at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero when clean; all access is synchronized on this.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.itemContainer, 1);
        sViewsWithIds.put(R.id.choose_img, 2);
        sViewsWithIds.put(R.id.windInfo, 3);
        sViewsWithIds.put(R.id.provide, 4);
    }

    public ItemCommentaryBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only after the flag write has left the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Example: 1 from invalidateAll gives true, and 0 after executeBindings gives
                // false.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Always reports success and keeps no value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The clear is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
