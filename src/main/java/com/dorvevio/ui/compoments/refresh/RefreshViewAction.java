/*
 * Defines the callbacks a screen implements to drive RefreshView: a base refreshComplete,
 * RefreshListAction adding item binding and clicks, and two load-more extensions. Because
 * ListLoadMoreAction extends RefreshListAction, one list action receives refresh, load-more, bind
 * and click calls.
 */
package com.dorvevio.ui.compoments.refresh;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshLayout;

/**
 * 事件动作
 */
public interface RefreshViewAction<T> {

    /**
     * 刷新列表
     */
    public interface RefreshListAction<K> extends RefreshViewAction {
        /**
         * Called by BaseRefreshAdapter for each row it binds.
         */
        void convert(BaseViewHolder helper, K item);

        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /**
     * 刷新视图 加载更多
     */
    public interface ViewLoadMoreAction extends RefreshViewAction {
        void loadMoreComplete(RefreshLayout refreshLayout);
    }

    /**
     *  刷新列表 加载更多
     */
    public interface ListLoadMoreAction<K> extends RefreshListAction<K> {
        void loadMoreComplete(RefreshLayout refreshLayout);
    }

    /**
     * 刷新事件基本方法
     *
     * @param refreshLayout 刷新控件
     */
    void refreshComplete(RefreshLayout refreshLayout);

}
