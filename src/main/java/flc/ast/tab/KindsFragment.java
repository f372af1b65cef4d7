/*
 * Shows one tag's resources in a paged three-column grid with pull-to-refresh, load-more,
 * collection toggles and history recording. initData requests page 1 from the tag resource
 * endpoint, and replies go to ClassDataCallback. Later pages come through the TaggedHolder
 * listener. Both of those act on this fragment's page and adapter through the static accessors.
 * Collected state lives as a JSON list under COLLECTION and history under HISTORY, both matched by
 * url. Opening an item adds a history entry only when its url is not yet recorded.
 */
package flc.ast.tab;

import app.util.TaggedHolder;

import callback.ClassDataCallback;

import bean.CollectionItem;
import bean.HistoryItem;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.adapter.PlayLetAdapter;
import flc.ast.databinding.FragmentKindsBinding;

import header.RefreshHeader;

import footer.LoadMoreFooter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public class KindsFragment extends BaseNoModelFragment<FragmentKindsBinding> {
    private PlayLetAdapter playLetAdapter;
    /**
     * Other classes read it through getRefreshTime. Nothing in this class changes it.
     */
    private int refreshTime = 200;
    /**
     * Page number sent with each request. initData sets it to 1, and other classes change it
     * through setPage.
     */
    private int page = 1;
    private List<StkResBean> listAll = new ArrayList<>();
    /**
     * ARG_PARAM1 and ARG_URl hold the same key. In newInstance the param1 put therefore replaces
     * the url put, and initData reads param1 as the tag id.
     */
    private static final String ARG_PARAM1 = "";
    private static final String ARG_URl = "";

    // Accessors used by the refresh listener and the data callback
    public static int getPage(KindsFragment fragment) {
        return fragment.page;
    }

    public static PlayLetAdapter getPlayLetAdapter(KindsFragment fragment) {
        return fragment.playLetAdapter;
    }

    public static int getRefreshTime(KindsFragment fragment) {
        return fragment.refreshTime;
    }

    public static void setPage(KindsFragment fragment, int page) {
        fragment.page = page;
    }

    public static void loadData(KindsFragment fragment, String url) {
        fragment.getData(url);
    }

    public static void refreshCollected(KindsFragment fragment) {
        fragment.isColl();
    }

    public static KindsFragment newInstance(String param1, String url) {
        KindsFragment fragment = new KindsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URl, url);
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_kinds;
    }

    @Override
    public void initView() {
        mDataBinding.kindList.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        playLetAdapter = new PlayLetAdapter();
        // Set before the adapter is attached, so rows are first bound with it in place.
        playLetAdapter.checked = true;
        mDataBinding.kindList.setAdapter(playLetAdapter);
        // Only these two child views are registered for child clicks.
        playLetAdapter.addChildClickViewIds(R.id.yuji, R.id.choose_img);
        playLetAdapter.setOnItemClickListener(this);
        playLetAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // This id is appended to the endpoint path in getData and also given to the refresh
        // listener for later pages.
        String url = getArguments().getString(ARG_PARAM1);
        // The first page is requested before the refresh header and footer are attached. Results
        // arrive through ClassDataCallback.
        // A tab the pager rebuilds starts again at page 1.
        page = 1;
        getData(url);
        RefreshHeader header = new RefreshHeader(mContext);
        mDataBinding.refreshLayout.setRefreshHeader(header);
        LoadMoreFooter footer = new LoadMoreFooter(mContext);
        mDataBinding.refreshLayout.setRefreshFooter(footer);
        // Receives this fragment and the tag id, so it can set page through setPage and request
        // again through loadData.
        TaggedHolder refreshListener = new TaggedHolder(this, url, 18, false);
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener);
    }

    private void getData(String url) {
        // Each request sends the current value of page together with 10, so callers must set page
        // before calling.
        StkResApi.getTagResourceList(null, "http://api.service.example/api/tag/getTagResourceList/" + url, StkApi.createParamMap(page, 10), new ClassDataCallback(this, 10));
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int vId = view.getId();
        if (vId == R.id.yuji) {
            // History is written before the web view opens, and only when isHistory reports the
            // url as new. Repeat opens therefore keep the first timestamp.
            if (isHistory(playLetAdapter.getItem(position))) saveHistoryData(playLetAdapter.getItem(position));
            BaseWebviewActivity.open(mContext, playLetAdapter.getItem(position).getUrl(), playLetAdapter.getItem(position).getName());
        } else if (vId == R.id.choose_img) {
            // The in-memory selected flag changes first and the stored collection is updated to
            // match. notifyItemChanged then redraws only that row.
            if (playLetAdapter.getItem(position).isSelected()) {
                playLetAdapter.getItem(position).setSelected(false);
                delData(playLetAdapter.getItem(position).getUrl());
                playLetAdapter.notifyItemChanged(position);
            } else {
                playLetAdapter.getItem(position).setSelected(true);
                saveData(playLetAdapter.getItem(position));
                playLetAdapter.notifyItemChanged(position);
            }
        }
    }


    /**
     * Returns true when no stored history entry has this url, including when nothing is stored or
     * the stored list is empty. Returns false on the first match.
     */
    private Boolean isHistory(StkResBean item) {
        String historyData = SPUtil.getString(mContext, "HISTORY", "");
        if (TextUtils.isEmpty(historyData)) {
            return true;
        }

        Type type = new TypeToken<List<HistoryItem>>() {
        }.getType();
        List<HistoryItem> historyItems = GsonUtils.fromJson(historyData, type);
        if (historyItems != null && historyItems.size() > 0) {
            for (HistoryItem historyItem : historyItems) {
                if (item.getUrl().equals(historyItem.url))
                    return false;
            }
        }
        return true;
    }


    /**
     * Appends one CollectionItem with the kinds string from getKinds. The new item goes last. An
     * empty or null stored list is replaced by a list holding only it. Stored urls are not checked
     * first.
     */
    private void saveData(StkResBean item) {
        List<CollectionItem> collectionItems = new ArrayList<>();

        collectionItems.add(new CollectionItem(item.getThumbUrl(), item.getName(), getKinds(item.getTagNameList()), item.getUrl()));

        String collData = SPUtil.getString(mContext, "COLLECTION", "");
        if (!TextUtils.isEmpty(collData)) {
            Type type = new TypeToken<List<CollectionItem>>() {
            }.getType();
            List<CollectionItem> coll = GsonUtils.fromJson(collData, type);
            if (coll != null && coll.size() > 0) {
                coll.addAll(collectionItems);
                String COLLECTION = GsonUtils.toJson(coll);
                SPUtil.putString(mContext, "COLLECTION", COLLECTION);
            } else {
                String COLLECTION = GsonUtils.toJson(collectionItems);
                SPUtil.putString(mContext, "COLLECTION", COLLECTION);
            }
        } else {
            String COLLECTION = GsonUtils.toJson(collectionItems);
            SPUtil.putString(mContext, "COLLECTION", COLLECTION);
        }
    }

    private void saveHistoryData(StkResBean item) {
        List<HistoryItem> collectionItems = new ArrayList<>();

        // The date is the current time as a string, and HistoryFragment later filters on its
        // leading yyyy-MM-dd part. The item's selected state at this moment is stored with it.
        collectionItems.add(new HistoryItem(TimeUtils.getNowString(), item.getThumbUrl(), item.getName(), getKinds(item.getTagNameList()), item.isSelected(), item.getUrl()));

        String collData = SPUtil.getString(mContext, "HISTORY", "");
        if (!TextUtils.isEmpty(collData)) {
            Type type = new TypeToken<List<HistoryItem>>() {
            }.getType();
            List<HistoryItem> coll = GsonUtils.fromJson(collData, type);
            if (coll != null && coll.size() > 0) {
                coll.addAll(collectionItems);
                String COLLECTION = GsonUtils.toJson(coll);
                SPUtil.putString(mContext, "HISTORY", COLLECTION);
            } else {
                String COLLECTION = GsonUtils.toJson(collectionItems);
                SPUtil.putString(mContext, "HISTORY", COLLECTION);
            }
        } else {
            String COLLECTION = GsonUtils.toJson(collectionItems);
            SPUtil.putString(mContext, "HISTORY", COLLECTION);
        }
    }

    /**
     * Removes every entry with this url. Stepping i back after a removal re-checks the shifted
     * element: for urls [a, a, b] with a removed, both a entries go and b stays.
     */
    private void delData(String url) {
        String collData = SPUtil.getString(mContext, "COLLECTION", "");
        if (!TextUtils.isEmpty(collData)) {
            Type type = new TypeToken<List<CollectionItem>>() {
            }.getType();
            List<CollectionItem> coll = GsonUtils.fromJson(collData, type);
            if (coll != null && coll.size() > 0) {
                for (int i = 0; i < coll.size(); i++) {
                    if (coll.get(i).url.equals(url)) {
                        coll.remove(i--);
                    }
                }
            }
            String COLLECTION = GsonUtils.toJson(coll);
            SPUtil.putString(mContext, "COLLECTION", COLLECTION);
        }
    }

    /**
     * Only sets flags to true. Rows whose url is not in the collection keep whatever flag they
     * already had, and nothing changes when no collection is stored.
     */
    private void isColl() {
        String collData = SPUtil.getString(mContext, "COLLECTION", "");
        if (TextUtils.isEmpty(collData)) {
            return;
        }
        Type type = new TypeToken<List<CollectionItem>>() {
        }.getType();
        List<CollectionItem> coll = GsonUtils.fromJson(collData, type);
        if (coll != null && coll.size() > 0) {
            for (CollectionItem k : coll) {
                for (StkResBean i : playLetAdapter.getValidData()) {
                    if (i.getUrl().equals(k.url)) {
                        i.setSelected(true);
                    }
                }
            }
        }
        playLetAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the first tag and joins the rest with single spaces. Three tags give "second third",
     * and one tag gives an empty string. The list needs at least one element, because subList(1,
     * 0) on an empty list throws.
     */
    private String getKinds(List<String> tagNameList) {
        Iterable<String> strings = tagNameList.subList(1, tagNameList.size());
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = strings.iterator();
        if (iterator.hasNext()) {
            while (true) {
                builder.append(iterator.next());
                if (iterator.hasNext()) {
                    builder.append(" ");
                } else {
                    break;
                }
            }
        }
        return builder.toString();
    }

    @Override
    public int getPageType() {
        return 6;
    }

}
