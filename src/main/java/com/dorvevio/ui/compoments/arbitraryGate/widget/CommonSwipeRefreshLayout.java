/*
 * Swipe-to-refresh layout whose spinner colour is the "red_pressed" colour resource. That resource
 * is resolved by name through `CPResourceUtil` with the context from `Utils.getContext()`, for
 * both constructors. `setRefreshListener` adapts the local one-method `OnRefreshListener`
 * interface to the library's own listener type.
 */
package com.dorvevio.ui.compoments.arbitraryGate.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.com.viewlibrary.out.CPResourceUtil;
import com.example.com.viewlibrary.out.Utils;

public class CommonSwipeRefreshLayout extends SwipeRefreshLayout {

    public CommonSwipeRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public CommonSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setColorSchemeColors(ContextCompat.getColor(context, CPResourceUtil.getColorId(Utils.getContext(), "red_pressed")));
    }

    /**
     * Each call replaces the previous listener. The passed listener is invoked without a null
     * check, so it must not be null.
     */
    public void setRefreshListener(final OnRefreshListener mOnRefreshListener) {
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mOnRefreshListener.onRefresh();
            }
        });
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
