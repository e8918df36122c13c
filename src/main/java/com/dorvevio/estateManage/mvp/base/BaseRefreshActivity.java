/*
 * Activity base for pull-to-refresh screens. initRefreshView looks up a SmartRefreshLayout and a
 * ConstraintLayout container in the activity layout, inflates the subclass refresh layout into the
 * container, and wires optional refresh and load-more listeners, where a null listener disables
 * that gesture. Subclasses get the setRecyclerView hook on the newly inflated content, and helpers
 * end a refresh or load-more that is in progress, based on the layout's current state.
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

public abstract class BaseRefreshActivity extends BaseActivity {
    /**
     * 上拉下拉框架
     */
    protected SmartRefreshLayout smartRefreshLayoutBase;
    /**
     * 填充布局的容器
     */
    protected ConstraintLayout constraintLayout;
    /**
     * 内容布局
     */
    protected View contentView;

    /**
     * Layout inflated into cl_refresh_layout. A value of 0 means no content is added and only an
     * error is logged.
     */
    protected abstract int getRefreshLayout();

    /**
     * @param refreshListener 刷新监听(可以为空)
     * @param loadMoreListener 加载更多监听(可以为空)
     * @param isBind 是否进行butterknife绑定
     */
    protected void initRefreshView(final OnRefreshListener refreshListener, final OnLoadMoreListener loadMoreListener,
                                   final boolean isBind) {

        // Both views come from the activity layout, so call this after setContentView, for example
        // from init or initLayout.
        smartRefreshLayoutBase = getLayoutView(R.id.smartRefreshLayout_base);
        constraintLayout = getLayoutView(R.id.cl_refresh_layout);
        if (smartRefreshLayoutBase == null) {
            LogHelper.e(getResources().getString(R.string.no_smartlayout));
            // Without the refresh layout, nothing is inflated and no listener is set.
            return;
        }
        if (getRefreshLayout() != 0) {
            contentView = getLayoutInflater().inflate(getRefreshLayout(), null);
            // The hook runs before ButterKnife binding, so subclass list setup cannot rely on
            // bound fields.
            setRecyclerView(contentView);
            if (isBind) {
                ButterKnife.bind(this, contentView);
                // Setting the flag lets onCreate skip binding the activity again, provided this
                // runs inside init.
                setIsBindButter(isBind);
            }
            // The content fills the container in both width and height.
            contentView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            constraintLayout.addView(contentView);
            addRefreshListener(refreshListener);
            addLoadMoreListener(loadMoreListener);
        } else {
            LogHelper.e(getResources().getString(R.string.no_refresh_layout));
        }
    }

    /**
     * 如果需要有recycleView 实现该方法
     *
     * @param contentView
     */
    protected void setRecyclerView(View contentView) {
    }

    /**
     * 添加刷新监听
     *
     * @param refreshListener
     */
    protected void addRefreshListener(OnRefreshListener refreshListener) {
        // 下拉刷新数据
        if (refreshListener != null) {
            smartRefreshLayoutBase.setOnRefreshListener(refreshListener);
            setEnableRefresh(true);
        } else {
            setEnableRefresh(false);
        }
    }

    /**
     * 添加加载更多监听
     *
     * @param loadMoreListener
     */
    protected void addLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        // 上拉加载更多数据
        if (loadMoreListener != null) {
            smartRefreshLayoutBase.setOnLoadMoreListener(loadMoreListener);
            setEnableLoadMore(true);
        } else {
            setEnableLoadMore(false);
            // Also stops load-more from triggering on its own when the list does not fill the
            // screen.
            smartRefreshLayoutBase.setEnableLoadMoreWhenContentNotFull(false);
        }
    }

    protected void stopRefresh() {
        // finishRefresh is called only while a refresh is in progress, so calls made in any other
        // state do nothing.
        if (smartRefreshLayoutBase != null && smartRefreshLayoutBase.getState() == RefreshState.Refreshing) {
            smartRefreshLayoutBase.finishRefresh();
        }
    }

    protected void stopLoadMore() {
        if (smartRefreshLayoutBase != null && smartRefreshLayoutBase.getState() == RefreshState.Loading) {
            smartRefreshLayoutBase.finishLoadMore();
        }
    }

    protected void stopRefreshOrLoadMore() {
        // The two checks are independent, so whichever state is active gets finished.
        if (smartRefreshLayoutBase != null && smartRefreshLayoutBase.getState() == RefreshState.Refreshing) {
            smartRefreshLayoutBase.finishRefresh();
        }
        if (smartRefreshLayoutBase != null && smartRefreshLayoutBase.getState() == RefreshState.Loading) {
            smartRefreshLayoutBase.finishLoadMore();
        }
    }

    protected void setEnableRefresh(boolean isRefresh) {
        // The null check means calls made before initRefreshView, or after it returned early, do
        // nothing.
        if (smartRefreshLayoutBase != null) {
            smartRefreshLayoutBase.setEnableRefresh(isRefresh);
        }

    }

    protected void setEnableLoadMore(boolean isLoadmore) {
        if (smartRefreshLayoutBase != null) {
            smartRefreshLayoutBase.setEnableLoadMore(isLoadmore);
        }

    }

    public <T extends View> T getRefreshView(int viewId) {
        // Searches only contentView, so it must be called after initRefreshView has inflated it.
        return contentView.findViewById(viewId);
    }


}
