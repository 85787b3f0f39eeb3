// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener
// .OnRefreshLoadMoreListener); written for this project from its callers.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when the user pulls the list down at its top (refresh) or up at its end (load more). The
 * layout stays in that state until finishRefresh / finishLoadMore is called on it.
 */
public interface OnRefreshLoadMoreListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
