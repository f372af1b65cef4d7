/*
 * Callback shared by two screens, and each path casts the held activity to its own type. As an
 * editor listener it shows conversion progress in a dialog and closes the dialog on failure. On
 * success it plays the output in a FormatActivity and starts its timer. As a result callback it
 * passes a non-empty list to a KindsActivity's tabs.
 */
package flc.ast.activity;

import callback.ResultCallback;
import editor.EditorListener;
import flc.ast.BaseAc;
import flc.ast.R;

import java.util.List;

public final class FormatCallback implements EditorListener, ResultCallback {
    public final BaseAc activity;

    public FormatCallback(BaseAc activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        this.activity.dismissDialog();
    }

    @Override
    public void onProgress(int progress) {
        // For example, progress 42 shows the converting text followed by 42%.
        this.activity.showDialog(this.activity.getString(R.string.converting)+progress+"%");
    }


    @Override
    public void onResult(boolean success, String msg, Object data) {
        List videoItems = (List)data;
        if (success) {
            if (videoItems!= null) {
                if (videoItems.size() > 0) {
                    KindsActivity.applyTabData((KindsActivity) this.activity, videoItems);
                }
            }
        }

    }

    @Override
    public void onSuccess(String filePath) {
        FormatActivity activity = (FormatActivity)this.activity;
        activity.dismissDialog();
        activity.mDataBinding.videoView.setVideoPath(filePath);
        activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_parse);
        activity.mDataBinding.videoView.start();
        FormatActivity.startTimer(activity);

    }
}
