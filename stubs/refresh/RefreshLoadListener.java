// Stands in for the app maker's renamed SmartRefreshLayout listener (not served): told when the user pulls
// to refresh or to load more.
package refresh;

public interface RefreshLoadListener {
    void onRefresh();

    void onLoadMore();
}
