package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentCommentaryBindingImpl extends FragmentCommentaryBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // view ids and their binding indexes
    static {
        // Fifteen ids take indexes 1 to 15. Numerically adjacent ids get scattered indexes, so
        // read an entry's index from its own line, not from its place among the numbers.
        sViewsWithIds.put(2131363210, 1);
        sViewsWithIds.put(2131363548, 2);
        sViewsWithIds.put(2131363541, 3);
        sViewsWithIds.put(2131363547, 4);
        sViewsWithIds.put(2131363544, 5);
        sViewsWithIds.put(2131363545, 6);
        sViewsWithIds.put(2131362005, 7);
        sViewsWithIds.put(2131363542, 8);
        sViewsWithIds.put(2131363432, 9);
        sViewsWithIds.put(2131362006, 10);
        sViewsWithIds.put(2131363546, 11);
        sViewsWithIds.put(2131363433, 12);
        sViewsWithIds.put(2131362007, 13);
        sViewsWithIds.put(2131363543, 14);
        sViewsWithIds.put(2131363434, 15);
    }

    /**
     * Seventeen views are passed by position. Three StkEvent1Container, three StkRecycleView and
     * eight TextView arguments share types, so reordering within any group compiles and silently
     * binds the wrong view.
     */
    public FragmentCommentaryBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container firstContainer, StkEvent1Container secondContainer, StkEvent1Container thirdContainer,
            Banner banner, StkRecycleView firstList, StkRecycleView secondList, StkRecycleView thirdList,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText, TextView seventhText, TextView eighthText) {
        super(bindingComponent, root, firstContainer, secondContainer, thirdContainer, banner, firstList, secondList,
                thirdList, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
                eighthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false, so within this class only invalidateAll marks the binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
