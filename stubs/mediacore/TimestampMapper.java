// Stand-in for a renamed media library's timestamp adjuster; written from TaggedHolder's calls.
package mediacore;

/** Maps 33-bit 90 kHz timestamps to microseconds plus an offset, following 33-bit wraparound. */
public class TimestampMapper {
    private static final long WRAP = 1L << 33;
    private final long offsetUs;
    private long lastTimestamp = -1;

    public TimestampMapper(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    /** The time in microseconds of a 90 kHz timestamp, unwrapped to the one nearest the previous timestamp. */
    public long adjust(long timestamp) {
        if (lastTimestamp != -1) {
            timestamp += Math.round((double) (lastTimestamp - timestamp) / WRAP) * WRAP;
        }
        lastTimestamp = timestamp;
        return timestamp * 100 / 9 + offsetUs;
    }
}
