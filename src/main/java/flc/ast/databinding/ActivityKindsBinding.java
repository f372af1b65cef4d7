/*
 * Abstract binding that keeps a layout's ImageView, TabLayout, TextView and ViewPager as public
 * final fields, each filled in once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityKindsBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final TextView textView;
    public final ViewPager viewPager;

    public ActivityKindsBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, TabLayout tabLayout, TextView textView, ViewPager viewPager) {
        // Passing 0 as the local field count means this binding watches no observable fields,
        // which is why ActivityKindsBindingImpl returns false from onFieldChange.
        super((Object) dataBindingComponent, view, 0);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
