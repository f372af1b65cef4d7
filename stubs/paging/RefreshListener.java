// Stands in for the second name of the app maker's refresh/load-more listener (TaggedHolder's import):
// one type with refresh.RefreshLoadListener, so both fit SmartRefreshLayout.p(...).
package paging;

public interface RefreshListener extends refresh.RefreshLoadListener {
}
