/*
 * Lists videos in a two-column grid and hands a tapped video to PlayActivity through its static
 * videoPlayUrl. Before that, it appends the video to a JSON play history kept in SharedPreferences
 * under "PLAY_HISTORY", but only when that path is not already stored. Loading starts in initData
 * with a permission request. The permission callback object and the LoadDataTask run by getData
 * both receive this activity, and the static accessors at the end let such objects reach the
 * adapter and call getData.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.ActivityLocalPlaybackBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 本地视频播放页面
 */
public class LocalPlaybackActivity extends BaseAc<ActivityLocalPlaybackBinding> {
    private VideoAdapter videoAdapter;
    private String videoPath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_local_playback;
    }

    @Override
    public void initView() {
        mDataBinding.imageView.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();
        videoAdapter.showPlay = true;
        mDataBinding.recyclerView.setAdapter(videoAdapter);
        // Only taps on video_edit_view reach onItemChildClick, which checks the same id before
        // acting.
        videoAdapter.addChildClickViewIds(R.id.video_edit_view);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.video_edit_view) {
            // The target path travels through a static field, so it has to be set before
            // PlayActivity is started.
            PlayActivity.videoPlayUrl = videoAdapter.getItem(position).getPath();
            // isHistory returns true when the path is absent, so a video played several times is
            // stored only once.
            if (isHistory(videoAdapter.getItem(position))) {
                saveHistoryData(videoAdapter.getItem(position));
            }

            startActivity(PlayActivity.class);
        }
    }

    /**
     * 判断是否未加入历史记录
     */
    private Boolean isHistory(SelectMediaEntity path) {
        // Entities are matched by equals on getPath, so two entities with the same path count as
        // one. An empty stored string, or a null or empty parsed list, means not yet recorded.
        String saveKey = "PLAY_HISTORY";
        String data = SPUtil.getString(mContext, saveKey, "");
        if (TextUtils.isEmpty(data)) {
            return true;
        }
        List<SelectMediaEntity> dataList = GsonUtils.fromJson(data, new TypeToken<List<SelectMediaEntity>>() {
        }.getType());
        if (dataList != null) {
            if (dataList.size() > 0) {
                for (SelectMediaEntity item : dataList) {
                    if (path.getPath().equals(item.getPath())) {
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
    private void saveHistoryData(SelectMediaEntity path) {
        String hsaveKey = "PLAY_HISTORY";
        // The new entry goes at the end, so a stored [A, B] plus C is written back as [A, B, C].
        // When nothing usable is stored, the list written is just [C].
        List<SelectMediaEntity> newItems = new ArrayList<>();
        newItems.add(path);
        String data = SPUtil.getString(mContext, hsaveKey, "");
        if (!TextUtils.isEmpty(data)) {
            List<SelectMediaEntity> dataList = GsonUtils.fromJson(data, new TypeToken<List<SelectMediaEntity>>() {
            }.getType());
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
    public void initData() {
        getPermission();
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        // The request carries a description string for the video permission. What follows a grant
        // or a denial is left to PermissionCallback, which is given this activity.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_video_desc)).callback(new PermissionCallback(this)).request();
    }

    private void getData() {
        // Loading is delegated to LoadDataTask through RxUtil. The task gets this activity and can
        // fill the grid through getVideoAdapter.
        RxUtil.create(new LoadDataTask(this));
    }

    // Static accessors used by the helper classes of this package.
    public static VideoAdapter getVideoAdapter(LocalPlaybackActivity activity) {
        return activity.videoAdapter;
    }

    public static void fetchData(LocalPlaybackActivity activity) {
        activity.getData();
    }
}
