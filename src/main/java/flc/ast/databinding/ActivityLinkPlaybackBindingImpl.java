/*
 * Binds the three link-playback views with no data variables and a single dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings resets it without updating
 * any view, and hasPendingBindings returns whether it is nonzero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityLinkPlaybackBindingImpl extends ActivityLinkPlaybackBinding {
    /**
     * Maps R.id.tvBack, R.id.etLink and R.id.linkPlay to slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIdMap;
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvBack, 1);
        viewIdMap.put(R.id.etLink, 2);
        viewIdMap.put(R.id.linkPlay, 3);
    }

    public ActivityLinkPlaybackBindingImpl(DataBindingComponent dataBindingComponent, View view, EditText editText, ImageView imageView, TextView textView) {
        super(dataBindingComponent, view, editText, imageView, textView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so running a rebind only clears the pending state.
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
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
