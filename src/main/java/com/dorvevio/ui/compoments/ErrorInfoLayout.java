/*
 * Switches among three placeholder views for the empty, loading and network-error states. Each is
 * inflated from its ViewStub the first time it is shown and reused after that. Each show method
 * hides the other two, updates its own view and makes the whole layout visible. hideEmptyLayout
 * hides the whole layout and stops the loading animation, but leaves the child views as they were.
 * The click listener must be set before showNetworkView, which attaches it to the refresh button.
 */
package com.dorvevio.ui.compoments;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dorvevio.ui.R;

/**
 *  二次处理过得错误信息布局
 */
public class ErrorInfoLayout extends LinearLayout {
    /**
     * This stays null until showEmptyView first inflates the stub. A ViewStub can inflate only
     * once, which is why the result is cached here.
     */
    public View emptyView;

    private AnimationDrawable animationDrawable;

    public OnClickListener onClickListener;
    private View loadingView;
    private View networkErrorView;

    public ErrorInfoLayout(Context context) {
        super(context);
        initView(context);
    }

    public ErrorInfoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ErrorInfoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_error_info, this);
    }


    public void showEmptyView(@DrawableRes int topEmptyIcon, int emptyHint) {
        if (emptyView == null) {
            emptyView = ((ViewStub) findViewById(R.id.layout_empty)).inflate();
            hideLoadingView();
            hideNetworkErrorView();
            emptyView.setVisibility(VISIBLE);
        } else {
            hideLoadingView();
            hideNetworkErrorView();
            emptyView.setVisibility(VISIBLE);
        }
        AppCompatTextView tvEmptyHint = emptyView.findViewById(R.id.tv_empty_hint);
        // The icon is drawn above the hint text, and passing 0 for topEmptyIcon shows no icon.
        tvEmptyHint.setCompoundDrawablesWithIntrinsicBounds(0, topEmptyIcon, 0, 0);
        // emptyHint goes to setText(int), so it must be a string resource id, not a number to
        // display.
        tvEmptyHint.setText(emptyHint);
        this.setVisibility(VISIBLE);
    }


    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = ((ViewStub) findViewById(R.id.layout_loading)).inflate();
            hideNetworkErrorView();
            hideEmptyView();
        } else {
            hideNetworkErrorView();
            hideEmptyView();
            loadingView.setVisibility(VISIBLE);
        }
        if (animationDrawable == null) {
            AppCompatImageView ivLoading = loadingView.findViewById(R.id.iv_loading);
            // The loading image's background must be an AnimationDrawable or this cast throws
            // ClassCastException; the drawable is looked up once and kept.
            animationDrawable = (AnimationDrawable) ivLoading.getBackground();
        } else {
            animationDrawable.start();
        }
        animationDrawable.start();
        this.setVisibility(VISIBLE);
    }


    public void showNetworkView() {
        if (networkErrorView == null) {
            networkErrorView = ((ViewStub) findViewById(R.id.layout_network_error)).inflate();
            hideEmptyView();
            hideLoadingView();
        } else {
            hideEmptyView();
            hideLoadingView();
            networkErrorView.setVisibility(VISIBLE);
        }
        // When no listener is set, a listener attached by an earlier call stays in place rather
        // than being cleared.
        if (onClickListener != null) {
            networkErrorView.findViewById(R.id.bt_refresh).setOnClickListener(onClickListener);
        }
        this.setVisibility(VISIBLE);
    }

    public void setButtonClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    public void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    public void hideNetworkErrorView() {
        if (networkErrorView != null) {
            networkErrorView.setVisibility(GONE);
        }
    }


    public void hideEmptyLayout() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            // Resetting to the first frame makes the next showLoadingView start the animation from
            // the beginning.
            animationDrawable.selectDrawable(0);
        }
        this.setVisibility(GONE);
    }

}
