/*
 * Connects the drama list's pull-to-refresh and load-more gestures to the activity's paged fetch
 * and puts fetched items into its adapter. A refresh resets the page to 1 and a load-more raises
 * it by one; both then fetch with the shared hashId. onResult reads that same page counter, so the
 * counter must still hold the requested page when results arrive.
 */
package flc.ast.activity;

import callback.ResultCallback;
import refresh.RefreshLoadListener;

import java.util.List;

public final class DramaDataCallback implements RefreshLoadListener, ResultCallback {
    public final DramaActivity activity;

    public DramaDataCallback(DramaActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onRefresh() {
        DramaActivity.setPage(activity, 1);
        DramaActivity.fetchData(activity, DramaActivity.hashId);
        this.activity.mDataBinding.refreshLayout.finishRefresh(DramaActivity.getRefreshTime(this.activity));
    }


    @Override
    public void onLoadMore() {
        DramaActivity.setPage(activity, DramaActivity.getPage(activity)+ 1);
        DramaActivity.fetchData(activity, DramaActivity.hashId);
        this.activity.mDataBinding.refreshLayout.finishLoadMore(DramaActivity.getRefreshTime(this.activity));

    }


    @Override
    public void onResult(boolean success, String msg, Object data) {
        List dramaItems = (List)data;
        if (success) {
            if (dramaItems != null) {
                if (dramaItems.size() > 0) {
                    // Page 1 replaces the list. For example, after two load-mores the page is 3
                    // and the items are appended. Failed, null or empty results change nothing.
                    if (DramaActivity.getPage(this.activity) == 1) {
                        DramaActivity.getPlayLetAdapter(this.activity).setList(dramaItems);
                    } else {
                        DramaActivity.getPlayLetAdapter(this.activity).addData(dramaItems);
                    }

                    DramaActivity.applyCollection(this.activity);
                }
            }
        }

    }
}
