/*
 * Abstract base for the select-video item binding. It declares no observable fields by passing a
 * count of 0, and it keeps the supplied StkLinearLayout in the final field layout.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {
    public final StkLinearLayout layout;

    public ItemSelectVideoBinding(DataBindingComponent dataBindingComponent, View view, StkLinearLayout layout) {
        super((Object) dataBindingComponent, view, 0);
        this.layout = layout;
    }
}
