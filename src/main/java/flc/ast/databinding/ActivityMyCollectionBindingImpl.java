/*
 * Concrete ActivityMyCollectionBinding that passes its five constructor views to the superclass
 * and binds no data. Its state is one dirty flag: invalidateAll sets it to 1 and calls
 * requestRebind, executeBindings sets it back to 0, and hasPendingBindings returns true only while
 * it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding {
    /**
     * Maps six view ids to slots 1 through 6. Two of these ids, R.id.rlDrama and R.id.rvDrama, also
     * appear in ActivityDramaBindingImpl's map.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Guarded by this object's monitor in each of the three methods that read or write it.
     */
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivCollectBack, 1);
        viewIdMap.put(R.id.ivCollectDelete, 2);
        viewIdMap.put(R.id.emptyLayout, 3);
        viewIdMap.put(R.id.contentLayout, 4);
        viewIdMap.put(R.id.rlDrama, 5);
        // R.id.rvDrama takes slot 6 here but slot 4 in ActivityDramaBindingImpl, so each map
        // numbers its slots on its own.
        viewIdMap.put(R.id.rvDrama, 6);
    }

    public ActivityMyCollectionBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, StkLinearLayout stkLinearLayout, StkLinearLayout stkLinearLayout2) {
        super(dataBindingComponent, view, imageView, imageView2, recyclerView, stkLinearLayout, stkLinearLayout2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id without storing anything.
        return true;
    }
}
