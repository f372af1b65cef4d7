// Stand-in for a renamed media library's track output; written from TaggedHolder's calls.
package extractor;

/** Receives one track's sample bytes. */
public interface TrackSink {
    void sampleData(byte[] data, int offset, int length);
}
