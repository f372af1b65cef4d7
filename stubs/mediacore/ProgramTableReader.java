// Stand-in for a renamed media library's PMT reader; written from TaggedHolder's calls.
package mediacore;

import android.util.SparseIntArray;

import extractor.OutputSink;
import parsing.ParsableBytes;
import ts.SectionConsumer;
import ts.TrackIds;
import ts.TransportStreamExtractor;

/** Reads the program map section on pid: the elementary streams' pids and stream types. */
public class ProgramTableReader implements SectionConsumer {
    private final TransportStreamExtractor extractor;
    private final int pid;
    /** Elementary stream pid to stream_type, filled by consume. */
    public final SparseIntArray streamTypes = new SparseIntArray();

    public ProgramTableReader(TransportStreamExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void initialize(TimestampMapper timestampMapper, OutputSink output, TrackIds trackIds) {
    }

    /**
     * A section from table_id on, without its CRC. Records each stream, counts this table as handled and,
     * outside HLS mode (2), drops this pid's reader.
     */
    @Override
    public void consume(ParsableBytes section) {
        if (section.readUnsignedByte() != 2) return;
        section.skipBytes(9); // section_length, program_number, version, section numbers, PCR_PID
        section.skipBytes(section.readUnsignedShort() & 0xFFF); // program descriptors
        while (section.bytesLeft() >= 5) {
            int streamType = section.readUnsignedByte();
            int elementaryPid = section.readUnsignedShort() & 0x1FFF;
            section.skipBytes(section.readUnsignedShort() & 0xFFF);
            streamTypes.put(elementaryPid, streamType);
        }
        extractor.pendingTables--;
        if (extractor.mode != 2) {
            extractor.readers.remove(pid);
        }
    }
}
