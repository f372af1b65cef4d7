package com.stark.camera.kit.base;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.RecordFinishActivity;
import flc.ast.activity.RecordPlayActivity;

import stark.common.basic.utils.MediaUtil;

/**
 * The recording screen's camera listener: runs its timer while a video is recorded, then records
 * the take in PLAY_HISTORY (once per path) and opens the finish screen on it.
 */
public class CameraEventListener extends CameraListener {
    /**
     * Only 1 (the recording screen) is constructed.
     */
    public final int type;
    public final RecordPlayActivity activity;

    public CameraEventListener(RecordPlayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onVideoRecordingStart() {
        RecordPlayActivity.beginRecordTime(activity);
    }

    @Override
    public void onVideoRecordingEnd() {
        RecordPlayActivity.endRecordTime(activity);
    }

    @Override
    public void onVideoTaken(VideoResult result) {
        String path = result.getFile().getPath();
        SelectMediaEntity entity = new SelectMediaEntity();
        entity.setPath(path);
        entity.setDuration(MediaUtil.getDuration(path));
        if (RecordPlayActivity.checkHistory(activity, entity)) {
            RecordPlayActivity.storeHistory(activity, entity);
        }
        RecordFinishActivity.videoPath = path;
        activity.startActivity(RecordFinishActivity.class);
    }
}
