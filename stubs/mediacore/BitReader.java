// Stand-in for a renamed media library's bit reader (ParsableBitArray-like); written from TaggedHolder's calls.
package mediacore;

/** Reads bits most significant first from a live byte array. */
public class BitReader {
    /** The backing array, written by callers between reads. */
    public final byte[] data;
    private int bitPosition;

    /** limit: how many bytes of data hold bits (data itself is read up to its length). */
    public BitReader(byte[] data, int limit) {
        this.data = data;
    }

    /** Moves to bit position (0 = the start). */
    public void setPosition(int position) {
        bitPosition = position;
    }

    public void skipBits(int numBits) {
        bitPosition += numBits;
    }

    /** Reads numBits (at most 32) as an unsigned value, big-endian bit order, and advances. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++, bitPosition++) {
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }
}
