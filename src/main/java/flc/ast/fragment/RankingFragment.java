/*
 * Builds a five-tab ranking screen from tags fetched from the server. initData sends one tag
 * request, and its reply goes to ClassDataCallback. setTabData runs only through the static
 * showTabData. It fills the shared TabTitle and fragments lists, then attaches a TabPagerAdapter
 * that reads those lists back through getTabTitle and getFragments. Tab headers get custom views
 * after the pager is linked, and the first tab is styled by hand as the selected one.
 */
package flc.ast.fragment;

import callback.ClassDataCallback;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.activity.TabPagerAdapter;
import flc.ast.databinding.FragmentRankingBinding;
import flc.ast.tab.TabFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkTagResBean;

public class RankingFragment extends BaseNoModelFragment<FragmentRankingBinding> {
    /**
     * Titles and pages are index-aligned, so position i in this list matches position i in
     * fragments. Both lists only grow and nothing clears them, so a second setTabData call adds
     * five more of each.
     */
    private List<String> TabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    // Accessors used by the pager adapter and the data callback
    public static List<String> getTabTitle(RankingFragment fragment) {
        return fragment.TabTitle;
    }

    public static List<Fragment> getFragments(RankingFragment fragment) {
        return fragment.fragments;
    }

    public static void showTabData(RankingFragment fragment, List<StkTagResBean> list) {
        fragment.setTabData(list);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ranking;
    }

    @Override
    public void initView() {
    }

    // Clamps the index to the last element of the list
    private int clampIndex(int index, int count) {
        // For example, clampIndex(3, 2) returns 1, so with only two tags the last three tabs all use
        // the second tag.
        if (index < count) {
            return index;
        } else {
            return count - 1;
        }
    }

    @Override
    public void initData() {
        getClassData();
    }

    private void getClassData() {
        // The tag id is fixed in the URL. The reply, not this method, leads to setTabData, so the
        // screen has no tabs until the callback delivers.
        StkResApi.getChildTagAndResource(null, "http://api.service.example/api/tag/getChildTagAndResource/pHaHM8UiwMm?", StkResApi.createParamMap(0, 4), new ClassDataCallback(this, 9));
    }

    /**
     * Expects a non-empty list: with zero tags clampIndex(0, 0) returns -1 and list.get fails. The
     * first two tabs share the first tag, and the others take tags 1 to 3 as far as the list
     * reaches.
     */
    private void setTabData(List<StkTagResBean> list) {
        TabTitle.add(getString(R.string.hot));
        TabTitle.add(getString(R.string.fav));
        TabTitle.add(getString(R.string.shijiao));
        TabTitle.add(getString(R.string.wenhua));
        TabTitle.add(getString(R.string.jianjie));

        fragments.add(TabFragment.newInstance(list.get(clampIndex(0, list.size())).getHashid(), getString(R.string.hot)));
        fragments.add(TabFragment.newInstance(list.get(clampIndex(0, list.size())).getHashid(), getString(R.string.fav)));
        fragments.add(TabFragment.newInstance(list.get(clampIndex(1, list.size())).getHashid(), getString(R.string.shijiao)));
        fragments.add(TabFragment.newInstance(list.get(clampIndex(2, list.size())).getHashid(), getString(R.string.wenhua)));
        fragments.add(TabFragment.newInstance(list.get(clampIndex(3, list.size())).getHashid(), getString(R.string.jianjie)));

        for (String title : TabTitle) {
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(title));
        }

        // Both lists must already be full when this adapter is built, since it reads them through
        // the static accessors.
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, getActivity().getSupportFragmentManager(), 2));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        // Custom views are set only after setupWithViewPager, because that call rebuilds the tabs
        // from the adapter and would replace views set earlier.
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                View tabView = getTabView(i);
                tab.setCustomView(tabView);
            }
        }
        // The first tab is styled as selected here because the listener is added afterwards and
        // does not fire for the initial selection.
        TextView textView = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tvTab);
        textView.setTextColor(Color.parseColor("#131313"));
        textView.setBackgroundResource(R.drawable.zdj);
        textView.setTextSize(16);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
    }

    private View getTabView(int position) {
        // Inflated with no parent. Position must be below TabTitle's size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_top, null);
        TextView textView = view.findViewById(R.id.tvTab);
        textView.setText(TabTitle.get(position));
        return view;
    }

    @Override
    public int getPageType() {
        return 2;
    }

}
