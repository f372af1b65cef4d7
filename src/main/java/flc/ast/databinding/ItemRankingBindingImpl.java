/*
 * Binding for the ranking item layout with no bound variables. Its only state is a pending-rebind
 * flag, read and written under its own lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemRankingBindingImpl extends ItemRankingBinding {

    public static final SparseIntArray viewIds;
    /**
     * invalidateAll sets this to 1 and executeBindings sets it back to 0. hasPendingBindings
     * reports whether it is nonzero.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        // Assigns the indices 1 through 8 to the layout's view ids, in order from num to title.
        sViewsWithIds.put(R.id.num, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.iv_play, 3);
        sViewsWithIds.put(R.id.kins, 4);
        sViewsWithIds.put(R.id.nums, 5);
        sViewsWithIds.put(R.id.start, 6);
        sViewsWithIds.put(R.id.sou, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    /**
     * Takes a plain local field count and forwards it unchanged, instead of a layout view.
     */
    public ItemRankingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * There are no observed fields, so this always returns false and never schedules a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Every variable id is reported as set, and the value is dropped.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the synchronized block, so the lock is held only for the flag write.
        requestRebind();
    }
}
