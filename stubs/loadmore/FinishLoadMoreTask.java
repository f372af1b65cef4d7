// Stands in for the second name of the app maker's finish-load-more task (DramaDataCallback's import):
// the same class as refresh.FinishLoadTask.
package loadmore;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import refresh.FinishLoadTask;

public class FinishLoadMoreTask extends FinishLoadTask {
    public FinishLoadMoreTask(int moreDelay, SmartRefreshLayout layout, boolean noMoreData) {
        super(moreDelay, layout, noMoreData);
    }
}
