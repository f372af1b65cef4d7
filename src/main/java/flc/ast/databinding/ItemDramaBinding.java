/*
 * Holds one final StkLinearLayout reference, set once in the constructor, for callers to use
 * without a view lookup.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemDramaBinding extends ViewDataBinding {
    public final StkLinearLayout container;

    public ItemDramaBinding(DataBindingComponent bindingComponent, View root
        , StkLinearLayout container) {
        // Passing 0 local fields means no observable data is watched; the cast selects the
        // Object-typed super constructor.
        super((Object) bindingComponent, root, 0);
        this.container = container;
    }

}
