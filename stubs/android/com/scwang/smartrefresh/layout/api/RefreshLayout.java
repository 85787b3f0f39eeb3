// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the
// members the app calls on a refresh layout; written for this project from its callers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * What a listener and the screens may do with a refresh layout: end a refresh or a load-more, turn
 * pull-down refresh and pull-up load-more on or off, and set the listener.
 */
public interface RefreshLayout {

    /** Ends a running refresh; same as finishRefresh(true). */
    RefreshLayout finishRefresh();

    /** Ends a running refresh; success tells whether the data came. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a running load-more; same as finishLoadMore(true). */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more; success tells whether the data came. */
    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
