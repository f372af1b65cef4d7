// Stands in for the app maker's stark.common.basic.utils.ResUtil (not served): app strings without a Context
// (utilcodex's Utils.getApp(), which the Application initialises).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public final class ResUtil {
    private ResUtil() {
    }

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
