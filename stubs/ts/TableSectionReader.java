// Stand-in for a renamed media library's PSI section reassembler; written from TaggedHolder's calls.
package ts;

import parsing.ParsableBytes;

import java.util.Arrays;

/** Gathers one pid's transport packet payloads into sections and hands each, without its CRC, to the consumer. */
public class TableSectionReader {
    private final SectionConsumer consumer;
    private final ParsableBytes section = new ParsableBytes(3, false);
    private int filled = -1; // bytes of the current section so far; -1 = waiting for a payload unit start

    public TableSectionReader(SectionConsumer consumer) {
        this.consumer = consumer;
    }

    /** One packet's payload; unitStart when it begins with a pointer field. */
    public void consume(ParsableBytes payload, boolean unitStart) {
        if (unitStart) {
            payload.skipBytes(payload.readUnsignedByte());
            filled = 0;
        }
        while (filled >= 0 && payload.bytesLeft() > 0) {
            if (filled == 0 && (payload.data[payload.getPosition()] & 0xFF) == 0xFF) {
                filled = -1; // stuffing: no more sections in this packet
                return;
            }
            int total = filled < 3 ? 3 : 3 + (((section.data[1] & 0x0F) << 8) | (section.data[2] & 0xFF));
            if (filled >= 3 && total < 7) {
                filled = -1; // too short to hold a CRC
                return;
            }
            if (section.data.length < total) section.data = Arrays.copyOf(section.data, total);
            int n = Math.min(payload.bytesLeft(), total - filled);
            payload.readBytes(filled, n, section.data);
            filled += n;
            if (filled == total && total > 3) {
                section.resetData(section.data, total - 4);
                consumer.consume(section);
                filled = 0;
            }
        }
    }
}
