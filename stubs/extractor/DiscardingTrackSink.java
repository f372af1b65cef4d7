// Stand-in for a renamed media library's dummy track output; written from TaggedHolder's calls.
package extractor;

/** A track output that drops every sample. */
public class DiscardingTrackSink implements TrackSink {
    @Override
    public void sampleData(byte[] data, int offset, int length) {
    }
}
