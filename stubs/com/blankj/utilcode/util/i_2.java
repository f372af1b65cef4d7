// Stands in for renamed utilcodex members the app maker's build left behind: FileUtils.getFileByPath and
// FileUtils.getSize(String).
package com.blankj.utilcode.util;

import java.io.File;

public final class i_2 {
    private i_2() {
    }

    /** The File for path (null for a blank path). */
    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** The file's size as text, e.g. "1.50MB" ("" when it does not exist). */
    public static String l(String path) {
        return FileUtils.getSize(path);
    }
}
