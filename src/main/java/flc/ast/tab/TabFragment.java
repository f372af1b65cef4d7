/*
 * Shows one tab of resources in a RecyclerView, filled from the StkResApi tag endpoints, and opens
 * a tapped entry in a web view. initData chooses the request from the tab's arguments. The tab
 * whose name matches R.string.start_name makes a single request for child tags and their
 * resources. Every other tab loads its tag's resources page by page and gets pull-to-refresh and
 * load-more. Answers come back through TabResultCallback, which uses the static accessors below to
 * reach the adapter, page and gathered list.
 */
package flc.ast.tab;

import app.util.TaggedHolder;

import text.UrlBuilder;

import bean.HistoryItem;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.adapter.RankKindsAdapter;
import flc.ast.databinding.FragmentTabBinding;

import header.RefreshHeader;

import footer.LoadMoreFooter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    private static String Name;

    private RankKindsAdapter rankAdapter;

    private int refreshTime = 200;
    /**
     * One-based page sent with each tag resource request; TabResultCallback replaces the rows on
     * page 1 and appends them on later pages.
     */
    private int page = 1;

    /**
     * Rows merged from every child tag in the start tab's answer; TabResultCallback fills it and
     * initData clears it.
     */
    private List<StkResBean> listAll = new ArrayList<>();

    /**
     * These static accessors let TabResultCallback and other classes in the package reach this
     * fragment's private fields.
     */
    public static List getListAll(TabFragment fragment) {
        return fragment.listAll;
    }

    public static int getPage(TabFragment fragment) {
        return fragment.page;
    }

    public static RankKindsAdapter getRankAdapter(TabFragment fragment) {
        return fragment.rankAdapter;
    }

    public static int getRefreshTime(TabFragment fragment) {
        return fragment.refreshTime;
    }

    public static void setPage(TabFragment fragment, int page) {
        fragment.page = page;
    }

    public static void loadData(TabFragment fragment, String hashId) {
        fragment.getData(hashId);
    }

    public static TabFragment newInstance(String hashId, String tagName) {
        Bundle args = new Bundle();
        args.putSerializable("HashId", hashId);
        args.putSerializable(Name, tagName);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void getData(String hashId) {
        String url = "http://api.catalog.example/api/tag/getTagResourceList/";
        url = UrlBuilder.build(url, hashId);
        // Passes the current page and 10 as paging parameters; kind 0 makes the callback treat the
        // answer as one page of resources.
        StkResApi.getTagResourceList(null, url, StkApi.createParamMap(page, 10), new TabResultCallback(this, 0));
    }

    private void getAllData() {
        String url = "http://api.catalog.example/api/tag/getChildTagAndResource/pHaHM8UiwMm?";
        // Kind 1 sends the answer to the callback's default branch, which merges the resource
        // lists of all returned child tags.
        StkResApi.getChildTagAndResource(null, url, StkResApi.createParamMap(0, 4), new TabResultCallback(this, 1));
    }

    @Override
    public void initData() {
        String hashId = this.getArguments().getString("HashId");
        String name = this.getArguments().getString(Name);
        // A tab the pager rebuilds starts again at page 1, with no rows gathered.
        page = 1;
        listAll.clear();
        // Only the start tab skips paging, so it gets no refresh header, footer or listener.
        if (name.equals(getString(R.string.start_name))) {
            getAllData();
        } else {
            getData(hashId);
            mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(mContext));
            mDataBinding.refreshLayout.setRefreshFooter(new LoadMoreFooter(mContext));

            // TaggedHolder is given this fragment and the hash id and handles refresh and
            // load-more for this tag.
            mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new TaggedHolder(this, hashId, 19, false));
        }
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rankAdapter = new RankKindsAdapter();
        mDataBinding.recyclerView.setAdapter(rankAdapter);
        // Registering rltDetail as a clickable child makes taps on it reach onItemClickCallback
        // with that view's id.
        rankAdapter.addChildClickViewIds(R.id.rltDetail);
        rankAdapter.setOnItemClickListener(this);
        rankAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.rltDetail) {
            // isHistory is true only when the URL is not yet stored, so each URL is recorded once
            // before the page opens.
            if (isHistory(rankAdapter.getItem(position)))
                saveHistoryData(rankAdapter.getItem(position));
            BaseWebviewActivity.open(mContext, rankAdapter.getItem(position).getUrl(), rankAdapter.getItem(position).getName());
        }
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    /**
     * Returns true when nothing is stored, when the stored JSON parses to null or an empty list,
     * or when no stored item has the bean's URL. For example, stored URLs a and b with bean URL c
     * give true.
     */
    private Boolean isHistory(StkResBean bean) {
        String localStrData = SPUtil.getString(mContext, "HISTORY", "");
        if (TextUtils.isEmpty(localStrData)) {
            return true;
        }
        Type type = new TypeToken<List<HistoryItem>>() {
        }.getType();
        List<HistoryItem> list = GsonUtils.fromJson(localStrData, type);
        if (list != null && list.size() > 0) {
            for (HistoryItem historyItem : list) {
                if (bean.getUrl().equals(historyItem.url)) return false;
            }
        }
        return true;
    }

    /**
     * Builds one entry from the current time and the bean's tags after the first, then appends it
     * after the stored items. With two stored items the saved list has three, and the newest is
     * last.
     */
    private void saveHistoryData(StkResBean bean) {
        List<HistoryItem> localData = new ArrayList<>();
        localData.add(new HistoryItem(
                TimeUtils.getNowString(),
                bean.getThumbUrl(),
                bean.getName(),
                getKinds(bean.getTagNameList()),
                bean.isSelected(),
                bean.getUrl())
        );
        String localStrData = SPUtil.getString(mContext, "HISTORY", "");
        if (TextUtils.isEmpty(localStrData)) {
            String strData = GsonUtils.toJson(localData);
            SPUtil.putString(mContext, "HISTORY", strData);
            return;
        }
        Type type = new TypeToken<List<HistoryItem>>() {
        }.getType();
        List<HistoryItem> list = GsonUtils.fromJson(localStrData, type);
        // A stored string that parses to null or an empty list is replaced by the new single
        // entry.
        if (list != null && list.size() > 0) {
            list.addAll(localData);
            String strData = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "HISTORY", strData);
        } else {
            String strData = GsonUtils.toJson(localData);
            SPUtil.putString(mContext, "HISTORY", strData);
        }
    }

    // Joins all tag names after the first one with spaces
    private String getKinds(List<String> data) {
        // For the names A, B and C the result is "B C", and a single name gives an empty string,
        // so the list needs at least one element.
        data = data.subList(1, data.size());
        return TextUtils.join(" ", data);
    }
}
