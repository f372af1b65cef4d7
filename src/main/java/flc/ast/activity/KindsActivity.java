/*
 * Shows the child tags of the tag in the static DramaUrl as tabs, each backed by a KindsFragment,
 * under the title in DramaTitle. initData requests the tags and hands the reply to FormatCallback.
 * setTabData then picks tab titles by matching DramaTitle against three string resources and pairs
 * each title with a tag's hashid. It then wires the tab layout to a view pager through
 * TabPagerAdapter. TabTitle and fragments are exposed through the static accessors.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityKindsBinding;
import flc.ast.tab.KindsFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.bean.StkTagResBean;

public class KindsActivity extends BaseAc<ActivityKindsBinding> {

    public static String DramaTitle = "";
    public static String DramaUrl = "";

    /**
     * Nothing clears this list, so each setTabData call appends to what is already there.
     */
    private List<String> TabTitle = new ArrayList<>();
    /**
     * Filled in step with TabTitle, so index i in both lists names the same tab.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_kinds;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this, 1));
    }

    @Override
    public void initData() {
        if (DramaUrl.isEmpty() || DramaTitle.isEmpty()) {
            return;
        }
        mDataBinding.textView.setText(DramaTitle);
        getClassData();
    }

    private void getClassData() {
        StkResApi.getChildTagAndResource(null, DramaUrl, StkResApi.createParamMap(0, 4),
            new FormatCallback(this));
    }

    /**
     * Adds three, two or three titles for tab_1, tab_2 or tab_3 and none for any other title, yet
     * setTabData needs at least one, because it styles tab 0 unconditionally.
     */
    private void setKindsTab() {
        if (DramaTitle.equals(getString(R.string.tab_1))) {
            TabTitle.add(getString(R.string.tab_kind_1));
            TabTitle.add(getString(R.string.tab_kind_2));
            TabTitle.add(getString(R.string.tab_kind_3));
        }
        if (DramaTitle.equals(getString(R.string.tab_2))) {
            TabTitle.add(getString(R.string.tab_kind_4));
            TabTitle.add(getString(R.string.tab_kind_5));
        }
        if (DramaTitle.equals(getString(R.string.tab_3))) {
            TabTitle.add(getString(R.string.tab_kind_6));
            TabTitle.add(getString(R.string.tab_kind_7));
            TabTitle.add(getString(R.string.tab_kind_8));
        }
    }

    private void setTabData(List<StkTagResBean> classList) {
        setKindsTab();
        for (int i = 0; i < TabTitle.size(); i++) {
            // Title i gets tag i, or the last tag when there are fewer tags than titles: with
            // three titles and two tags, titles 1 and 2 both get tag 1. classList must not be
            // empty.
            fragments.add(KindsFragment.newInstance(classList.get(clampIndex(i, classList.size())).getHashid(), TabTitle.get(i)));
        }

        for (String string : TabTitle) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(string));
        }

        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), 0));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

        // Set after setupWithViewPager, which rebuilds the tabs from the adapter, so the custom
        // views land on the tabs that stay.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mDataBinding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(getTabView(i));
            }
        }
        // Tab 0 starts selected, so its look is set here by hand; later changes go to
        // TabHighlightListener.
        View tab = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView textView = tab.findViewById(R.id.item_tab_title);
        ImageView cornerImg = tab.findViewById(R.id.corner_tag);
        cornerImg.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor("#131313"));
        textView.setTextSize(16);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabHighlightListener());
    }

    @NonNull
    private View getTabView(int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_custom_tab, null);
        TextView tv = v.findViewById(R.id.item_tab_title);
        tv.setText(TabTitle.get(position));
        return v;
    }

    // Clamps a tab index to the last available tag
    private int clampIndex(int index, int count) {
        // With count 0 this returns -1 for every index; index 4 with count 3 gives 2.
        if (index < count) {
            return index;
        } else {
            return count - 1;
        }
    }

    // Static accessors used by the helper classes of this package.
    public static void applyTabData(KindsActivity activity, List<StkTagResBean> classList) {
        activity.setTabData(classList);
    }

    public static List<Fragment> getFragments(KindsActivity activity) {
        return activity.fragments;
    }

    public static List<String> getTabTitle(KindsActivity activity) {
        return activity.TabTitle;
    }
}
