// Stand-in for a renamed media library's subtitle cue; written from TaggedHolder's calls.
package subtitle;

/** One subtitle cue's text. EMPTY marks a slot with no cue. */
public class CueItem {
    public static final CueItem EMPTY = new CueItem("");

    public final CharSequence text;

    public CueItem(CharSequence text) {
        this.text = text;
    }
}
