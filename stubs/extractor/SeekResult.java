// Stand-in for a renamed media library's timestamp-search result; written from TaggedHolder's calls.
package extractor;

/**
 * One step of a binary search by timestamp. type 0 = found (seek to position), -1 = the window's first
 * timestamp (timeUs) is past the target, -2 = every timestamp is before the target (timeUs = the last one,
 * position = where to continue), -3 (NONE) = no timestamp in the window.
 */
public class SeekResult {
    public static final SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timeUs;
    public final long position;

    public SeekResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
