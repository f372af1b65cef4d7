// Stand-in for a renamed media library's trace, log and assertion helpers; written from TaggedHolder's calls.
package mediacore;

import android.os.Trace;
import android.util.Log;

public final class MediaDebug {
    private MediaDebug() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) throw new IllegalArgumentException();
    }
}
