/*
 * Concrete binding that forwards two event containers, four ImageViews, a RecyclerView, two
 * StkLinearLayouts and a TextView to the parent binding, in the order received. It holds no
 * variables and watches no fields. mDirtyFlags, guarded by the instance lock, is the only state of
 * its own: invalidateAll sets it to 1 and asks for a rebind, hasPendingBindings returns true while
 * it is nonzero, and executeBindings sets it to 0 without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class FragmentScreeningBindingImpl extends FragmentScreeningBinding  {

    /**
     * Ten view ids mapped to binding indexes 1 to 10, stored once by the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is outstanding; read and written only under synchronized(this).
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.flLocalLink, 1);
        sViewsWithIds.put(R.id.ivFactoryTvMovie, 2);
        sViewsWithIds.put(R.id.flLocal, 3);
        sViewsWithIds.put(R.id.tvRecord, 4);
        sViewsWithIds.put(R.id.event1Container, 5);
        sViewsWithIds.put(R.id.tvAll, 6);
        sViewsWithIds.put(R.id.listLayout, 7);
        sViewsWithIds.put(R.id.videoList, 8);
        sViewsWithIds.put(R.id.emptyLayout, 9);
        sViewsWithIds.put(R.id.event5Container, 10);
    }

    public FragmentScreeningBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RecyclerView recyclerView,
            StkLinearLayout firstLayout, StkLinearLayout secondLayout, TextView textView) {
        // The four images and the two layouts share types, so their relative order must match the
        // parent's parameters, or the fields are silently swapped.
        super(bindingComponent, root, event1Container, event5Container, firstImage, secondImage, thirdImage,
                fourthImage, recyclerView, firstLayout, secondLayout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after leaving the lock, with the flag already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending; for example, the 1 written by invalidateAll
                // gives true.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True for every variable id; the argument is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so the answer is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the cycle; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
