// Stand-in for a renamed media library's codec description; written from TaggedHolder's calls.
package codec;

/** The codec to create, by its MediaCodec name. */
public class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
