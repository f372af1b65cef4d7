/*
 * Concrete binding with no variables that forwards its three views to the parent. Updates run
 * through one lock-guarded dirty word: invalidateAll sets it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings clears it without touching the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivitySelectVideoBindingImpl extends ActivitySelectVideoBinding  {

    /**
     * Maps four view ids to indexes 1 to 4 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means up to date; invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.listLayout, 2);
        sViewsWithIds.put(R.id.videoList, 3);
        sViewsWithIds.put(R.id.linkPlay, 4);
    }

    public ActivitySelectVideoBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage,
            RecyclerView videoList, TextView emptyText) {
        // Argument order matches the parent's parameters: image, list, then text.
        super(bindingComponent, root, backImage, videoList, emptyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block ends, so the flag is already set when the rebind is
        // requested.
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
        // Always true; no variable is stored.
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
            // Nothing else happens on rebind beyond this reset.
            mDirtyFlags = 0;
        }
    }
}
