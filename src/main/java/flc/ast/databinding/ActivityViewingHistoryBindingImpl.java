/*
 * Concrete binding that forwards two ImageViews, two StkLinearLayouts, a TabLayout and a ViewPager
 * to its parent and holds no variables. Its own state is mDirtyFlags under the instance lock.
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports a nonzero value as
 * pending, and executeBindings sets it back to 0 without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkLinearLayout;

import flc.ast.R;

public class ActivityViewingHistoryBindingImpl extends ActivityViewingHistoryBinding  {

    /**
     * Six view ids with binding indexes 1 to 6, stored once by the static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Single word where nonzero means a rebind is pending; all access is synchronized on this.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.iv_viewing_history_back, 1);
        sViewsWithIds.put(R.id.tvhistorydelAll, 2);
        sViewsWithIds.put(R.id.emptyLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public ActivityViewingHistoryBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, StkLinearLayout firstLayout, StkLinearLayout secondLayout, TabLayout tabLayout,
            ViewPager viewPager) {
        // Same-typed arguments, the two images and the two layouts, must stay in this order,
        // because the compiler cannot catch a swap.
        super(bindingComponent, root, firstImage, secondImage, firstLayout, secondLayout, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks everything dirty; 1 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: 1 after invalidateAll returns true, and 0 after executeBindings returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True for every id; the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag and performs no view updates.
            mDirtyFlags = 0;
        }
    }
}
