/*
 * Lists the resources of one tag, named by the static hashId and DramaTitle set before launch, in
 * a three-column staggered grid loaded from StkResApi 15 at a time. Tapping an item's choose_img
 * view flips its selected flag and adds it to, or removes it from, a JSON list under the
 * COLLECTION preference. Tapping its yuji view records it once in the HISTORY list and opens its
 * URL in BaseWebviewActivity. Every change reads, edits and writes back the whole stored list.
 * DramaDataCallback serves as both the fetch callback and the refresh/load-more listener.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bean.CollectionItem;
import bean.HistoryItem;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PlayLetAdapter;
import flc.ast.databinding.ActivityDramaBinding;

import footer.LoadMoreFooter;
import header.RefreshHeader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBean;

public class DramaActivity extends BaseAc<ActivityDramaBinding> {

    /**
     * Must be set before the activity starts; when empty, initData returns at once, so nothing
     * loads and no refresh listener is attached.
     */
    public static String hashId = "";
    public static String DramaTitle = "";

    private PlayLetAdapter playLetAdapter;
    /**
     * Page number sent with each request; starts at 1 and is changed only through setPage.
     */
    private int page = 1;
    /**
     * Nothing in this class changes it; it is read only through getRefreshTime.
     */
    private int refreshTime = 200;

    @Override
    public int onCreate() {
        return R.layout.activity_drama;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        playLetAdapter = new PlayLetAdapter();
        playLetAdapter.checked = true;
        mDataBinding.recyclerView.setAdapter(playLetAdapter);
        // Registering these ids is what makes the adapter report clicks on these child views to
        // the child-click listener.
        playLetAdapter.addChildClickViewIds(R.id.yuji, R.id.choose_img);
        playLetAdapter.setOnItemClickListener(this);
        playLetAdapter.setOnItemChildClickListener(this);

        mDataBinding.imageView.setOnClickListener(new FinishClickListener(this, 0));
    }

    @Override
    public void initData() {
        if (hashId.isEmpty()) {
            return;
        }
        mDataBinding.textView.setText(DramaTitle);
        getData(hashId);
        mDataBinding.refreshLayout.setRefreshHeader(new RefreshHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new LoadMoreFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new DramaDataCallback(this));
    }

    private void getData(String id) {
        // Requests page number `page` of the tag's resources, 15 per page, and hands the result to
        // a new DramaDataCallback.
        StkResApi.getTagResourceList(null, id, StkApi.createParamMap(page, 15),
            new DramaDataCallback(this));
    }

    /**
     * Marks as selected each loaded item whose URL matches a stored collection entry. It only ever
     * sets the flag, never clears it, and returns before notifying the adapter when nothing is
     * stored.
     */
    private void isColl() {
        String strData = SPUtil.getString(mContext, "COLLECTION", "");
        if (TextUtils.isEmpty(strData)) {
            return;
        }
        List<CollectionItem> itemsData = GsonUtils.fromJson(strData, new TypeToken<List<CollectionItem>>() {}.getType());
        if (itemsData != null && itemsData.size() > 0) {
            for (CollectionItem collItem : itemsData) {
                for (StkResBean b : playLetAdapter.getValidData()) {
                    if (b.getUrl().equals(collItem.url)) {
                        b.setSelected(true);
                    }
                }
            }
        }
        playLetAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true when no stored history entry has this item's URL, meaning it still needs
     * recording; an empty preference also gives true.
     */
    private Boolean isHistory(StkResBean resBean) {
        String strData = SPUtil.getString(mContext, "HISTORY", "");
        if (TextUtils.isEmpty(strData)) {
            return true;
        }
        List<HistoryItem> itemsData = GsonUtils.fromJson(strData, new TypeToken<List<HistoryItem>>() {}.getType());
        if (itemsData != null && itemsData.size() > 0) {
            for (HistoryItem collItem : itemsData) {
                if (resBean.getUrl().equals(collItem.url)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Removes every collection entry with the given URL and writes the list back; when nothing is
     * stored, nothing is written.
     */
    private void delData(String url) {
        String strData = SPUtil.getString(mContext, "COLLECTION", "");
        if (!TextUtils.isEmpty(strData)) {
            List<CollectionItem> itemsData = GsonUtils.fromJson(strData, new TypeToken<List<CollectionItem>>() {}.getType());

            if (itemsData != null && itemsData.size() > 0) {
                for (int i = 0; i < itemsData.size(); i++) {
                    if (itemsData.get(i).url.equals(url)) {
                        // The post-decrement keeps i on the element shifted into the removed slot.
                        // For [A, B, B] and B: at i = 1 B is removed, i drops to 0, and the loop's
                        // increment brings it back to 1, where the second B is then removed.
                        itemsData.remove(i--);
                    }
                }
            }
            String s = GsonUtils.toJson(itemsData);
            SPUtil.putString(mContext, "COLLECTION", s);
        }
    }

    /**
     * Appends one collection entry built from the item's thumbnail, name, tags and URL; when the
     * stored value is empty or parses to an empty list, the stored list becomes just this entry.
     */
    private void saveData(StkResBean b) {
        List<CollectionItem> itemList = new ArrayList<>();
        itemList.add(new CollectionItem(b.getThumbUrl(), b.getName(), getKinds(b.getTagNameList()), b.getUrl()));
        String strData = SPUtil.getString(mContext, "COLLECTION", "");
        if (!TextUtils.isEmpty(strData)) {
            List<CollectionItem> itemsData = GsonUtils.fromJson(strData, new TypeToken<List<CollectionItem>>() {}.getType());
            if (itemsData != null && itemsData.size() > 0) {
                itemsData.addAll(itemList);
                String s = GsonUtils.toJson(itemsData);
                SPUtil.putString(mContext, "COLLECTION", s);
            } else {
                String s = GsonUtils.toJson(itemList);
                SPUtil.putString(mContext, "COLLECTION", s);
            }
        } else {
            String s = GsonUtils.toJson(itemList);
            SPUtil.putString(mContext, "COLLECTION", s);
        }
    }

    private void saveHistoryData(StkResBean b) {
        List<HistoryItem> itemList = new ArrayList<>();
        // The entry is stamped with the current time and keeps the item's selected state as it is
        // at this moment.
        itemList.add(new HistoryItem(TimeUtils.getNowString(), b.getThumbUrl(), b.getName(), getKinds(b.getTagNameList()), b.isSelected(), b.getUrl()));

        String strData = SPUtil.getString(mContext, "HISTORY", "");
        if (!TextUtils.isEmpty(strData)) {
            List<HistoryItem> itemsData = GsonUtils.fromJson(strData, new TypeToken<List<HistoryItem>>() {}.getType());
            if (itemsData != null && itemsData.size() > 0) {
                itemsData.addAll(itemList);
                String s = GsonUtils.toJson(itemsData);
                SPUtil.putString(mContext, "HISTORY", s);
            } else {
                String s = GsonUtils.toJson(itemList);
                SPUtil.putString(mContext, "HISTORY", s);
            }
        } else {
            String s = GsonUtils.toJson(itemList);
            SPUtil.putString(mContext, "HISTORY", s);
        }
    }

    // Joins every tag except the first one, separated by spaces
    private String getKinds(List<String> list) {
        // Needs at least one tag, since subList(1, 0) throws on an empty list; a single tag gives
        // an empty string. Example: [a, b, c] gives "b c".
        List<String> subList = list.subList(1, list.size());
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<String> iterator = subList.iterator();
        if (iterator.hasNext()) {
            while (true) {
                stringBuilder.append(iterator.next());
                // Breaking before the separator is appended puts spaces only between tags, never
                // at the end.
                if (!iterator.hasNext()) {
                    break;
                }
                stringBuilder.append(" ");
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.choose_img:
                // The selected state changes in memory first, then the stored list follows;
                // notifyItemChanged redraws only this cell.
                if (playLetAdapter.getItem(position).isSelected()) {
                    playLetAdapter.getItem(position).setSelected(false);
                    delData(playLetAdapter.getItem(position).getUrl());
                } else {
                    playLetAdapter.getItem(position).setSelected(true);
                    saveData(playLetAdapter.getItem(position));
                }
                playLetAdapter.notifyItemChanged(position);
                break;
            case R.id.yuji:
                // History is written only on the first visit to a URL, but the page opens on every
                // tap.
                if (isHistory(playLetAdapter.getItem(position))) {
                    saveHistoryData(playLetAdapter.getItem(position));
                }
                BaseWebviewActivity.open(mContext, playLetAdapter.getItem(position).getUrl(), playLetAdapter.getItem(position).getName());
                break;
        }
    }

    // Static accessors used by the helper classes of this package.
    public static void setPage(DramaActivity activity, int page) {
        activity.page = page;
    }

    public static int getPage(DramaActivity activity) {
        return activity.page;
    }

    public static int getRefreshTime(DramaActivity activity) {
        return activity.refreshTime;
    }

    /**
     * Loads with the id given, which may differ from hashId; the page number still comes from the
     * field.
     */
    public static void fetchData(DramaActivity activity, String id) {
        activity.getData(id);
    }

    public static PlayLetAdapter getPlayLetAdapter(DramaActivity activity) {
        return activity.playLetAdapter;
    }

    /**
     * Re-marks selected items against the stored collection; it has an effect only once the
     * adapter holds data.
     */
    public static void applyCollection(DramaActivity activity) {
        activity.isColl();
    }
}
