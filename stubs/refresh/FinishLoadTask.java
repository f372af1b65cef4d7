// Stands in for the app maker's renamed SmartRefreshLayout finish-load-more task (not served): run on the
// layout's handler, it ends the load-more state.
package refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinishLoadTask implements Runnable {
    private final int moreDelay;
    private final SmartRefreshLayout layout;
    private final boolean noMoreData;

    /**
     * @param moreDelay  extra ms to wait before finishing (the high 16 bits of the callers' packed delay)
     * @param noMoreData true also stops further load-more (the callers pass false)
     */
    public FinishLoadTask(int moreDelay, SmartRefreshLayout layout, boolean noMoreData) {
        this.moreDelay = moreDelay;
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        if (moreDelay > 0) {
            layout.mHandler.postDelayed(new FinishLoadTask(0, layout, noMoreData), moreDelay);
        } else {
            layout.finishLoadMore(noMoreData);
        }
    }
}
