// Stand-in for OkHttp's internal connection exchange (its openStreams()/complete() as TaggedHolder calls them); written from TaggedHolder's calls.
package okhttp3;

import httpconn.SocketStreams;
import httpcore.IoUtil;

import java.io.IOException;

/** One request/response on a connection; after an upgrade it hands the connection's streams over. */
public class Exchange {
    private final SocketStreams streams;
    private boolean completed;

    public Exchange(SocketStreams streams) {
        this.streams = streams;
    }

    public SocketStreams openStreams() throws IOException {
        if (completed) throw new IOException("exchange already completed");
        return streams;
    }

    /** Ends the exchange and gives the connection up (its streams close); returns e. */
    public IOException complete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
        completed = true;
        IoUtil.closeQuietly(streams);
        return e;
    }
}
