/*
 * Binding implementation over twelve constructor views: two images, a seek bar, eight text views
 * and a video view, with no data variables. It keeps one dirty flag. invalidateAll sets the flag
 * to 1 and requests a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityFormatBindingImpl extends ActivityFormatBinding {
    /**
     * Assigns slots 1 to 12 to the view ids in order. R.id.ivBack gets 1, the ids MP4 through FLV
     * take 7 to 11, and R.id.tvSave gets 12.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero between invalidateAll and the next executeBindings; both of them change it only
     * while holding this object's lock.
     */
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.videoView, 2);
        viewIdMap.put(R.id.ivPlay, 3);
        viewIdMap.put(R.id.seekBar, 4);
        viewIdMap.put(R.id.tvCurrentTime, 5);
        viewIdMap.put(R.id.tvTotalTime, 6);
        viewIdMap.put(R.id.MP4, 7);
        viewIdMap.put(R.id.AVI, 8);
        viewIdMap.put(R.id.MOV, 9);
        viewIdMap.put(R.id.MKV, 10);
        viewIdMap.put(R.id.FLV, 11);
        viewIdMap.put(R.id.tvSave, 12);
    }

    public ActivityFormatBindingImpl(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, SeekBar seekBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, VideoView videoView) {
        super(dataBindingComponent, view, imageView, imageView2, seekBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, videoView);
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
            // Reads the flag under the lock, so a value set by invalidateAll on another thread is
            // seen.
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
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
