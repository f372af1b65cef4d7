// Stands in for a renamed utilcodex member the app maker's build left behind: StringUtils.getString(int).
package com.blankj.utilcode.util;

public final class h_2 {
    private h_2() {
    }

    public static String z(int resId) {
        return StringUtils.getString(resId);
    }
}
