// Stand-in for a renamed media library's track id generator; written from TaggedHolder's calls (used only as a type).
package ts;

/** Track ids handed to section readers when they are initialized. */
public class TrackIds {
}
