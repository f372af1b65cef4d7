// Stand-in for a renamed primitives library's int helpers; written from TaggedHolder's calls.
package primitives;

public final class IntBytes {
    private IntBytes() {
    }

    /** The big-endian int at data[offset..offset + 3]. */
    public static int readInt(byte[] data, int offset) {
        return (data[offset] << 24) | ((data[offset + 1] & 0xFF) << 16) | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }
}
