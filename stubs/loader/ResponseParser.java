// Stand-in for a renamed media loader's response parser; written from TaggedHolder's calls.
package loader;

import android.net.Uri;

import java.io.IOException;

/** Parses a loaded response (e.g. a playlist) into an object. */
public interface ResponseParser {
    Object parse(Uri uri, SourceInputStream stream) throws IOException;
}
