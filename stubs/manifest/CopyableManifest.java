// Stand-in for a renamed media library's copyable manifest; written from TaggedHolder's calls.
package manifest;

/** A parsed manifest that can make an independent copy of itself. */
public interface CopyableManifest {
    CopyableManifest copy();
}
