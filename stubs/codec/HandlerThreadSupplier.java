// Stand-in for a renamed media library's codec thread supplier; written from TaggedHolder's calls.
package codec;

import android.os.HandlerThread;

/** Makes a new, unstarted HandlerThread on each get(): which 0 = callback thread, 1 = queueing thread. */
public class HandlerThreadSupplier {
    private final int id;
    private final int which;

    public HandlerThreadSupplier(int id, int which) {
        this.id = id;
        this.which = which;
    }

    public HandlerThread get() {
        return new HandlerThread((which == 0 ? "CodecCallback:" : "CodecQueueing:") + id);
    }
}
