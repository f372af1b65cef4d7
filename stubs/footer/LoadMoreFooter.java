// Stands in for the app maker's renamed SmartRefreshLayout footer (not served): a spinner shown at the bottom
// of the SmartRefreshLayout while it loads more.
package footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class LoadMoreFooter extends FrameLayout {
    public LoadMoreFooter(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
