// Stand-in for a renamed media library's extractor type; written from TaggedHolder's calls (used only as a type).
package extractor;

/** A container format extractor (TaggedHolder.createExtractor builds optional extension ones reflectively). */
public interface ContainerExtractor {
}
