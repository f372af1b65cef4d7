/*
 * Concrete binding whose constructor forwards two ImageViews, a SeekBar, four TextViews and a
 * VideoView to the parent binding in the order it receives them. Its only state of its own is
 * mDirtyFlags, which is read and written under the instance lock. invalidateAll sets it to 1 and
 * requests a rebind, hasPendingBindings tests it, and executeBindings resets it to 0 while leaving
 * every view untouched.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityRecordFinishBindingImpl extends ActivityRecordFinishBinding  {

    /**
     * Static table from the eight layout view ids to binding indexes 1 to 8, built once when the
     * class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is outstanding, and 0 once executeBindings has run.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.tvCurrentTime, 5);
        sViewsWithIds.put(R.id.tvTotalTime, 6);
        sViewsWithIds.put(R.id.tvPlayAgain, 7);
        sViewsWithIds.put(R.id.tvListen, 8);
    }

    public ActivityRecordFinishBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, SeekBar seekBar, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, VideoView videoView) {
        // Arguments are positional, so swapping two views of the same type, such as two TextViews,
        // would still compile but would wire the wrong fields.
        super(bindingComponent, root, firstImage, secondImage, seekBar, firstText, secondText, thirdText, fourthText,
                videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling the rebind happens outside the synchronized block, so the lock is never held
        // across the call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, not only the 1 that invalidateAll writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Always returns true, and the argument is neither checked nor kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
}
