// Stand-in for a renamed media library's PS pack-header clock reader; written from TaggedHolder's calls.
package ts;

import parsing.ParsableBytes;

public final class ScrParser {
    private ScrParser() {
    }

    /**
     * The 33-bit system clock reference base (90 kHz) of the MPEG-2 pack header whose bytes start at the buffer's
     * position (just past 00 00 01 BA), or -9223372036854775807 when too short or its marker bits are wrong.
     * The position is left where it was.
     */
    public static long readScrValue(ParsableBytes buffer) {
        if (buffer.bytesLeft() < 9) return -9223372036854775807L;
        byte[] d = buffer.data;
        int p = buffer.getPosition();
        long b0 = d[p] & 0xFF, b1 = d[p + 1] & 0xFF, b2 = d[p + 2] & 0xFF, b3 = d[p + 3] & 0xFF, b4 = d[p + 4] & 0xFF;
        if ((b0 & 0xC4) != 0x44 || (b2 & 4) == 0 || (b4 & 4) == 0 || (d[p + 5] & 1) == 0 || (d[p + 8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return (b0 & 0x38) << 27 | (b0 & 0x03) << 28 | b1 << 20 | (b2 & 0xF8) << 12 | (b2 & 0x03) << 13 | b3 << 5 | b4 >> 3;
    }
}
