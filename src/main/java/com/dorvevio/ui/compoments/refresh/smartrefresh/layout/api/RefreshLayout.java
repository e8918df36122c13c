/*
 * Contract that SmartRefreshLayout implements. Listeners and enable switches are set through
 * chained setters, and finishRefresh and finishLoadMore end the matching busy state.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api;

import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.constant.RefreshState;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 刷新布局
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    /**
     * Lets callers check whether a refresh or load is still running.
     */
    RefreshState getState();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
