/*
 * Concrete binding for a TabLayout and a ViewPager with no variables. invalidateAll sets a
 * synchronized dirty flag to 1 and requests a rebind, hasPendingBindings reports a nonzero flag,
 * and executeBindings resets it to 0 without updating the tabs or pages.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public class FragmentRankingBindingImpl extends FragmentRankingBinding  {

    /**
     * Two view ids mapped to indexes 1 and 2 at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means no rebind is pending.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.tabRank, 1);
        sViewsWithIds.put(R.id.viewPagerRank, 2);
    }

    public FragmentRankingBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout,
            ViewPager viewPager) {
        // Tabs are passed first and the pager second, as the parent expects.
        super(bindingComponent, root, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Lock released before the rebind is requested.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Example: true right after invalidateAll, and false once executeBindings has
                // cleared the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set; nothing is stored.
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
            // Reset only; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
}
