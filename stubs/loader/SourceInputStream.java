// Stand-in for a renamed media loader's data-source stream; written from TaggedHolder's calls.
package loader;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The body of a loaded response, as a stream. */
public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
