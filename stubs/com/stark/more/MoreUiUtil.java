// Stands in for the app maker's com.stark.more.MoreUiUtil (not served): the stored "personalised
// recommendation" setting (utilcodex SPUtils, default on).
package com.stark.more;

import com.blankj.utilcode.util.SPUtils;

public final class MoreUiUtil {
    private static final String KEY = "personal_recommend_opened";

    private MoreUiUtil() {
    }

    public static boolean isPersonalRecommendOpened() {
        return SPUtils.getInstance().getBoolean(KEY, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        SPUtils.getInstance().put(KEY, opened);
    }
}
