// Stand-in for a renamed HLS library's main (multivariant) playlist; written from TaggedHolder's calls.
package playlist;

import manifest.CopyableManifest;

import java.util.ArrayList;
import java.util.List;

/** A main playlist: the variant stream urls it lists. */
public class MainPlaylist implements CopyableManifest {
    public final String baseUri;
    public final List<String> variantUris;

    public MainPlaylist(String baseUri, List<String> variantUris) {
        this.baseUri = baseUri;
        this.variantUris = variantUris;
    }

    @Override
    public CopyableManifest copy() {
        return new MainPlaylist(baseUri, new ArrayList<>(variantUris));
    }
}
