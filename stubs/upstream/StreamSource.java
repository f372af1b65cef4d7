// Stand-in for a renamed media library's upstream data source; written from TaggedHolder's calls (used only as a type).
package upstream;

/** A source of media bytes (TaggedHolder's kind-21 constructor holds one). */
public interface StreamSource {
}
