// Stands in for the app maker's stark.common.basic.utils.StkPermissionHelper (not served); hands on to utilcodex
// PermissionUtils (whose request screen is com.blankj.utilcode.util.UtilsTransActivity, declared in the manifest,
// as are the permissions asked for). The callback hears onGranted only when every permission is granted.
// "stark.permission.ACCESS_IMAGE_VIDEO" means the system permission to read videos.
package stark.common.basic.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

public final class StkPermissionHelper {
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] permissions;
    private String desc;
    private ACallback callback;

    /** Told only when all permissions are granted. */
    public abstract static class ACallback {
        public abstract void onGranted();
    }

    /** The same, under the name onAllGranted. */
    public abstract static class Callback extends ACallback {
        @Override
        public void onGranted() {
            onAllGranted();
        }

        protected abstract void onAllGranted();
    }

    private StkPermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        String[] system = new String[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            system[i] = ACCESS_IMAGE_VIDEO.equals(permissions[i])
                    ? (Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE)
                    : permissions[i];
        }
        return new StkPermissionHelper(system);
    }

    /** Why the permissions are needed; shown before the system asks. */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtils utils = PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
            }
        });
        if (desc != null) {
            utils.explain((activity, denied, shouldRequest) -> new AlertDialog.Builder(activity)
                    .setMessage(desc)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, w) -> shouldRequest.start(true))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> shouldRequest.start(false))
                    .show());
        }
        utils.request();
    }
}
