// Stand-in for a renamed camera-kit filter selection listener; written from TaggedHolder's calls.
package misc;

import android.app.Activity;

/** Set on the filter fragment by its host camera activity, to which selected filters are applied. */
public class FilterSelectListener {
    public final Activity host;

    public FilterSelectListener(Activity host) {
        this.host = host;
    }
}
