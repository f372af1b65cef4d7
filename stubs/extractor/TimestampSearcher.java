// Stand-in for a renamed media library's binary-search seeker step; written from TaggedHolder's calls.
package extractor;

import java.io.IOException;

/** Finds where a target time lies within a window of the input. */
public interface TimestampSearcher {
    SeekResult searchForTimestamp(StreamInput input, long targetTimeUs) throws IOException;

    void onSeekFinished();
}
