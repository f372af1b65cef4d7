/*
 * Starts SelectVideoActivity's video loading once StkPermissionHelper reports the permission
 * granted; the static loadVideos call is its one action, and onGranted is the only method
 * overridden.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectVideoPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelectVideoActivity activity;

    public SelectVideoPermissionCallback(SelectVideoActivity selectVideoActivity) {
        this.activity = selectVideoActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        SelectVideoActivity.loadVideos(this.activity);
    }
}
