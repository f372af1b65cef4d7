package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPlayBindingImpl extends ActivityPlayBinding {
    /**
     * Maps the three view ids to slots 1 through 3 in layout order. The constructor takes the
     * views in ascending id order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 means nothing is pending and 1 means a rebind was requested. Touched only under this
     * object's lock.
     */
    public long pendingFlags;

    static {
        viewIdMap.put(R.id.videoView, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.ivFullScreen, 3);
    }

    public ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivFullScreen, VideoView videoView) {
        super(bindingComponent, root, ivBack, ivFullScreen, videoView);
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
