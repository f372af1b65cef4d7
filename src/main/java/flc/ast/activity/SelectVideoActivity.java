/*
 * Video picker: getData hands a load callback holding this activity to RxUtil to fill a two-column
 * grid, and tapping an item's select icon makes it the single choice. pos, videoPath and
 * mediaEntity always change together in onItemChildClick. The play click hands the path to
 * FormatActivity through a static field and adds the entity to the PLAY_HISTORY JSON list when its
 * path is new. It then opens that screen.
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
import flc.ast.databinding.ActivitySelectVideoBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class SelectVideoActivity extends BaseAc<ActivitySelectVideoBinding> {

    /**
     * Adapter index of the checked item, or -1 when none is checked.
     */
    private int pos = -1;
    private VideoAdapter videoAdapter;
    /**
     * Empty means no selection; the play click returns early on it.
     */
    private String videoPath = "";
    private SelectMediaEntity mediaEntity = null;


    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        mDataBinding.emptyText.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.videoList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();
        videoAdapter.showPlay = false;
        mDataBinding.videoList.setAdapter(videoAdapter);
        // Only the select icon is registered for child clicks, matching the id checked in
        // onItemChildClick.
        videoAdapter.addChildClickViewIds(R.id.video_select_img);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.permission_video_desc))
                .callback(new SelectVideoPermissionCallback(this))
                .request();
    }

    private void getData() {
        RxUtil.create(new SelectVideoLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.linkPlay) {
            if (videoPath.isEmpty()) return;
            // The path travels through a static field, so it is set before the screen starts.
            FormatActivity.videoPath = videoPath;
            // History is written only for a path not already stored, which keeps PLAY_HISTORY free
            // of repeats from this screen.
            if (isHistory(mediaEntity)) {
                saveHistoryData(mediaEntity);
            }
            startActivity(FormatActivity.class);
        } else if (id == R.id.ivBack) {
            finish();
        }

    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
       if (view.getId()==R.id.video_select_img){
           // The previous item is unchecked first, so at most one item stays checked.
           if (pos != -1){
               videoAdapter.getItem(pos).setChecked(false);
               videoAdapter.notifyItemChanged(pos);
           }
           // For example, with pos 3, tapping item 3 clears everything and sets pos to -1. Tapping
           // item 5 instead unchecks 3, checks 5 and sets pos to 5.
           if (pos==position){//取消选择
               mDataBinding.emptyText.setText(getString(R.string.select_video_none));
               videoAdapter.getItem(position).setChecked(false);
               pos=-1;
               videoPath="";
               mediaEntity=null;
           }else {
               mDataBinding.emptyText.setText(getString(R.string.select_video_next));
               videoAdapter.getItem(position).setChecked(true);
               pos=position;
               videoPath=videoAdapter.getItem(position).getPath();
               mediaEntity=videoAdapter.getItem(position);
           }


           // The old row was refreshed above; this refreshes the tapped one.
           videoAdapter.notifyItemChanged(position);
       }
    }


    /**
     * Same rule as in RecordPlayActivity: true when the path is not yet in PLAY_HISTORY, including
     * an empty value or empty list, and false on a path match. vo must be non-null, which the play
     * click ensures by first requiring a non-empty path.
     */
    private Boolean isHistory(SelectMediaEntity vo) {
        String jsonValue = SPUtil.getString(mContext, "PLAY_HISTORY", "");
        boolean hasHistory = false;
        if (TextUtils.isEmpty(jsonValue)) {
            return true;
        }
        Type getHistoryListType = new TypeToken<List<SelectMediaEntity>>() {
        }.getType();
        List<SelectMediaEntity> totalHistoryList = GsonUtils.fromJson(jsonValue, getHistoryListType);

        if (totalHistoryList == null || totalHistoryList.size() <= 0) {
            return true;
        }
        for (SelectMediaEntity item : totalHistoryList) {
            if (vo.getPath().equals(item.getPath())) {
                hasHistory = true;
                break;
            }
        }
        if (hasHistory) {
            return false;
        }
        return true;
    }

    /**
     * Appends the entity to the stored JSON list, or starts a new one-item list when the value or
     * list is empty. It does no duplicate check itself.
     */
    private void saveHistoryData(SelectMediaEntity vo) {

        List<SelectMediaEntity> voList = new ArrayList<>();
        voList.add(vo);
        String jsonValue = SPUtil.getString(mContext, "PLAY_HISTORY", "");
        if (!TextUtils.isEmpty(jsonValue)) {
            Type getHistoryListType = new TypeToken<List<SelectMediaEntity>>() {
            }.getType();
            List<SelectMediaEntity> totalHistoryList = GsonUtils.fromJson(jsonValue, getHistoryListType);
            if (totalHistoryList != null && totalHistoryList.size() > 0) {
                totalHistoryList.addAll(voList);
                String putHistoryListValue = GsonUtils.toJson(totalHistoryList);
                SPUtil.putString(mContext, "PLAY_HISTORY", putHistoryListValue);
            } else {
                String data = GsonUtils.toJson(voList);
                SPUtil.putString(mContext, "PLAY_HISTORY", data);
            }
        } else {
            String data = GsonUtils.toJson(voList);
            SPUtil.putString(mContext, "PLAY_HISTORY", data);
        }


    }

    // Static accessors used by the helper classes of this package.
    public static VideoAdapter getVideoAdapter(SelectVideoActivity activity) {
        return activity.videoAdapter;
    }

    public static void loadVideos(SelectVideoActivity activity) {
        activity.getData();
    }
}
