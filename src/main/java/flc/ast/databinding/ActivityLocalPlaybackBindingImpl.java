/*
 * Implements ActivityLocalPlaybackBinding with nothing to bind. Its only state is a dirty flag,
 * which invalidateAll sets and executeBindings clears; hasPendingBindings reports that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityLocalPlaybackBindingImpl extends ActivityLocalPlaybackBinding {
    /**
     * Three view ids map to slots 1 to 3: ivBack, listLayout and videoList. ivBack also maps to 1
     * in ActivityFormatBindingImpl.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.listLayout, 2);
        viewIdMap.put(R.id.videoList, 3);
    }

    public ActivityLocalPlaybackBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RecyclerView recyclerView) {
        super(dataBindingComponent, view, imageView, recyclerView);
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
            // Zero means each requested rebind has run; any other value means invalidateAll has
            // been called since the last one.
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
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
        // Reports success for every variable id even though there is no variable to set.
        return true;
    }
}
