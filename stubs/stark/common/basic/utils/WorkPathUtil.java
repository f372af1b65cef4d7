// Stands in for the app maker's stark.common.basic.utils.WorkPathUtil (not served): paths in the app's work
// folders, <app external files dir, or files dir>/work/video and /work/copy (created on demand).
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WorkPathUtil {
    private WorkPathUtil() {
    }

    /** A path in the video folder: fileName, or a time-stamped "VID_....mp4" when fileName is null. */
    public static String generateVideoFilePath(String fileName) {
        if (fileName == null) {
            fileName = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".mp4";
        }
        return new File(dir("video"), fileName).getPath();
    }

    /** The path of name in the copy folder; unique = true puts a time stamp in front of the name. */
    public static String generateFilePathByNameInCopyDir(String name, boolean unique) {
        return new File(dir("copy"), unique ? System.currentTimeMillis() + "_" + name : name).getPath();
    }

    private static File dir(String name) {
        File base = Utils.getApp().getExternalFilesDir(null);
        if (base == null) {
            base = Utils.getApp().getFilesDir();
        }
        File dir = new File(base, "work/" + name);
        dir.mkdirs();
        return dir;
    }
}
