/*
 * Home screen that lists resources. onResume fetches a daily pick with a banner and three
 * three-column lists, and each list has its own PlayLetAdapter. Collections and viewing history
 * are stored as JSON arrays of CollectionItem and HistoryItem under the COLLECTION and HISTORY
 * keys in SPUtil. Every helper reads the whole array, changes it in memory and writes it all back.
 * Tapping an item's yuji view records it in history once per URL and opens its URL in a web view,
 * while choose_img toggles its selected flag and its collection entry.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.TaggedHolder;

import banner.FragmentRef;

import bean.CollectionItem;
import bean.HistoryItem;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import flc.ast.R;
import flc.ast.activity.DramaActivity;
import flc.ast.activity.KindsActivity;
import flc.ast.activity.MyCollectionActivity;
import flc.ast.activity.ViewingHistoryActivity;
import flc.ast.adapter.PlayLetAdapter;
import flc.ast.databinding.FragmentCommentaryBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class CommentaryFragment extends BaseNoModelFragment<FragmentCommentaryBinding> {

    /**
     * Adapters for rvChinUs, rvJapn and rvChine, in that order. onResume refills each one from its
     * own tag address, and onItemClickCallback tells them apart by identity.
     */
    private PlayLetAdapter playLetAdapter;
    private PlayLetAdapter playLetAdapter2;
    private PlayLetAdapter playLetAdapter3;

    /**
     * Removes every collection entry whose url equals the given one, then writes the list back.
     * When nothing is stored, it writes nothing.
     */
    private void delData(String url) {
        String collectVal = SPUtil.getString(mContext, "COLLECTION", "");
        if (!TextUtils.isEmpty(collectVal)) {
            // The anonymous TypeToken carries the generic List<CollectionItem> type, so Gson
            // builds CollectionItem objects rather than plain maps.
            List<CollectionItem> datas = GsonUtils.fromJson(collectVal, new TypeToken<List<CollectionItem>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).url.equals(url)) {
                        // Stepping i back after a removal rechecks the element that shifted into
                        // slot i. For example, removing b from [a, b, b, c] deletes both b entries
                        // and keeps c.
                        datas.remove(i--);
                    }
                }
            }
            String newData = GsonUtils.toJson(datas);
            SPUtil.putString(mContext, "COLLECTION", newData);
        }
    }

    /**
     * Requests resources under the given tag address with a parameter map built from 0 and 3. The
     * result goes to a TaggedHolder built from this fragment, the target adapter, 16 and false.
     */
    private void getDrama(PlayLetAdapter adapter, String url) {
        StkResApi.getTagResourceList(null, url, StkApi.createParamMap(0, 3), new TaggedHolder(this, adapter, 16, false));
    }

    /**
     * Joins the tags from the second one onward with single spaces and skips the first. For
     * example, [A, B, C] gives "B C" and [A] gives an empty string. An empty list throws, because
     * subList's start of 1 is past its end of 0.
     */
    private String getKinds(List<String> tags) {
        List<String> allTags = tags.subList(1, tags.size());
        StringBuilder tagsTxt = new StringBuilder();
        for (Iterator<String> iterator = allTags.iterator(); iterator.hasNext(); ) {
            tagsTxt.append(iterator.next());
            if (iterator.hasNext()) {
                tagsTxt.append(" ");
            }
        }
        return tagsTxt.toString();
    }

    /**
     * Fetches the resources for the daily card and the banner, with a parameter map built from 0
     * and 4.
     */
    private void getStrDaily() {
        StkResApi.getTagResourceList(null, "http://res.example/api/tag/getTagResourceList/hI6MhyeNIUL?", StkApi.createParamMap(0, 4), new StkResApi.CallBack<StkResBean>() {
            @Override
            public void onSuccess(List<StkResBean> list) {
                // The daily card shows the entry at index 1, so the returned list needs at least
                // two entries or get(1) throws.
                Glide.with(mContext).load(list.get(1).getThumbUrl()).into(mDataBinding.ivDaily);
                mDataBinding.tvDailyName.setText(list.get(1).getName());
                mDataBinding.tvDailyDesc.setText(list.get(1).getDesc());
                // The banner shows the same list; a tap opens that entry (TaggedHolder.OnBannerClick).
                mDataBinding.banner.setAdapter(new BannerImageAdapter<StkResBean>(list) {
                    @Override
                    public void onBindView(BannerImageHolder holder, StkResBean data, int position, int size) {
                        Glide.with(mContext).load(data.getThumbUrl()).into(holder.imageView);
                    }
                });
                mDataBinding.banner.setOnBannerListener(new TaggedHolder(17, list, new FragmentRef(CommentaryFragment.this)));
            }

            // A failed request leaves the daily card and the banner showing whatever they showed
            // before.
            @Override
            public void onFail(String msg) {

            }
        });
    }

    /**
     * Marks each adapter item whose URL matches a stored collection entry as selected, then
     * redraws the whole list. It only sets flags and never clears them. It returns without
     * redrawing when nothing is stored. Every stored entry is compared with every item, so the
     * cost grows with both counts.
     */
    private void isColl(PlayLetAdapter adapter) {
        String collectVal = SPUtil.getString(mContext, "COLLECTION", "");
        if (TextUtils.isEmpty(collectVal)) {
            return;
        }
        List<CollectionItem> datas = GsonUtils.fromJson(collectVal, new TypeToken<List<CollectionItem>>() {
        }.getType());
        if (datas != null && datas.size() > 0) {
            for (CollectionItem data : datas) {
                for (StkResBean vidBean : adapter.getValidData()) {
                    if (vidBean.getUrl().equals(data.url)) {
                        vidBean.setSelected(true);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the item still needs a history record, meaning nothing is stored or no
     * stored HistoryItem has the same URL. It returns false at the first URL match.
     */
    private Boolean isHistory(StkResBean data) {
        String collectVal = SPUtil.getString(mContext, "HISTORY", "");
        if (TextUtils.isEmpty(collectVal)) {
            return true;
        }
        List<HistoryItem> datas = GsonUtils.fromJson(collectVal, new TypeToken<List<HistoryItem>>() {
        }.getType());
        if (datas != null && datas.size() > 0) {
            for (HistoryItem data1 : datas) {
                if (data.getUrl().equals(data1.url)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Toggles the item's selected flag and keeps storage in step with it. Deselecting removes
     * every collection entry with the item's URL, and selecting appends a new entry. Only the
     * changed row is redrawn.
     */
    private void isSelect(PlayLetAdapter adapter, int pos) {
        if (adapter.getItem(pos).isSelected()) {
            adapter.getItem(pos).setSelected(false);
            delData(adapter.getItem(pos).getUrl());
            adapter.notifyItemChanged(pos);
        } else {
            adapter.getItem(pos).setSelected(true);
            saveData(adapter.getItem(pos));
            adapter.notifyItemChanged(pos);
        }
    }

    /**
     * Appends one CollectionItem built from the item's thumbnail, name, joined tags and URL, so
     * the newest entry is last. If the stored value is empty or parses to an empty or null list,
     * it is replaced by a list holding only the new entry.
     */
    private void saveData(StkResBean data) {
        List<CollectionItem> list = new ArrayList<>();
        list.add(new CollectionItem(data.getThumbUrl(), data.getName(), getKinds(data.getTagNameList()), data.getUrl()));
        String collectVal = SPUtil.getString(mContext, "COLLECTION", "");
        if (!TextUtils.isEmpty(collectVal)) {
            List<CollectionItem> datas = GsonUtils.fromJson(collectVal, new TypeToken<List<CollectionItem>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                datas.addAll(list);
                String newData = GsonUtils.toJson(datas);
                SPUtil.putString(mContext, "COLLECTION", newData);
            } else {
                String newData = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "COLLECTION", newData);
            }
        } else {
            String newData = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "COLLECTION", newData);
        }
    }

    /**
     * Appends one HistoryItem stamped with the current time string, using the same
     * replace-or-append rule as saveData. The record stores the item's selected flag as it is at
     * that moment.
     */
    private void saveHistoryData(StkResBean data) {
        List<HistoryItem> list = new ArrayList<>();
        list.add(new HistoryItem(TimeUtils.getNowString(), data.getThumbUrl(), data.getName(), getKinds(data.getTagNameList()), data.isSelected(), data.getUrl()));
        String collectVal = SPUtil.getString(mContext, "HISTORY", "");
        if (!TextUtils.isEmpty(collectVal)) {
            List<HistoryItem> datas = GsonUtils.fromJson(collectVal, new TypeToken<List<HistoryItem>>() {
            }.getType());
            if (datas != null && datas.size() > 0) {
                datas.addAll(list);
                String newData = GsonUtils.toJson(datas);
                SPUtil.putString(mContext, "HISTORY", newData);
            } else {
                String newData = GsonUtils.toJson(list);
                SPUtil.putString(mContext, "HISTORY", newData);
            }
        } else {
            String newData = GsonUtils.toJson(list);
            SPUtil.putString(mContext, "HISTORY", newData);
        }
    }

    /**
     * Wires the eight entry rows to onClick and builds the three lists the same way. Each gets a
     * vertical staggered grid of three columns, a new adapter with checked set, and item and
     * child-click listeners for the yuji and choose_img views. The lists stay empty until onResume
     * loads them.
     */
    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container1);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container2);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container3);
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mDataBinding.llRecord.setOnClickListener(this);
        mDataBinding.llAnime.setOnClickListener(this);
        mDataBinding.llKins.setOnClickListener(this);
        mDataBinding.llClassify.setOnClickListener(this);
        mDataBinding.llCollect.setOnClickListener(this);
        mDataBinding.llChinUs.setOnClickListener(this);
        mDataBinding.llJapn.setOnClickListener(this);
        mDataBinding.llChine.setOnClickListener(this);
        mDataBinding.rvChinUs.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        playLetAdapter = new PlayLetAdapter();
        playLetAdapter.checked = true;
        mDataBinding.rvChinUs.setAdapter(playLetAdapter);
        playLetAdapter.addChildClickViewIds(R.id.yuji, R.id.choose_img);
        playLetAdapter.setOnItemClickListener(this);
        playLetAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvJapn.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        playLetAdapter2 = new PlayLetAdapter();
        playLetAdapter2.checked = true;
        mDataBinding.rvJapn.setAdapter(playLetAdapter2);
        playLetAdapter2.addChildClickViewIds(R.id.yuji, R.id.choose_img);
        playLetAdapter2.setOnItemClickListener(this);
        playLetAdapter2.setOnItemChildClickListener(this);
        mDataBinding.rvChine.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        playLetAdapter3 = new PlayLetAdapter();
        playLetAdapter3.checked = true;
        mDataBinding.rvChine.setAdapter(playLetAdapter3);
        playLetAdapter3.addChildClickViewIds(R.id.yuji, R.id.choose_img);
        playLetAdapter3.setOnItemClickListener(this);
        playLetAdapter3.setOnItemChildClickListener(this);
    }

    /**
     * Empty because loading happens in onResume, which refreshes the lists each time the fragment
     * resumes.
     */
    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_commentary;
    }

    /**
     * Each category branch writes a title and an address into static fields of the target activity
     * before starting it. These fields are shared, so the row tapped last decides their values.
     * The three DramaActivity addresses are the ones onResume uses for the lists: llChinUs matches
     * the first, llJapn the second and llChine the third.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAnime:
                KindsActivity.DramaTitle = getString(R.string.anime);
                KindsActivity.DramaUrl = "http://res.example/api/tag/getChildTagList/eZ0hITJShI3";
                startActivity(KindsActivity.class);
                break;
            case R.id.llChinUs:
                DramaActivity.DramaTitle = getString(R.string.chinus);
                DramaActivity.hashId = "http://res.example/api/tag/getTagResourceList/2nWfEEkQUSo?";
                startActivity(DramaActivity.class);
                break;
            case R.id.llChine:
                DramaActivity.DramaTitle = getString(R.string.chine);
                DramaActivity.hashId = "http://res.example/api/tag/getTagResourceList/EcuhTKUg1nL?";
                startActivity(DramaActivity.class);
                break;
            case R.id.llClassify:
                KindsActivity.DramaTitle = getString(R.string.classify);
                KindsActivity.DramaUrl = "http://res.example/api/tag/getChildTagList/v5kiTLMVvON";
                startActivity(KindsActivity.class);
                break;
            case R.id.llCollect:
                startActivity(MyCollectionActivity.class);
                break;
            case R.id.llJapn:
                DramaActivity.DramaTitle = getString(R.string.japn);
                DramaActivity.hashId = "http://res.example/api/tag/getTagResourceList/b4nNIGsF0Wx?";
                startActivity(DramaActivity.class);
                break;
            case R.id.llKins:
                KindsActivity.DramaTitle = getString(R.string.kins);
                KindsActivity.DramaUrl = "http://res.example/api/tag/getChildTagList/g6n6pySyPac";
                startActivity(KindsActivity.class);
                break;
            case R.id.llRecord:
                startActivity(ViewingHistoryActivity.class);
                break;
        }
    }

    /**
     * Finds the adapter by identity, then acts on the tapped view. yuji adds a history record
     * unless the item's URL is already recorded, then opens that URL in a web view titled with the
     * item's name. choose_img toggles the item's collection state. Any other view id does nothing.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == playLetAdapter) {
            switch (view.getId()) {
                case R.id.yuji:
                    if (isHistory(playLetAdapter.getItem(position))) {
                        saveHistoryData(playLetAdapter.getItem(position));
                    }
                    BaseWebviewActivity.open(mContext, playLetAdapter.getItem(position).getUrl(), playLetAdapter.getItem(position).getName());
                    break;
                case R.id.choose_img:
                    isSelect(playLetAdapter, position);
                    break;
            }
        }
        // These are separate if statements, but an adapter can equal at most one field, so at most
        // one branch runs.
        if (adapter == playLetAdapter2) {
            switch (view.getId()) {
                case R.id.yuji:
                    if (isHistory(playLetAdapter2.getItem(position))) {
                        saveHistoryData(playLetAdapter2.getItem(position));
                    }
                    BaseWebviewActivity.open(mContext, playLetAdapter2.getItem(position).getUrl(), playLetAdapter2.getItem(position).getName());
                    break;
                case R.id.choose_img:
                    isSelect(playLetAdapter2, position);
                    break;
            }
        }
        if (adapter == playLetAdapter3) {
            switch (view.getId()) {
                case R.id.yuji:
                    if (isHistory(playLetAdapter3.getItem(position))) {
                        saveHistoryData(playLetAdapter3.getItem(position));
                    }
                    BaseWebviewActivity.open(mContext, playLetAdapter3.getItem(position).getUrl(), playLetAdapter3.getItem(position).getName());
                    break;
                case R.id.choose_img:
                    isSelect(playLetAdapter3, position);
                    break;
            }
        }
    }

    /**
     * Each resume sends four fresh requests: one for the daily card and banner, then one per list
     * in adapter order.
     */
    @Override
    public void onResume() {
        super.onResume();
        getStrDaily();
        getDrama(playLetAdapter, "http://res.example/api/tag/getTagResourceList/2nWfEEkQUSo?");
        getDrama(playLetAdapter2, "http://res.example/api/tag/getTagResourceList/b4nNIGsF0Wx?");
        getDrama(playLetAdapter3, "http://res.example/api/tag/getTagResourceList/EcuhTKUg1nL?");
    }

    @Override
    public int getPageType() {
        return 1;
    }

    // Static accessors used by TaggedHolder.
    public static Boolean checkHistory(CommentaryFragment fragment, StkResBean data) {
        // True means the item's URL is not yet in the stored history, as isHistory decides.
        return fragment.isHistory(data);
    }

    /**
     * Appends a history record without the isHistory check that onItemClickCallback makes first.
     */
    public static void saveHistory(CommentaryFragment fragment, StkResBean data) {
        fragment.saveHistoryData(data);
    }

    /**
     * Runs isColl on the given adapter, which sets selected flags from the stored collection and
     * redraws the adapter.
     */
    public static void markCollected(CommentaryFragment fragment, PlayLetAdapter adapter) {
        fragment.isColl(adapter);
    }
}
