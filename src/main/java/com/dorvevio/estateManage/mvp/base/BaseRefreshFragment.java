/*
 * Builds a pull-to-refresh screen inside a fragment. A subclass supplies a content layout id
 * through getRefreshLayout, and one of the initRefreshView overloads does the rest: it finds the
 * SmartRefreshLayout and its inner ConstraintLayout in the fragment's layout, inflates the
 * content, optionally binds ButterKnife to it, attaches it, and wires the listeners. Refresh and
 * load-more are switched on only when a listener is passed. The stop methods finish whichever
 * animation the layout is currently running. contentView is shared by initRefreshView, the
 * setRecyclerView hook and getRefreshView, so getRefreshView needs initRefreshView to have
 * inflated the content first.
 */
package com.dorvevio.estateManage.mvp.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.dorvevio.estateManage.R;
import com.dorvevio.framaework.utility.LogHelper;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.SmartRefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.constant.RefreshState;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 带刷新的fragment
 *
 */
public abstract class BaseRefreshFragment extends BaseFragment {

    /**
     * 刷新
     */
    protected SmartRefreshLayout smartRefreshLayoutBase;
    /**
     * The inflated content view. The load-more overload inflates it once and reuses it on later
     * calls, while the other overload inflates a new one on every call.
     */
    protected View contentView;
    /**
     * Container under the refresh layout that receives contentView.
     */
    protected ConstraintLayout constraintLayout;

    /**
     * 如果带加载的刷新
     *
     * @param refreshListener
     * @param onLoadMoreListener
     * @param isBind
     */
    protected void initRefreshView(OnRefreshListener refreshListener, OnLoadMoreListener onLoadMoreListener, boolean
            isBind) {
        // Both ids are looked up in the fragment's own layout. If the SmartRefreshLayout is
        // missing, the method logs and returns before any content is inflated or listener is set.
        smartRefreshLayoutBase = getLayoutView(R.id.smartRefreshLayout_base);
        constraintLayout = getLayoutView(R.id.cl_refresh_layout);//refresh下面的内容
        if (smartRefreshLayoutBase == null) {
            LogHelper.e(getContext().getResources().getString(R.string.no_smartlayout));
            return;
        }
        // A layout id of 0 means the subclass wants no content, so the method only logs.
        if (getRefreshLayout() != 0) {
            // The view is inflated only on the first call, so the setRecyclerView hook also runs
            // only once; later calls re-attach the existing view.
            if (contentView == null) {
                // It is inflated with a null parent, so the root's XML layout params are not
                // applied; that is why MATCH_PARENT params are set explicitly below.
                contentView = getLayoutInflater().inflate(getRefreshLayout(), null);
                setRecyclerView(contentView);
            }
            if (isBind) {
                // Binding to contentView lets the subclass's bound fields resolve inside the
                // refresh content; the flag is then passed on to setIsBindButter.
                ButterKnife.bind(this, contentView);
                setIsBindButter(isBind);
            }
            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // A reused contentView can still sit in the previous container. Android throws
            // IllegalStateException when a view that already has a parent is added, so it is
            // detached first.
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            constraintLayout.addView(contentView);
            // A null listener here disables that gesture instead of leaving it on.
            addRefreshListener(refreshListener);
            addLoadMoreListener(onLoadMoreListener);
        } else {
            LogHelper.e(getContext().getResources().getString(R.string.no_refresh_layout));
        }
    }

    /**
     * 设置RecyclerView和布局
     * 可提供继承后直接调用
     * 如果有RecyclerView 则重写此方法
     */
    protected void setRecyclerView(View contentView) {

    }

    /**
     * 不带加载的刷新
     *
     * @param refreshListener
     * @param isBind
     */
    protected void initRefreshView(OnRefreshListener refreshListener, boolean isBind) {
        // Same flow as the load-more overload, but it inflates on every call, skips the detach
        // step and never calls addLoadMoreListener, so load-more keeps whatever the layout already
        // had.
        smartRefreshLayoutBase = getLayoutView(R.id.smartRefreshLayout_base);
        constraintLayout = getLayoutView(R.id.cl_refresh_layout);
        if (smartRefreshLayoutBase == null) {
            LogHelper.e(getResources().getString(R.string.no_smartlayout));
            return;
        }
        if (getRefreshLayout() != 0) {
            contentView = getLayoutInflater().inflate(getRefreshLayout(), null);
            setRecyclerView(contentView);
            if (isBind) {
                ButterKnife.bind(this, contentView);
                setIsBindButter(isBind);
            }
            contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            constraintLayout.addView(contentView);
            addRefreshListener(refreshListener);
        } else {
            LogHelper.e(getResources().getString(R.string.no_refresh_layout));
        }
    }

    /**
     * 获取下拉布局，返回0表示不需要此控件
     *
     * @return
     */

    protected abstract int getRefreshLayout();

    /**
     * 添加下拉刷新监听器
     */
    private void addRefreshListener(OnRefreshListener refreshListener) {
        // Passing null turns pull-to-refresh off entirely.
        if (refreshListener != null) {
            smartRefreshLayoutBase.setOnRefreshListener(refreshListener);
            setEnableRefresh(true);
        } else {
            setEnableRefresh(false);
        }
    }

    /**
     * 添加加载更多监听器
     */
    private void addLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        if (onLoadMoreListener != null) {
            smartRefreshLayoutBase.setOnLoadMoreListener(onLoadMoreListener);
            setEnableLoadmore(true);
        } else {
            setEnableLoadmore(false);
            // With no load-more listener, automatic load-more is also disabled for content that
            // does not fill the screen.
            smartRefreshLayoutBase.setEnableLoadMoreWhenContentNotFull(false);
        }
    }

    protected void stopRefresh() {
        // finishRefresh runs only in the Refreshing state, so calling this when nothing is running
        // is a no-op. The null check covers calls made before initRefreshView or when the layout
        // was missing.
        if (smartRefreshLayoutBase != null && smartRefreshLayoutBase.getState() == RefreshState.Refreshing) {
            smartRefreshLayoutBase.finishRefresh();
        }
    }

    protected void stopLoadMore() {
        if (smartRefreshLayoutBase != null && smartRefreshLayoutBase.getState() == RefreshState.Loading) {
            smartRefreshLayoutBase.finishLoadMore();
        }
    }

    /**
     * The state is checked separately for Refreshing and then for Loading, so whichever animation
     * is active gets finished.
     */
    protected void stopRefreshOrLoadMore() {
        if (smartRefreshLayoutBase != null && smartRefreshLayoutBase.getState() == RefreshState.Refreshing) {
            smartRefreshLayoutBase.finishRefresh();
        }
        if (smartRefreshLayoutBase != null && smartRefreshLayoutBase.getState() == RefreshState.Loading) {
            smartRefreshLayoutBase.finishLoadMore();
        }
    }

    /**
     * Null-safe, so it can be called before initRefreshView has found the layout.
     */
    protected void setEnableRefresh(boolean isRefresh) {
        if (smartRefreshLayoutBase != null)
            smartRefreshLayoutBase.setEnableRefresh(isRefresh);
    }

    protected void setEnableLoadmore(boolean isLoadmore) {
        if (smartRefreshLayoutBase != null)
            smartRefreshLayoutBase.setEnableLoadMore(isLoadmore);
    }

    /**
     * Looks ids up inside contentView rather than the fragment root; contentView must already be
     * inflated.
     */
    public <T extends View> T getRefreshView(int id) {
        return contentView.findViewById(id);
    }
}
