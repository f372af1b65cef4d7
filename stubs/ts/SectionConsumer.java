// Stand-in for a renamed media library's PSI section reader interface; written from TaggedHolder's calls.
package ts;

import extractor.OutputSink;
import mediacore.TimestampMapper;
import parsing.ParsableBytes;

/** Receives whole PSI sections of one pid. */
public interface SectionConsumer {
    void initialize(TimestampMapper timestampMapper, OutputSink output, TrackIds trackIds);

    /** sectionData starts at table_id and ends before the CRC_32. */
    void consume(ParsableBytes sectionData);
}
