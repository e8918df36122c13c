package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api;

/**
 * 刷新头部
 */
public interface RefreshHeader {
}
