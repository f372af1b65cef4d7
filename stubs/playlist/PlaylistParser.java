// Stand-in for a renamed HLS library's playlist parser; written from TaggedHolder's calls.
package playlist;

import android.net.Uri;

import loader.ResponseParser;
import loader.SourceInputStream;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Parses an m3u8 reply: a main playlist (with #EXT-X-STREAM-INF) or a media playlist (#EXTINF segments), uris
 * resolved against the reply's uri. A media reply with the same segments as the previous one gives that one back.
 */
public class PlaylistParser implements ResponseParser {
    private final MediaPlaylist previous;

    /** mainPlaylist: the main playlist the reply belongs to (these tags need nothing from it). */
    public PlaylistParser(MainPlaylist mainPlaylist, MediaPlaylist previous) {
        this.previous = previous;
    }

    @Override
    public Object parse(Uri uri, SourceInputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        String line = reader.readLine();
        if (line == null || !line.trim().equals("#EXTM3U")) throw new IOException("Not an m3u8 playlist: " + uri);
        URI base = URI.create(uri.toString());
        List<String> uris = new ArrayList<>();
        boolean main = false;
        long durationUs = 0;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                main = true;
            } else if (line.startsWith("#EXTINF:")) {
                int comma = line.indexOf(',');
                durationUs += (long) (Double.parseDouble(line.substring(8, comma < 0 ? line.length() : comma)) * 1_000_000);
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                uris.add(base.resolve(line).toString());
            }
        }
        if (main) return new MainPlaylist(uri.toString(), uris);
        if (previous != null && previous.segmentUris.equals(uris)) return previous;
        return new MediaPlaylist(uri.toString(), uris, durationUs);
    }
}
