// Stands in for a renamed utilcodex member the app maker's build left behind: TimeUtils.getNowString().
package com.blankj.utilcode.util;

public final class N_2 {
    private N_2() {
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String a() {
        return TimeUtils.getNowString();
    }
}
