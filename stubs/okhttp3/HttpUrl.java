// Stand-in for OkHttp's HttpUrl (only what Request.url().redact() needs); written from TaggedHolder's calls.
package okhttp3;

import java.net.URI;

public class HttpUrl {
    private final URI uri;

    public HttpUrl(String url) {
        uri = URI.create(url);
    }

    /** The url fit for logs: scheme, host and non-default port, with user info, path, query and fragment left out. */
    public String redact() {
        String scheme = uri.getScheme();
        int port = uri.getPort();
        boolean secure = scheme.equals("https") || scheme.equals("wss");
        boolean defaultPort = port == -1 || port == (secure ? 443 : 80);
        return scheme + "://" + uri.getHost() + (defaultPort ? "" : ":" + port) + "/...";
    }
}
