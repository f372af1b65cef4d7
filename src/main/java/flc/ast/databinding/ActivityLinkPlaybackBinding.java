/*
 * Abstract binding that keeps a layout's EditText, ImageView and TextView as public final fields,
 * each assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLinkPlaybackBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView imageView;
    public final TextView textView;

    public ActivityLinkPlaybackBinding(DataBindingComponent dataBindingComponent, View view, EditText editText, ImageView imageView, TextView textView) {
        // 0 is the count of observed local fields, so nothing in this binding triggers
        // onFieldChange.
        super((Object) dataBindingComponent, view, 0);
        this.editText = editText;
        this.imageView = imageView;
        this.textView = textView;
    }
}
