/*
 * Abstract base for the ranking item binding that passes its arguments straight to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRankingBinding extends ViewDataBinding {
    public ItemRankingBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
