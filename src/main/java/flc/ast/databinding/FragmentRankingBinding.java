/*
 * Keeps final references to a TabLayout and a ViewPager, set once in the constructor so callers
 * can link tabs to pages.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRankingBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public FragmentRankingBinding(DataBindingComponent bindingComponent, View root
        , TabLayout tabLayout, ViewPager viewPager) {
        // No local observable fields are registered.
        super((Object) bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
