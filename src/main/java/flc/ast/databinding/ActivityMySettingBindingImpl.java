/*
 * Binding implementation for ActivityMySettingBinding with no variables. Its only state is a dirty
 * flag, set by invalidateAll before it calls requestRebind and cleared by executeBindings;
 * hasPendingBindings reads it under the same lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityMySettingBindingImpl extends ActivityMySettingBinding {
    /**
     * Two view ids, R.id.ivSettingBack and R.id.ivRecommend, take slots 1 and 2.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivSettingBack, 1);
        viewIdMap.put(R.id.ivRecommend, 2);
    }

    public ActivityMySettingBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2) {
        super(dataBindingComponent, view, imageView, imageView2);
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
        // Any call, even one with no change, marks the binding pending until the next
        // executeBindings.
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false, since nothing is observed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
