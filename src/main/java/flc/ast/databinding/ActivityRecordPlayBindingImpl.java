/*
 * Concrete binding that passes a CameraView, four ImageViews and a TextView to its parent and
 * keeps no data variables. A lock-guarded mDirtyFlags word makes up the whole update cycle.
 * invalidateAll raises it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings lowers it back to zero without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityRecordPlayBindingImpl extends ActivityRecordPlayBinding  {

    /**
     * Six view ids mapped to binding indexes 1 to 6, filled by the static block below on class
     * load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Guarded by synchronized(this) in every method that touches it.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.tvRecordTime, 3);
        sViewsWithIds.put(R.id.iv_record_flash, 4);
        sViewsWithIds.put(R.id.iv_record_rotate, 5);
        sViewsWithIds.put(R.id.iv_record, 6);
    }

    public ActivityRecordPlayBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            TextView textView) {
        // Forwards the views in exactly the order received; the parent decides which field each
        // one fills.
        super(bindingComponent, root, cameraView, firstImage, secondImage, thirdImage, fourthImage, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes 1 under the lock so a concurrent hasPendingBindings sees either the old
                // or the new value, never a torn long.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: a fresh binding whose flag was set to 1 by invalidateAll returns true here
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the framework that no tracked field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to 0 completes the cycle that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
}
