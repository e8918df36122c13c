/*
 * Single-method callback for pull-up loading. It receives the non-null RefreshLayout that raised
 * the event.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshLayout;

/**
 * 上拉加载监听
 */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
