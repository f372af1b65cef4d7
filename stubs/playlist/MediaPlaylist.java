// Stand-in for a renamed HLS library's media playlist; written from TaggedHolder's calls.
package playlist;

import manifest.CopyableManifest;

import java.util.ArrayList;
import java.util.List;

/** A media playlist: its segment urls and their total duration. */
public class MediaPlaylist implements CopyableManifest {
    public final String baseUri;
    public final List<String> segmentUris;
    public final long durationUs;

    public MediaPlaylist(String baseUri, List<String> segmentUris, long durationUs) {
        this.baseUri = baseUri;
        this.segmentUris = segmentUris;
        this.durationUs = durationUs;
    }

    @Override
    public CopyableManifest copy() {
        return new MediaPlaylist(baseUri, new ArrayList<>(segmentUris), durationUs);
    }
}
