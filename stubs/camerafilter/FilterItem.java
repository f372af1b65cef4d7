// Stand-in for a renamed camera-kit filter list item; written from TaggedHolder's calls.
package camerafilter;

import com.otaliastudios.cameraview.filter.Filter;

/** One entry of the camera filter list: the cameraview filter it applies. */
public class FilterItem {
    public final Filter filter;

    public FilterItem(Filter filter) {
        this.filter = filter;
    }
}
