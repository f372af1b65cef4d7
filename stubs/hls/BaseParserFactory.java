// Stand-in for a renamed HLS library's base playlist parser factory; written from TaggedHolder's calls.
package hls;

import loader.ResponseParser;

/** Supplies the parser that TaggedHolder(BaseParserFactory).createParser() wraps. */
public interface BaseParserFactory {
    ResponseParser createParser();
}
