// Stands in for the app maker's stark.common.basic.utils.DensityUtil (not served): screen size in pixels.
package stark.common.basic.utils;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    /** Screen width in pixels (the name is spelled as the callers spell it). */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
