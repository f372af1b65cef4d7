/*
 * Starts LocalPlaybackActivity's data fetch once StkPermissionHelper reports the permission
 * granted; onGranted is the only method this class overrides.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PermissionCallback extends StkPermissionHelper.ACallback {
    public final LocalPlaybackActivity activity;

    public PermissionCallback(LocalPlaybackActivity localPlaybackActivity) {
        this.activity = localPlaybackActivity;
    }

    @Override // stark.common.basic.utils.StkPermissionHelper.ACallback
    public final void onGranted() {
        LocalPlaybackActivity.fetchData(this.activity);
    }
}
