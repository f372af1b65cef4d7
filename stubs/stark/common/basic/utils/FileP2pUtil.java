// Stands in for the app maker's stark.common.basic.utils.FileP2pUtil (not served): copies shared content
// (a content: or file: uri) into an app-private file.
package stark.common.basic.utils;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileP2pUtil {
    private FileP2pUtil() {
    }

    /** Copies the content at uri to destPath; returns destPath, or null when the copy fails. */
    public static String copyToPrivate(Uri uri, String destPath) {
        File dest = new File(destPath);
        dest.getParentFile().mkdirs();
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return destPath;
        } catch (Exception e) {
            dest.delete();
            return null;
        }
    }
}
