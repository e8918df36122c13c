/*
 * The seven states of the drag cycle; a drag starts only from None.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.constant;

/**
 * 刷新状态
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
