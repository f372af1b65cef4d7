// Stands in for the app maker's renamed video converter (not served; no served package can transcode).
// IT DOES NOT TRANSCODE: it copies the source file, reporting progress, to a new file in the work video folder
// named after the source with the chosen format's suffix, and hands back that path. Listener calls arrive on
// the main thread; the copy runs on its own thread.
package convert;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import editor.EditorListener;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

public final class VideoConverter {
    public static final VideoConverter INSTANCE = new VideoConverter();

    private VideoConverter() {
    }

    public void convert(String path, VideoFormat format, EditorListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File source = new File(path);
            String name = source.getName();
            int dot = name.lastIndexOf('.');
            String base = dot > 0 ? name.substring(0, dot) : name;
            File dest = new File(WorkPathUtil.generateVideoFilePath(base + "_" + System.currentTimeMillis() + "." + format.getSuffix()));
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                long total = Math.max(1, source.length());
                long done = 0;
                int reported = -1;
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = (int) (done * 100 / total);
                    if (percent != reported) {
                        reported = percent;
                        main.post(() -> listener.onProgress(percent));
                    }
                }
            } catch (Exception e) {
                dest.delete();
                main.post(listener::onFailure);
                return;
            }
            main.post(() -> listener.onSuccess(dest.getPath()));
        }, "VideoConverter").start();
    }
}
