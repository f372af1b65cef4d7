// Stands in for the app maker's renamed SmartRefreshLayout header (not served): a spinner shown at the top
// of the SmartRefreshLayout while it refreshes.
package header;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class RefreshHeader extends FrameLayout {
    public RefreshHeader(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
