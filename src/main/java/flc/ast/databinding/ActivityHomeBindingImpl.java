package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    /**
     * Maps the five view ids to slots 1 through 5 in layout order. The constructor takes the views
     * in ascending id order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 means nothing is pending and 1 means a rebind was requested. Touched only under this
     * object's lock.
     */
    public long pendingFlags;

    static {
        viewIdMap.put(R.id.flContainer, 1);
        viewIdMap.put(R.id.tvCommentary, 2);
        viewIdMap.put(R.id.tvRanking, 3);
        viewIdMap.put(R.id.tvScreening, 4);
        viewIdMap.put(R.id.tvSetting, 5);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout flContainer,
            TextView tvCommentary, TextView tvRanking, TextView tvScreening, TextView tvSetting) {
        super(bindingComponent, root, flContainer, tvCommentary, tvRanking, tvScreening, tvSetting);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // No bound expressions exist, so this only clears the flag.
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
