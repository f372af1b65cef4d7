// Stands in for a renamed utilcodex member the app maker's build left behind: ToastUtils.showShort.
package com.blankj.utilcode.util;

public final class T_2 {
    private T_2() {
    }

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
