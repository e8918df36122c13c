/*
 * Overlay that switches among a loading, an empty and a network-error panel. Each panel is
 * inflated from a `ViewStub` on first use and afterwards only toggled between `VISIBLE` and
 * `GONE`. Every show method hides the other two panels, makes this whole layout visible, and stops
 * a running pull-to-refresh spinner. `hideEmptyLayout` stops the loading animation and hides the
 * whole layout. All layout, view and colour ids are looked up by name through `CPResourceUtil`.
 */
package com.dorvevio.ui.compoments.arbitraryGate.widget;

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

import com.example.com.viewlibrary.out.CPResourceUtil;
import com.example.com.viewlibrary.out.Utils;
import com.dorvevio.ui.compoments.arbitraryGate.widget.utils.SparseViewHolder;

public class ErrorInfoLayout extends LinearLayout {

    /**
     * Each panel stays null until its first show. The hide methods skip panels that are still
     * null.
     */
    private View networkErrorView;
    private View loadingView;
    public View emptyView;

    CommonSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Taken from the loading image's background on the first `showLoadingView` and reused after
     * that.
     */
    private AnimationDrawable animationDrawable;
    public OnClickListener onClickListener;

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
        // With a non-null root, `inflate` attaches the layout to this view and returns this view,
        // so `view` is the layout itself.
        View view = LayoutInflater.from(context).inflate(CPResourceUtil.getLayoutId(Utils.getContext(), "layout_error_netinfo"), this);
        swipeRefreshLayout = SparseViewHolder.getView(view, CPResourceUtil.getId(Utils.getContext(), "swiperefresh_layout"));//下拉刷新
    }

    /**
     * @param topEmptyIcon 空布局图标资源
     * @param emptyHint    空布局提示文字资源
     */
    public void showEmptyView(@DrawableRes int topEmptyIcon, int emptyHint) {
        if (emptyView == null) {
            // A `ViewStub` can be inflated only once. The inflated view is kept, so later calls
            // take the `else` branch and never look the stub up again.
            emptyView = ((ViewStub) findViewById(CPResourceUtil.getId(Utils.getContext(), "layout_empty"))).inflate();
            hideLoadingView();
            hideNetworkErrorView();
            emptyView.setVisibility(VISIBLE);
        } else {
            hideLoadingView();
            hideNetworkErrorView();
            emptyView.setVisibility(VISIBLE);
        }
        AppCompatTextView tvEmptyHint = emptyView.findViewById(CPResourceUtil.getId(Utils.getContext(), "tv_empty_hint"));
        // The icon is drawn above the text, and the zeros leave the other three sides without a
        // drawable. `emptyHint` is used as a string resource id.
        tvEmptyHint.setCompoundDrawablesWithIntrinsicBounds(0, topEmptyIcon, 0, 0);
        tvEmptyHint.setText(emptyHint);
        setVisibility(VISIBLE);
        // Ends the spinner so that a pull-to-refresh which ends in an empty result does not keep
        // spinning.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 显示加载数据中布局
     */
    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = ((ViewStub) findViewById(CPResourceUtil.getId(Utils.getContext(), "layout_loading"))).inflate();
            hideNetworkErrorView();
            hideEmptyView();
        } else {
            hideNetworkErrorView();
            hideEmptyView();
            loadingView.setVisibility(VISIBLE);
        }
        // The cast needs the image's background to be an `AnimationDrawable`; any other background
        // throws `ClassCastException`.
        if (animationDrawable == null) {
            AppCompatImageView ivLoading = loadingView.findViewById(CPResourceUtil.getId(Utils.getContext(), "iv_loading"));
            animationDrawable = (AnimationDrawable) ivLoading.getBackground();
        } else {
            animationDrawable.start();
        }
        animationDrawable.start();
        setVisibility(VISIBLE);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
    }


    /**
     * 显示网络错误布局
     */
    public void showNetworkView() {
        if (networkErrorView == null) {
            networkErrorView = ((ViewStub) findViewById(CPResourceUtil.getId(Utils.getContext(), "layout_network_error"))).inflate();
            hideEmptyView();
            hideLoadingView();
        } else {
            hideEmptyView();
            hideLoadingView();
            networkErrorView.setVisibility(VISIBLE);
        }

        // The listener is attached only here, so it must be set through `setButtonClickListener`
        // before this call. A listener set later takes effect at the next call.
        if (onClickListener != null) {
            networkErrorView.findViewById(CPResourceUtil.getId(Utils.getContext(), "bt_refresh")).setOnClickListener(onClickListener);
        }
        setVisibility(VISIBLE);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * 刷新按钮事件监听
     */
    public void setButtonClickListener(OnClickListener onClickListener) {
        // Only stored; `showNetworkView` attaches it to the refresh button.
        this.onClickListener = onClickListener;
    }

    /**
     * 下拉刷新事件
     */
    public void setRefreshListener(final CommonSwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        // Relies on the swipe layout having been found when the layout was inflated.
        swipeRefreshLayout.setRefreshListener(onRefreshListener);
    }

    public CommonSwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }


    public void hideLoadingView() {
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
    }

    public void hideEmptyView() {
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    public void hideNetworkErrorView() {
        if (networkErrorView != null) networkErrorView.setVisibility(View.GONE);
    }


    /**
     * Rewinding to frame 0 makes the next `showLoadingView` start the animation from its first
     * frame. The individual panels keep their own visibility, and only this container is hidden.
     */
    public void hideEmptyLayout() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable.selectDrawable(0);
        }
        setVisibility(GONE);
    }

}
