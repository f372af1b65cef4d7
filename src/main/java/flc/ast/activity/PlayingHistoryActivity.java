/*
 * Shows the play history that LocalPlaybackActivity appends to, a JSON list of SelectMediaEntity
 * stored in SharedPreferences under "PLAY_HISTORY", in a two-column grid reloaded on each
 * onResume. Tapping an item's video_edit_view passes its path to PlayActivity through the static
 * videoPlayUrl and starts that screen, leaving the history as it is. A bottom dialog confirms
 * clearing the list, which writes an empty string under the key and reloads, so the empty
 * container shows.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityPlayingHistoryBinding;

import java.util.List;

import stark.common.basic.utils.SPUtil;

/**
 * 播放历史页面
 */
public class PlayingHistoryActivity extends BaseAc<ActivityPlayingHistoryBinding> {
    private VideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_playing_history;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.playImage.setOnClickListener(this);

        // This is the same grid, adapter class and child click id as the local video list, so
        // stored entities render with the same item layout.
        mDataBinding.historyList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();
        videoAdapter.showPlay = true;
        mDataBinding.historyList.setAdapter(videoAdapter);
        videoAdapter.addChildClickViewIds(R.id.video_edit_view);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);

        // The dialog is built once here, and onClick only shows and dismisses it.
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
        // Because it is not cancelable, back presses and outside touches don't close it; only its
        // two buttons do.
        mydelAllDialog.setCancelable(false);
        Window window = mydelAllDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 90% of the screen width, so 1080 px gives 972 px. The y value lifts the
        // bottom-aligned dialog 80 px.
        lp.width = (int) (dm.widthPixels * 0.9);
        lp.y = 80;
        window.setAttributes(lp);

        ImageView imgcancel = inflate.findViewById(R.id.cancel);
        ImageView imgenater = inflate.findViewById(R.id.conform);
        imgcancel.setOnClickListener(this);
        imgenater.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack: // 返回
                finish();
                break;
            case R.id.ivHistoryDelete: // 删除全部
                mydelAllDialog.show();
                break;
            case R.id.cancel: //弹窗 取消
                mydelAllDialog.dismiss();
                break;
            case R.id.conform: //弹窗 确定
                // An empty string rather than an empty JSON list is stored. getData returns early
                // on it, leaving the empty container visible.
                SPUtil.putString(mContext, "PLAY_HISTORY", "");
                getData();
                mydelAllDialog.dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    public void getData() {
        String saveKey = "PLAY_HISTORY";
        // The empty state is set before reading, so every early return ends on the empty
        // container.
        mDataBinding.historyList.setVisibility(View.GONE);
        mDataBinding.container.setVisibility(View.VISIBLE);
        String data = SPUtil.getString(mContext, saveKey, "");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        List<SelectMediaEntity> dataList = GsonUtils.fromJson(data, new TypeToken<List<SelectMediaEntity>>() {
        }.getType());
        if (dataList != null) {
            if (dataList.size() > 0) {
                // setList runs only for a non-empty list, so a stored empty list keeps the
                // adapter's previous rows while the grid is hidden.
                videoAdapter.setList(dataList);
            }
        }
        if (dataList.size() > 0) {
            mDataBinding.historyList.setVisibility(View.VISIBLE);
            mDataBinding.container.setVisibility(View.GONE);
        } else {
            mDataBinding.historyList.setVisibility(View.GONE);
            mDataBinding.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.video_edit_view) {
            // No history write happens here, because the tapped entry was itself read from the
            // stored history.
            PlayActivity.videoPlayUrl = videoAdapter.getItem(position).getPath();
            startActivity(PlayActivity.class);
        }
    }

}
