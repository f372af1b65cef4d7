/*
 * Binding for the select-video item with no variables and no observed fields. Its only state is a
 * pending flag, guarded by the object lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding {

    public static final SparseIntArray viewIds;
    /**
     * Nonzero from invalidateAll until executeBindings next runs. Every access is synchronized on
     * this.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sViewsWithIds = new SparseIntArray();
        viewIds = sViewsWithIds;
        // Gives the six view ids, from iv_bg to tv_name, the indices 1 through 6.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_state, 3);
        sViewsWithIds.put(R.id.ll_1, 4);
        sViewsWithIds.put(R.id.iv_del, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }

    /**
     * Forwards the StkLinearLayout to ItemSelectVideoBinding, which stores it in layout.
     */
    public ItemSelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    /**
     * Nothing is observed, so field changes are ignored and return false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and discards the value.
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
        // The lock is already released here, and the scheduled rebind ends in executeBindings
        // resetting the flag to 0.
        requestRebind();
    }
}
