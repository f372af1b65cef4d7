/*
 * Concrete ActivityKindsBinding with no bound data. Its only state is a dirty flag: invalidateAll
 * sets it before calling requestRebind, executeBindings clears it, and hasPendingBindings tests
 * it. The views come in through the constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;

public class ActivityKindsBindingImpl extends ActivityKindsBinding {
    /**
     * Slot numbers for the four view ids, 1 through 4 in declaration order; R.id.tabLayout is 3
     * and R.id.viewPager is 4.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivKindsBack, 1);
        viewIdMap.put(R.id.tvKindsTitle, 2);
        viewIdMap.put(R.id.tabLayout, 3);
        viewIdMap.put(R.id.viewPager, 4);
    }

    public ActivityKindsBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TabLayout tabLayout, TextView textView, ViewPager viewPager) {
        super(dataBindingComponent, view, imageView, tabLayout, textView, viewPager);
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
            // The flag is set before requestRebind, so hasPendingBindings already returns true
            // while the rebind is waiting.
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and value by returning true, although nothing is stored.
        return true;
    }
}
