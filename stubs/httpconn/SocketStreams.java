// Stand-in for a renamed HTTP connection's raw socket streams; written from TaggedHolder's calls.
package httpconn;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The connection's two directions, handed over after an HTTP upgrade. */
public class SocketStreams implements Closeable {
    public final InputStream source;
    public final OutputStream sink;

    public SocketStreams(InputStream source, OutputStream sink) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        try {
            source.close();
        } finally {
            sink.close();
        }
    }
}
