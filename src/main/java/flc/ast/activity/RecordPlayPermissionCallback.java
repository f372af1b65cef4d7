/*
 * When StkPermissionHelper reports the permission granted, sets up RecordPlayActivity's camera
 * view through its static setupCameraView; onGranted is the only method this class overrides.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class RecordPlayPermissionCallback extends StkPermissionHelper.ACallback {
    public final RecordPlayActivity activity;

    public RecordPlayPermissionCallback(RecordPlayActivity recordPlayActivity) {
        this.activity = recordPlayActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        RecordPlayActivity.setupCameraView(this.activity);
    }
}
