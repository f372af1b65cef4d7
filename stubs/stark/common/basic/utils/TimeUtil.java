// Stands in for the app maker's stark.common.basic.utils.TimeUtil (not served): durations as clock text.
package stark.common.basic.utils;

import java.util.Locale;

public final class TimeUtil {
    private TimeUtil() {
    }

    /** "mm:ss" from ms; minutes go past 59 rather than adding hours (e.g. 3 725 000 ms gives "62:05"). */
    public static String getMmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** "HH:mm:ss" from ms. */
    public static String getHHmmss(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
