/*
 * Lists saved viewing history in a three-column grid and lets the user mark entries as collected
 * or open them in a web view. History is a JSON list stored under HISTORY. newInstance stores a
 * day count in the arguments, and initData shows every entry for 0 or a date-filtered subset
 * otherwise. Collected state is kept in a separate JSON list under COLLECTION, matched by url.
 * isColl derives each row's flag from that list, and a tap on choose_img flips the flag and adds
 * or removes the matching stored entry.
 */
package flc.ast.tab;

import bean.CollectionItem;
import bean.HistoryItem;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.databinding.FragmentHistoryBinding;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;

public class HistoryFragment extends BaseNoModelFragment<FragmentHistoryBinding> {
    private HistoryAdapter historyAdapter;
    /**
     * Bundle key for the day count. newInstance writes it and initData reads it back.
     */
    private static final String ARG_PARAM1 = "";
    /**
     * Holds only the date part. It formats the cutoff and parses item dates and the current time,
     * so every comparison works at day granularity.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    public static HistoryFragment newInstance(int day) {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, day);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_history;
    }

    @Override
    public void initView() {
        mDataBinding.historyList.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        historyAdapter = new HistoryAdapter();
        mDataBinding.historyList.setAdapter(historyAdapter);
        // Only these two child views are registered for child clicks.
        historyAdapter.addChildClickViewIds(R.id.choose_img, R.id.yuji);
        historyAdapter.setOnItemClickListener(this);
        historyAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void initData() {
        // Assumes the fragment was created through newInstance, since getArguments is otherwise
        // null.
        int day = getArguments().getInt(ARG_PARAM1);
        String historyData = SPUtil.getString(mContext, "HISTORY", "");
        if (TextUtils.isEmpty(historyData)) {
            return;
        }
        Type type = new TypeToken<List<HistoryItem>>() {
        }.getType();
        List<HistoryItem> historyItems = GsonUtils.fromJson(historyData, type);
        if (historyItems == null) return;
        if (historyItems.size() > 0) {
            // A day value of 0 means no filtering.
            if (day == 0) {
                historyAdapter.setList(historyItems);
            } else {
                List<HistoryItem> items = getSMData(historyItems, day);
                historyAdapter.setList(items);
            }
            // Flags are rebuilt only when history has entries. An empty stored list leaves the
            // adapter untouched.
            isColl();
        }
    }

    /**
     * Has two modes. With day equal to 7 it keeps entries dated from the cutoff through today.
     * With any other value it keeps entries dated on or before the cutoff, meaning at least that
     * many days old. For example, day 30 keeps only items recorded 30 or more days ago.
     */
    private List<HistoryItem> getSMData(List<HistoryItem> list, int day) {
        List<HistoryItem> resultItems = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient by default, so a day-of-month below 1 rolls back into the previous
        // month. On the 3rd, 3 - 7 = -4 resolves to a day near the end of the prior month.
        calendar.set(Calendar.DATE, (calendar.get(Calendar.DATE) - day));//-day天
        String data0 = format.format(calendar.getTime());
        Log.i("num1", day + " " + data0 + " " + TimeUtils.getNowString());
        for (HistoryItem historyItem : list) {
            String itemData = historyItem.date;
            // Only the leading yyyy-MM-dd of each string is parsed, so every time falls to
            // midnight. With day = 7 on the 10th, entries dated from the 3rd through the 10th are
            // kept.
            long time1 = TimeUtils.string2Millis(itemData, format);
            long time0 = TimeUtils.string2Millis(data0, format);
            long timeN = TimeUtils.string2Millis(TimeUtils.getNowString(), format);
            if (day == 7) {
                if (time1 >= time0 && time1 <= timeN) {
                    resultItems.add(historyItem);
                }
            } else {
                if (time1 <= time0) {
                    resultItems.add(historyItem);
                }
            }
        }
        return resultItems;
    }

    /**
     * Appends one CollectionItem built from this history entry. Stored entries keep their order
     * and the new one goes last. An empty or null stored list is replaced by a list holding only
     * the new item. Stored urls are not checked first, so the same url can appear more than once.
     */
    private void saveData(HistoryItem item) {
        List<CollectionItem> collectionItems = new ArrayList<>();

        collectionItems.add(new CollectionItem(item.thumbUrl, item.name, item.kinds, item.url));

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

    /**
     * Removes every entry with this url, not just the first. Stepping i back after a removal
     * re-checks the index the next element shifted into. For urls [a, a, b] with a removed, i goes
     * 0, back to -1, then 0 again, removes the second a, and keeps b.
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
     * Clears every flag first, so a row whose url was removed from the collection elsewhere shows
     * as uncollected. Then it sets the flag on each row whose url appears in the collection. The
     * cost is the collection size times the row count.
     */
    private void isColl() {
        for (HistoryItem i : historyAdapter.getValidData()) {
            i.collected = false;
        }
        String collData = SPUtil.getString(mContext, "COLLECTION", "");
        if (TextUtils.isEmpty(collData)) {
            return;
        }
        Type type = new TypeToken<List<CollectionItem>>() {
        }.getType();
        List<CollectionItem> coll = GsonUtils.fromJson(collData, type);
        if (coll != null && coll.size() > 0) {
            for (CollectionItem k : coll) {
                for (HistoryItem i : historyAdapter.getValidData()) {
                    if (i.url.equals(k.url)) {
                        i.collected = true;
                    }
                }
            }
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int vId = view.getId();
        if (vId == R.id.choose_img) {
            if (historyAdapter.getItem(position).collected) {
                historyAdapter.getItem(position).collected = false;
                delData(historyAdapter.getItem(position).url);
                historyAdapter.notifyItemChanged(position);
            } else {
                historyAdapter.getItem(position).collected = true;
                saveData(historyAdapter.getItem(position));
                historyAdapter.notifyItemChanged(position);
            }
        } else if (vId == R.id.yuji) {
            BaseWebviewActivity.open(mContext, historyAdapter.getItem(position).url, historyAdapter.getItem(position).name);
        }
    }


}
