/*
 * Holds typed references to the views of the viewing-history screen: two ImageView buttons, two
 * StkLinearLayout containers, a TabLayout and a ViewPager. Each reference is passed to the
 * constructor and stored in a final field, so screen code can toggle or wire these views without
 * looking them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityViewingHistoryBinding extends ViewDataBinding {
    public final ImageView tvhistorydelAll;
    public final ImageView ivViewingHistoryBack;
    public final StkLinearLayout rlTabHis;
    public final StkLinearLayout llTabDel;
    public final TabLayout tabEdit;
    public final ViewPager viewpagerEdit;

    /**
     * tvhistorydelAll is the delete-all button, an ImageView despite its name. rlTabHis holds the
     * tabs and pager, llTabDel the empty state.
     */
    public ActivityViewingHistoryBinding(DataBindingComponent bindingComponent, View root
        , ImageView tvhistorydelAll, ImageView ivViewingHistoryBack, StkLinearLayout rlTabHis
        , StkLinearLayout llTabDel, TabLayout tabEdit, ViewPager viewpagerEdit) {
        // Passing 0 observable local fields means no change listeners are registered, so the views
        // change only when screen code sets them directly.
        super((Object) bindingComponent, root, 0);
        this.tvhistorydelAll = tvhistorydelAll;
        this.ivViewingHistoryBack = ivViewingHistoryBack;
        this.rlTabHis = rlTabHis;
        this.llTabDel = llTabDel;
        this.tabEdit = tabEdit;
        this.viewpagerEdit = viewpagerEdit;
    }

}
