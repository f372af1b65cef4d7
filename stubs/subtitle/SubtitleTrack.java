// Stand-in for a renamed media library's subtitle interface; written from TaggedHolder's calls.
package subtitle;

import java.util.List;

/** Subtitle events by time: the cues shown from each event time until the next. */
public interface SubtitleTrack {
    /** Index of the first event after timeUs, or -1. */
    int getNextTimeIndex(long timeUs);

    int getTimeCount();

    long getTimeUs(int index);

    List<?> getCues(long timeUs);
}
