// Stand-in for OkHttp's Request (only url()); written from TaggedHolder's calls.
package okhttp3;

public class Request {
    private final HttpUrl url;

    public Request(HttpUrl url) {
        this.url = url;
    }

    public HttpUrl url() {
        return url;
    }
}
