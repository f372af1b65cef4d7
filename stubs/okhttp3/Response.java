// Stand-in for OkHttp's Response (code, headers, exchange()); written from TaggedHolder's calls.
package okhttp3;

import java.io.Closeable;
import java.util.Map;
import java.util.TreeMap;

public class Response implements Closeable {
    private final int code;
    private final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Exchange exchange;

    public Response(int code, Map<String, String> headers, Exchange exchange) {
        this.code = code;
        this.headers.putAll(headers);
        this.exchange = exchange;
    }

    public int code() {
        return code;
    }

    /** The header's value (name in any case), or null. */
    public String header(String name) {
        return headers.get(name);
    }

    public Exchange exchange() {
        return exchange;
    }

    /** Completes the exchange, if any. */
    @Override
    public void close() {
        if (exchange != null) exchange.complete(-1L, true, true, null);
    }
}
