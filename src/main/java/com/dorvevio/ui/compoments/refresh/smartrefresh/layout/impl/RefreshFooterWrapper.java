/*
 * Adapts any View into a RefreshFooter for pull-up loading. The class adds only a constructor that
 * passes the view to InternalAbstract.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.impl;

import android.annotation.SuppressLint;
import android.view.View;

import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshFooter;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.internal.InternalAbstract;

/**
 * 上拉加载的底部组件包装
 */

@SuppressLint("ViewConstructor")
public class RefreshFooterWrapper extends InternalAbstract implements RefreshFooter {

    public RefreshFooterWrapper(View wrapper) {
        super(wrapper);
    }

}
