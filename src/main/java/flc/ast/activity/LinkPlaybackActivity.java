/*
 * Takes a video link or path typed by the user, hands it to PlayActivity through the static
 * videoPlayUrl and starts that activity. Before launching, it records the link, with its file date
 * and duration, in a JSON list of SelectMediaEntity under the PLAY_HISTORY preference. It does so
 * only if no stored entry has the same path. Empty input shows a hint toast instead.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLinkPlaybackBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;

public class LinkPlaybackActivity extends BaseAc<ActivityLinkPlaybackBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_link_playback;
    }

    @Override
    public void initView() {
        mDataBinding.textView.setOnClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.linkPlay:
                // Only an empty field is refused; text made only of spaces passes.
                if (!mDataBinding.editText.getText().toString().isEmpty()) {
                    PlayActivity.videoPlayUrl = mDataBinding.editText.getText().toString();
                    String VideoPath = mDataBinding.editText.getText().toString();
                    SelectMediaEntity entity = new SelectMediaEntity();
                    entity.setPath(VideoPath);
                    File videoFile = FileUtils.getFileByPath(VideoPath);
                    // Seconds from the file's last-modified milliseconds, so 5000 becomes 5. It is
                    // -1 when no File is obtained for the text, and 0 when the path names no
                    // existing file, since File.lastModified returns 0 then.
                    entity.setDateAdded((int) (videoFile == null ? -1L : videoFile.lastModified() / 1000));
                    entity.setDuration(MediaUtil.getDuration(VideoPath));
                    // Each path is stored once, but PlayActivity starts on every tap.
                    if (isHistory(entity)) {
                        saveHistoryData(entity);
                    }
                    startActivity(PlayActivity.class);
                } else {
                    ToastUtils.showShort(getString(R.string.video_link_hint));
                }
                break;
        }
    }

    /**
     * Returns true when no stored entry has the same path, meaning the entry still needs saving;
     * an empty preference also gives true.
     */
    private Boolean isHistory(SelectMediaEntity entity) {
        String strData = SPUtil.getString(mContext, "PLAY_HISTORY", "");
        if (TextUtils.isEmpty(strData)) {
            return true;
        }
        List<SelectMediaEntity> itemsData = GsonUtils.fromJson(strData, new TypeToken<List<SelectMediaEntity>>() {}.getType());
        if (itemsData != null && itemsData.size() > 0) {
            for (SelectMediaEntity collItem : itemsData) {
                if (entity.getPath().equals(collItem.getPath())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends the entry to the stored list, or makes a one-entry list when the stored value is
     * empty or parses to an empty list, and writes the whole list back.
     */
    private void saveHistoryData(SelectMediaEntity b) {
        List<SelectMediaEntity> itemList = new ArrayList<>();
        itemList.add(b);
        String strData = SPUtil.getString(mContext, "PLAY_HISTORY", "");
        if (!TextUtils.isEmpty(strData)) {
            List<SelectMediaEntity> itemsData = GsonUtils.fromJson(strData, new TypeToken<List<SelectMediaEntity>>() {}.getType());
            if (itemsData != null && itemsData.size() > 0) {
                itemsData.addAll(itemList);
                String s = GsonUtils.toJson(itemsData);
                SPUtil.putString(mContext, "PLAY_HISTORY", s);
            } else {
                String s = GsonUtils.toJson(itemList);
                SPUtil.putString(mContext, "PLAY_HISTORY", s);
            }
        } else {
            String s = GsonUtils.toJson(itemList);
            SPUtil.putString(mContext, "PLAY_HISTORY", s);
        }
    }
}
