// Stand-in for OkHttp's Callback; written from TaggedHolder's calls.
package okhttp3;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
