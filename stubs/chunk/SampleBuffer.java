// Stand-in for a renamed media library's per-track sample queue; written from TaggedHolder's calls.
package chunk;

import extractor.TrackSink;

import java.io.ByteArrayOutputStream;

/** A track output that keeps the sample bytes written to it (read back with toByteArray()). */
public class SampleBuffer extends ByteArrayOutputStream implements TrackSink {
    @Override
    public void sampleData(byte[] data, int offset, int length) {
        write(data, offset, length);
    }
}
