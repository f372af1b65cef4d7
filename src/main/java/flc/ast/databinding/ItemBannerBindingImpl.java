/*
 * Binding for a layout with six id'd views and no variables, built from an untyped component, a
 * root view and a caller-chosen local field count. A lock-guarded dirty word is set to 1 by
 * invalidateAll along with a rebind request, checked by hasPendingBindings and reset to 0 by
 * executeBindings, which writes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemBannerBindingImpl extends ItemBannerBinding  {

    /**
     * Six view ids with indexes 1 to 6, filled on class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means up to date.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.ivBannerPlay, 2);
        sViewsWithIds.put(R.id.tvBannerName, 3);
        sViewsWithIds.put(R.id.tvBannerDesc, 4);
        sViewsWithIds.put(R.id.tvBannerTags, 5);
        sViewsWithIds.put(R.id.tvBannerCount, 6);
    }

    public ItemBannerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Passes the caller's field count through unchanged instead of fixing it at 0.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Happens outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Example: returns true after invalidateAll stores 1, and false after
                // executeBindings stores 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing.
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
