/*
 * Callback that PaginatedAdapter invokes after adding its loading footer, to ask for the next
 * page.
 */
package app.ui.adapter;

public interface OnLoadMoreListener {

  public void onLoadMore();
}
