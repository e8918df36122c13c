package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener;

/**
 * 刷新加载监听
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {  }
