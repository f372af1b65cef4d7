package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

public class ActivityRecordFinishBindingImpl extends ActivityRecordFinishBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        // Indexes run from 1 to 8 with no gaps. Each key appears once, because a repeated put on a
        // SparseIntArray overwrites the earlier index.
        sViewsWithIds.put(2131362341, 1);
        sViewsWithIds.put(2131363788, 2);
        sViewsWithIds.put(2131362399, 3);
        sViewsWithIds.put(2131363329, 4);
        sViewsWithIds.put(2131363603, 5);
        sViewsWithIds.put(2131363604, 6);
        sViewsWithIds.put(2131363587, 7);
        sViewsWithIds.put(2131363557, 8);
    }

    /**
     * Four TextViews and two ImageViews are matched by position alone. Keep this order in step
     * with the superclass constructor, or views land in the wrong fields without any compile
     * error.
     */
    public ActivityRecordFinishBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, SeekBar seekBar, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, VideoView videoView) {
        super(bindingComponent, root, firstImage, secondImage, seekBar, firstText, secondText, thirdText, fourthText,
                videoView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed in; with one bit in use, the result is the
                // same.
                mDirtyFlags = 0x1L;
        }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
