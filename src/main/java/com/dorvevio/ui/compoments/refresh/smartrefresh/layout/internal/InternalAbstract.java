/*
 * RelativeLayout that holds one given view, centered in itself.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.internal;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * 包装任意视图作为刷新头部或底部，视图居中显示
 */
public abstract class InternalAbstract extends RelativeLayout {

    protected InternalAbstract(@NonNull View wrappedView) {
        super(wrappedView.getContext(), null, 0);
        // The wrapped view's own params are copied, so a size set earlier, such as a fixed arrow
        // size, is kept; a view without params wraps its content.
        ViewGroup.LayoutParams wrappedParams = wrappedView.getLayoutParams();
        LayoutParams params = wrappedParams != null ? new LayoutParams(wrappedParams)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(wrappedView, params);
    }
}
