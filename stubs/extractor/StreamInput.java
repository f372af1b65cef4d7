// Stand-in for a renamed media library's extractor input; written from TaggedHolder's calls.
package extractor;

import java.io.EOFException;

/** Input over a byte array of known length, read from position. */
public class StreamInput {
    private final byte[] data;
    public final long length;
    public long position;

    public StreamInput(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    /**
     * Copies the next length bytes from position into target[offset..] without moving position. Returns false
     * when the input ends first and allowEndOfInput is set, else throws EOFException.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (position + length > this.length) {
            if (allowEndOfInput) return false;
            throw new EOFException();
        }
        System.arraycopy(data, (int) position, target, offset, length);
        return true;
    }
}
