/*
 * Links to five playback-related screens and shows up to four recently played videos. Recent
 * entries come from a JSON list stored under the PLAY_HISTORY preference key. getData rereads that
 * list on every onResume, so returning from another screen refreshes the grid. Tapping an item's
 * video_edit_view hands its path to PlayActivity through a static field and then starts that
 * activity.
 */
package flc.ast.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.LinkPlaybackActivity;
import flc.ast.activity.LocalPlaybackActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PlayingHistoryActivity;
import flc.ast.activity.RecordPlayActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.adapter.VideoAdapter;
import flc.ast.databinding.FragmentScreeningBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class ScreeningFragment extends BaseNoModelFragment<FragmentScreeningBinding> {
    private VideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_screening;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);

        // All five views route to this fragment's onClick, which dispatches on the view id.
        mDataBinding.linkPlaybackView.setOnClickListener(this);
        mDataBinding.selectVideoView.setOnClickListener(this);
        mDataBinding.localPlaybackView.setOnClickListener(this);
        mDataBinding.recordPlayView.setOnClickListener(this);
        mDataBinding.playingHistoryView.setOnClickListener(this);

        mDataBinding.recentList.setLayoutManager(new GridLayoutManager(mContext, 2));
        videoAdapter = new VideoAdapter();

        // Set before the adapter is attached, so rows are first bound with it in place.
        videoAdapter.showPlay = true;
        mDataBinding.recentList.setAdapter(videoAdapter);
        // Only taps on video_edit_view are reported as child clicks. They start playback of that item's
        // path.
        videoAdapter.addChildClickViewIds(R.id.video_edit_view);
        videoAdapter.setOnItemClickListener(this);
        videoAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Each matched id opens exactly one activity. An id that matches no case is ignored.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.flLocalLink:
                startActivity(LinkPlaybackActivity.class);
                break;
            case R.id.flLocal:
                startActivity(LocalPlaybackActivity.class);
                break;
            case R.id.ivFactoryTvMovie:
                startActivity(SelectVideoActivity.class);
                break;
            case R.id.tvRecord:
                startActivity(RecordPlayActivity.class);
                break;
            case R.id.tvAll:
                startActivity(PlayingHistoryActivity.class);
                break;
        }
    }

    /**
     * Starts from the empty state, so when nothing is stored the early return leaves the
     * placeholder visible and the grid hidden.
     */
    public void getData() {
        mDataBinding.recentLayout.setVisibility(View.GONE);
        mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        String video = SPUtil.getString(mContext, "PLAY_HISTORY", "");
        if (TextUtils.isEmpty(video)) {
            return;
        }
        Type type = new TypeToken<List<SelectMediaEntity>>() {
        }.getType();
        // The stored JSON is decoded as a list of SelectMediaEntity, and each entry's path is what
        // a tap later plays.
        List<SelectMediaEntity> VideoItems = GsonUtils.fromJson(video, type);
        if (VideoItems != null && VideoItems.size() > 0) {
            // At most the first four stored entries are shown. With six saved, items 0 to 3 are
            // copied into t and the rest are left out. With three saved, the list is passed as it
            // is.
            if (VideoItems.size() >= 4) {
                List<SelectMediaEntity> t = new ArrayList<>();
                for (int i = 0; i < 4; i++) {
                    t.add(VideoItems.get(i));
                }
                videoAdapter.setList(t);
            } else {
                videoAdapter.setList(VideoItems);
            }
        }

        // The panels are switched only after the adapter is filled, so a non-empty history shows
        // the grid and hides the placeholder.
        if (VideoItems.size() > 0) {
            mDataBinding.recentLayout.setVisibility(View.VISIBLE);
            mDataBinding.emptyLayout.setVisibility(View.GONE);
        } else {
            mDataBinding.recentLayout.setVisibility(View.GONE);
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int vId = view.getId();
        if (vId == R.id.video_edit_view) {
            // The path travels through a static field on PlayActivity, so it has to be set before
            // startActivity runs.
            PlayActivity.videoPlayUrl = videoAdapter.getItem(position).getPath();
            startActivity(PlayActivity.class);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

}
