/*
 * Holds one final StkLinearLayout reference, assigned in the constructor, so callers can reach the
 * item's container directly.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemCommentaryBinding extends ViewDataBinding {
    public final StkLinearLayout container;

    public ItemCommentaryBinding(DataBindingComponent bindingComponent, View root
        , StkLinearLayout container) {
        // Zero local fields, so nothing observable is tracked.
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }

}
