/*
 * Adds no view fields or behaviour; all three arguments go straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTabStrBinding extends ViewDataBinding {
    public LayoutTabStrBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
