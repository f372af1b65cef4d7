// Stand-in for a renamed media library's codec adapter factory; written from TaggedHolder's calls.
package codec;

import java.io.IOException;

/** Creates a configured, started codec adapter. */
public interface CodecAdapterFactory {
    AsyncCodecAdapter createAdapter(CodecConfig configuration) throws IOException;
}
