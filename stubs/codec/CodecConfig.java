// Stand-in for a renamed media library's codec configuration; written from TaggedHolder's calls.
package codec;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

/** What createAdapter needs to create and configure a codec. */
public class CodecConfig {
    public final CodecInfo codecInfo;
    public final MediaFormat format;
    public final Surface surface;
    public final MediaCrypto crypto;

    public CodecConfig(CodecInfo codecInfo, MediaFormat format, Surface surface, MediaCrypto crypto) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
    }
}
