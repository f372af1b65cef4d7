/*
 * Concrete ActivityDramaBinding that keeps a single dirty flag and binds no data. invalidateAll
 * raises the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. With no variables and no observed fields, setVariable and onFieldChange do no
 * work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivityDramaBindingImpl extends ActivityDramaBinding {
    /**
     * Maps each of the layout's view ids to a slot number from 1 through 4; for example,
     * R.id.rvDrama maps to 4.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivDramaBack, 1);
        viewIdMap.put(R.id.tvDramaTitle, 2);
        viewIdMap.put(R.id.rlDrama, 3);
        viewIdMap.put(R.id.rvDrama, 4);
    }

    public ActivityDramaBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, TextView textView) {
        super(dataBindingComponent, view, imageView, smartRefreshLayout, recyclerView, textView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same lock that invalidateAll takes, so a flag set from
            // another thread is seen correctly.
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
        // Returns true for any variable id without storing the value.
        return true;
    }
}
