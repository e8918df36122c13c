/*
 * Single-method callback for pull-down refresh. It receives the non-null RefreshLayout that raised
 * the event.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshLayout;

/**
 * 下拉刷新监听
 */

public interface OnRefreshListener {


    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
