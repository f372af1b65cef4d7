// Stand-in for a renamed media library's atomic-file output stream; written from TaggedHolder's calls.
package mediacore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes a file from the start; close() syncs it to disk. Throws FileNotFoundException when it can't be opened. */
public class SafeFileOutputStream extends FileOutputStream {
    public SafeFileOutputStream(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    public void close() throws IOException {
        try {
            getFD().sync();
        } finally {
            super.close();
        }
    }
}
