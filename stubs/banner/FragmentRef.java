// Stand-in for a renamed banner helper's fragment reference; written from TaggedHolder's calls.
package banner;

import androidx.fragment.app.Fragment;

/** The fragment that hosts a banner (TaggedHolder.OnBannerClick reads it as its CommentaryFragment). */
public class FragmentRef {
    public final Fragment fragment;

    public FragmentRef(Fragment fragment) {
        this.fragment = fragment;
    }
}
