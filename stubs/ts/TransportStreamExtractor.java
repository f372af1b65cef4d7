// Stand-in for a renamed media library's MPEG-TS extractor state; written from TaggedHolder's calls.
package ts;

import android.util.SparseArray;

/** The section readers by pid and the count of program tables still expected. mode 2 = HLS (readers are kept). */
public class TransportStreamExtractor {
    public final int mode;
    public final SparseArray<TableSectionReader> readers = new SparseArray<>();
    public int pendingTables;

    public TransportStreamExtractor(int mode) {
        this.mode = mode;
    }
}
