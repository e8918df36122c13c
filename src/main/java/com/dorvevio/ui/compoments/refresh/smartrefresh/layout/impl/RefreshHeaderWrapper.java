/*
 * Adapts any View into a RefreshHeader for pull-down refresh. The class adds only a constructor
 * that passes the view to InternalAbstract.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.impl;

import android.annotation.SuppressLint;
import android.view.View;

import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshHeader;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.internal.InternalAbstract;

/**
 * 下拉刷新的头部组件包装
 */
@SuppressLint("ViewConstructor")
public class RefreshHeaderWrapper extends InternalAbstract implements RefreshHeader {

    public RefreshHeaderWrapper(View wrapperView) {
        super(wrapperView);
    }


}
