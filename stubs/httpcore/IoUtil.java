// Stand-in for a renamed HTTP library's IO helper; written from TaggedHolder's calls.
package httpcore;

import java.io.Closeable;

public final class IoUtil {
    private IoUtil() {
    }

    /** Closes c, ignoring null and any exception (runtime ones included). */
    public static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
