/*
 * Concrete binding whose constructor forwards three StkEvent1Containers, a Banner, three
 * StkRecycleViews and eight TextViews to the parent binding in order. It binds no variables and
 * observes no fields. Its only state of its own is mDirtyFlags under the instance lock:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * nonzero, and executeBindings returns it to 0 without writing to any of the fifteen views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentCommentaryBindingImpl extends FragmentCommentaryBinding  {

    /**
     * Table of fifteen view ids mapped to binding indexes 1 to 15, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero when no rebind is pending; guarded by the lock on this.
     */
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.llRecord, 2);
        sViewsWithIds.put(R.id.llAnime, 3);
        sViewsWithIds.put(R.id.llKins, 4);
        sViewsWithIds.put(R.id.llClassify, 5);
        sViewsWithIds.put(R.id.llCollect, 6);
        sViewsWithIds.put(R.id.container1, 7);
        sViewsWithIds.put(R.id.llChinUs, 8);
        sViewsWithIds.put(R.id.rvChinUs, 9);
        sViewsWithIds.put(R.id.container2, 10);
        sViewsWithIds.put(R.id.llJapn, 11);
        sViewsWithIds.put(R.id.rvJapn, 12);
        sViewsWithIds.put(R.id.container3, 13);
        sViewsWithIds.put(R.id.llChine, 14);
        sViewsWithIds.put(R.id.rvChine, 15);
    }

    public FragmentCommentaryBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container firstContainer, StkEvent1Container secondContainer, StkEvent1Container thirdContainer,
            Banner banner, StkRecycleView firstList, StkRecycleView secondList, StkRecycleView thirdList,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText, TextView seventhText, TextView eighthText) {
        // Each group of same-typed arguments, the containers, lists and texts, must keep this
        // order, because a positional swap inside a group compiles silently.
        super(bindingComponent, root, firstContainer, secondContainer, thirdContainer, banner, firstList, secondList,
                thirdList, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
                eighthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock before any rebind is requested.
                mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block so the lock is not held while scheduling.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag means pending; for example, 1 from invalidateAll returns true
                // here.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding tracks no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset is the entire rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
