// Stand-in for a renamed media library's utility class; written from TaggedHolder's calls.
package mediacore;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.function.IntToLongFunction;

/**
 * Binary searches over sorted times. stayInBounds false lets ceilIndex return size and floorIndex -1;
 * true clamps both to [0, size - 1].
 */
public final class MediaUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private MediaUtil() {
    }

    /** Index of the first element greater than value, or array.length if none. */
    public static int ceilIndex(long[] array, long value, boolean stayInBounds) {
        int index = firstAbove(array.length, i -> array[i], value);
        return stayInBounds ? Math.min(index, array.length - 1) : index;
    }

    /** Index of the last element less than or equal to value, or -1 if value is below the first. */
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        int index = firstAbove(array.length, i -> array[i], value) - 1;
        return stayInBounds ? Math.max(index, 0) : index;
    }

    /** floorIndex over a sorted list of Longs. */
    public static int floorIndexInList(List<?> list, long value, boolean stayInBounds) {
        int index = firstAbove(list.size(), i -> (Long) list.get(i), value) - 1;
        return stayInBounds ? Math.max(index, 0) : index;
    }

    /** A Handler on looper, or on the main looper when looper is null. */
    public static Handler createDefault(Looper looper) {
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    private static int firstAbove(int size, IntToLongFunction element, long value) {
        int low = 0;
        int high = size;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (element.applyAsLong(mid) <= value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return low;
    }
}
