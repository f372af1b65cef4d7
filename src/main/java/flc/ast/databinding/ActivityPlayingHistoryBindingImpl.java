/*
 * Concrete binding for these views that holds no data variables, so its only state of its own is a
 * dirty-flag word guarded by the instance lock. invalidateAll sets the word and asks for a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it without writing to
 * any view. The static id table is filled once, when the class loads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ActivityPlayingHistoryBindingImpl extends ActivityPlayingHistoryBinding  {

    /**
     * Maps each of the five layout view ids to its binding index, 1 through 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending, and any nonzero value means a rebind is due; every read and
     * write happens under the lock on this.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivHistoryDelete, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.listLayout, 4);
        sViewsWithIds.put(R.id.videoList, 5);
    }

    public ActivityPlayingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage,
            ImageView playImage, RecyclerView historyList, StkLinearLayout container) {
        super(bindingComponent, root, backImage, playImage, historyList, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called only after the lock is released, so the lock covers just the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after invalidateAll stores 1 this returns true, and once executeBindings
            // stores 0 it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, so hasPendingBindings turns false right after
            // this runs.
            mDirtyFlags = 0;
        }
    }
}
