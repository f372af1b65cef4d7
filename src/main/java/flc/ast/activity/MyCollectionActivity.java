/*
 * Shows saved favorites, a JSON list of CollectionItem kept in SharedPreferences under
 * "COLLECTION", in a three-column staggered grid that reloads on every onResume. A bottom dialog
 * confirms clearing the whole list, which is done by writing an empty string under that key. A tap
 * on an item either removes every favorite with that item's url and reloads the grid, or opens the
 * url in BaseWebviewActivity. Before opening, it appends a timestamped HistoryItem to the JSON
 * list under "HISTORY" when that url is not yet recorded. Removals and history writes read the
 * stored JSON, edit the parsed list and write the whole list back.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CollectionAdapter;
import flc.ast.databinding.ActivityMyCollectionBinding;

import java.util.ArrayList;
import java.util.List;

import bean.CollectionItem;
import bean.HistoryItem;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.SPUtil;

/**
 * 收藏页面
 */
public class MyCollectionActivity extends BaseAc<ActivityMyCollectionBinding> {
    private CollectionAdapter collAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.deleteImage.setOnClickListener(this);

        //收藏列表
        mDataBinding.collectionList.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        collAdapter = new CollectionAdapter();
        mDataBinding.collectionList.setAdapter(collAdapter);
        // Only choose_img and yuji are registered as child click targets, and they are the two ids
        // handled in onItemClickCallback.
        collAdapter.addChildClickViewIds(R.id.choose_img, R.id.yuji);
        collAdapter.setOnItemClickListener(this);
        collAdapter.setOnItemChildClickListener(this);

        // The dialog is built once here and then reused by show and dismiss in onClick, so it must
        // exist before any click arrives.
        delAllDialog();
    }

    private Dialog mydelAllDialog;

    /**
     * 删除全部弹窗
     */
    private void delAllDialog() {
        mydelAllDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_empty_all, null);
        mydelAllDialog.setContentView(inflate);
        // Because it is not cancelable, back presses and outside touches leave it open, and only
        // the cancel and conform buttons close it.
        mydelAllDialog.setCancelable(false);
        Window window = mydelAllDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 90% of the screen width truncated to int, so a 1080 px screen gives 972 px. The
        // y value lifts the bottom-aligned window 80 px above the edge.
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 80;
        window.setAttributes(lp);

        ImageView imgcancel = inflate.findViewById(R.id.cancel);
        ImageView imgenater = inflate.findViewById(R.id.conform);
        // Both dialog buttons route to this activity's onClick, where their ids are handled
        // alongside the toolbar ids.
        imgcancel.setOnClickListener(this);
        imgenater.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCollectBack: // 返回
                finish();
                break;
            case R.id.ivCollectDelete: // 删除全部
                mydelAllDialog.show();
                break;
            case R.id.cancel: //弹窗 取消
                mydelAllDialog.dismiss();
                break;
            case R.id.conform: //弹窗 确定
                // Clearing stores an empty string rather than an empty JSON list. getData treats
                // that as nothing saved and shows the empty layout.
                SPUtil.putString(mContext, "COLLECTION", "");
                getData();
                mydelAllDialog.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.choose_img: //删除收藏
                // Removal goes by url, so any duplicates of this favorite go too, and the grid is
                // then reloaded from storage.
                delData(collAdapter.getItem(position).url);
                getData();
                break;
            case R.id.yuji: //跳转到h5
                // The history entry is written before the web page opens, and only when its url is
                // absent from "HISTORY".
                if (isHistory(collAdapter.getItem(position))) {
                    saveHistoryData(collAdapter.getItem(position));
                }
                BaseWebviewActivity.open(mContext, collAdapter.getItem(position).url, collAdapter.getItem(position).title);
                break;
        }
    }

    /**
     * 判断是否未加入历史记录
     */
    private Boolean isHistory(CollectionItem path) {
        // The favorite's url is compared with each stored HistoryItem url. Empty storage, or a
        // null or empty list, means not yet recorded.
        String saveKey = "HISTORY";
        String data = SPUtil.getString(mContext, saveKey, "");
        if (TextUtils.isEmpty(data)) {
            return true;
        }
        List<HistoryItem> dataList = GsonUtils.fromJson(data, new TypeToken<List<HistoryItem>>() {
        }.getType());
        if (dataList != null) {
            if (dataList.size() > 0) {
                for (HistoryItem item : dataList) {
                    if (path.url.equals(item.url)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 保存历史记录
     */
    private void saveHistoryData(CollectionItem path) {
        String hsaveKey = "HISTORY";
        List<HistoryItem> newItems = new ArrayList<>();
        // Each entry is stamped with the current time from TimeUtils.getNowString and copies img,
        // title, desc and url from the favorite.
        newItems.add(new HistoryItem(TimeUtils.getNowString(), path.img, path.title, path.desc, true, path.url));
        String data = SPUtil.getString(mContext, hsaveKey, "");
        if (!TextUtils.isEmpty(data)) {
            List<HistoryItem> dataList = GsonUtils.fromJson(data, new TypeToken<List<HistoryItem>>() {
            }.getType());
            // A stored but empty list is replaced by a one-element list; otherwise the new entry
            // joins the end of the existing ones.
            if (dataList != null && dataList.size() > 0) {
                dataList.addAll(newItems);
                String json = GsonUtils.toJson(dataList);
                SPUtil.putString(mContext, hsaveKey, json);
            } else {
                String json = GsonUtils.toJson(newItems);
                SPUtil.putString(mContext, hsaveKey, json);
            }
        } else {
            String json = GsonUtils.toJson(newItems);
            SPUtil.putString(mContext, hsaveKey, json);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        String saveKey = "COLLECTION";
        String data = SPUtil.getString(mContext, saveKey, "");
        // The empty state is set first, so the early return on missing data leaves the screen
        // showing the empty layout.
        mDataBinding.contentLayout.setVisibility(View.GONE);
        mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<CollectionItem> dataList = GsonUtils.fromJson(data, new TypeToken<List<CollectionItem>>() {
        }.getType());
        if (dataList != null) {
            if (dataList.size() > 0) {
                // The adapter gets new rows only from a non-empty list. An empty parsed list keeps
                // the old rows, with the content layout hidden below.
                collAdapter.setList(dataList);
            }
        }
        if (dataList.size() > 0) {
            mDataBinding.contentLayout.setVisibility(View.VISIBLE);
            mDataBinding.emptyLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.contentLayout.setVisibility(View.GONE);
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除收藏
     */
    private void delData(String id) {
        String saveKey = "COLLECTION";
        String data = SPUtil.getString(mContext, saveKey, "");
        if (!TextUtils.isEmpty(data)) {
            List<CollectionItem> dataList = GsonUtils.fromJson(data, new TypeToken<List<CollectionItem>>() {
            }.getType());
            if (dataList != null) {
                if (dataList.size() > 0) {
                    // The loop steps i back after each removal, so the element that shifts into
                    // the freed slot is checked too. In [X, X, Y], removing X takes i from 0 to -1
                    // and back to 0 twice, deleting both X entries and leaving [Y].
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).url.equals(id)) {
                            dataList.remove(i--);
                        }
                    }
                }
            }
            // The list is written back even when nothing matched, while with no stored data at all
            // nothing is written.
            String json = GsonUtils.toJson(dataList);
            SPUtil.putString(mContext, saveKey, json);
        }
    }

}
