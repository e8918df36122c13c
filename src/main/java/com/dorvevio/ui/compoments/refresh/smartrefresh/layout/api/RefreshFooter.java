package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api;

/**
 * 刷新底部
 */
public interface RefreshFooter {
}
