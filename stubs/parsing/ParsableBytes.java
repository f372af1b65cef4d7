// Stand-in for a renamed media library's byte cursor (ParsableByteArray-like); written from TaggedHolder's calls.
package parsing;

/** A byte array with a read position and a limit; multi-byte reads are big-endian. */
public class ParsableBytes {
    /** The live backing array. */
    public byte[] data;
    private int position;
    private int limit;

    /** An array of size bytes, all readable. The flag only selects this overload. */
    public ParsableBytes(int size, boolean flag) {
        data = new byte[size];
        limit = size;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getLimit() {
        return limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int n) {
        position += n;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** Copies the next length bytes into dest[offset..] and advances. */
    public void readBytes(int offset, int length, byte[] dest) {
        System.arraycopy(data, position, dest, offset, length);
        position += length;
    }

    /** Makes at least limit bytes available (a new array if needed) and rewinds. */
    public void reset(int limit) {
        if (data.length < limit) data = new byte[limit];
        resetData(data, limit);
    }

    public void resetData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }
}
