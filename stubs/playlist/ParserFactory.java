// Stand-in for a renamed HLS library's playlist parser factory; written from TaggedHolder's calls.
package playlist;

import loader.ResponseParser;

public interface ParserFactory {
    ResponseParser createParser();

    /** mediaPlaylist: the previous load of the playlist being refreshed, or null. */
    ResponseParser createPlaylistParser(MainPlaylist mainPlaylist, MediaPlaylist mediaPlaylist);
}
