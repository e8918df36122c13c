/*
 * Adapts the refresh layout's listener interfaces and BaseQuickAdapter's callback interfaces onto
 * RefreshViewAction and its sub-interfaces. Each nested class keeps the one action given at
 * construction and forwards its single callback to that action. RefreshView creates these objects
 * and attaches them to the refresh layout and the adapter. The refresh and load-more listeners
 * skip the call when the action is null, while the click listeners and the adapter call the action
 * directly. BaseRefreshAdapter lets an action bind each list item without an adapter subclass.
 */
package com.dorvevio.ui.compoments.refresh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.api.RefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RefreshListener {
    /**
     * 刷新事件监听器
     */
   public static class RefreshViewListener implements OnRefreshListener {
        /**
         * Action notified on every pull-to-refresh; when it is null, refresh events are ignored.
         */
        private RefreshViewAction refreshListener;

        public RefreshViewListener(RefreshViewAction viewListenerAction) {
            refreshListener = viewListenerAction;
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            if (refreshListener == null) {
                return;
            }
            // The layout that fired the event is passed to the action unchanged.
            refreshListener.refreshComplete(refreshLayout);
        }
    }

    /**
     * 加载更多事件
     */
    public static class ViewLoadMoreListener implements OnLoadMoreListener {

        /**
         * View-level load-more action; a null value turns load-more events into a no-op.
         */
        private RefreshViewAction.ViewLoadMoreAction refreshListener;

        public ViewLoadMoreListener(RefreshViewAction.ViewLoadMoreAction refreshListener) {
            this.refreshListener = refreshListener;
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            if (refreshListener != null) {
                refreshListener.loadMoreComplete(refreshLayout);
            }
        }
    }

    /**
     * 列表加载更多事件
     */
    public static class LoadMoreListener implements OnLoadMoreListener {

        /**
         * List-level load-more action; RefreshView also passes this same object to the click
         * listeners and to the adapter.
         */
        private RefreshViewAction.ListLoadMoreAction refreshListener;

        public LoadMoreListener(RefreshViewAction.ListLoadMoreAction refreshListener) {
            this.refreshListener = refreshListener;
        }

        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            if (refreshListener != null) {
                refreshListener.loadMoreComplete(refreshLayout);
            }
        }
    }


    /**
     * 条目点击事件
     */
    public static class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        private RefreshViewAction.RefreshListAction refreshListener;

        public ItemClickListener(RefreshViewAction.RefreshListAction listActionListener) {
            refreshListener = listActionListener;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Adapter, clicked view and position pass straight through; the action must be
            // non-null, because no check is made here.
            refreshListener.onItemClick(adapter, view, position);
        }
    }


    /**
     * 条目子控件点击事件
     */

    public static class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        private RefreshViewAction.RefreshListAction refreshListener;

        public ItemChildClickListener(RefreshViewAction.RefreshListAction listActionListener) {
            refreshListener = listActionListener;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Same pass-through as item clicks, for the adapter's child-view click callback; the
            // action must likewise be non-null.
            refreshListener.onItemChildClick(adapter, view, position);
        }
    }


    /**
     * BaseQuickAdapter
     */
    public static class BaseRefreshAdapter<K> extends BaseQuickAdapter<K, BaseViewHolder> {

        /**
         * Supplies the per-item binding for every row this adapter binds.
         */
        private RefreshViewAction.RefreshListAction refreshListener;

        public BaseRefreshAdapter(int layoutResId, @Nullable List<K> data, RefreshViewAction.RefreshListAction listActionListener) {
            super(layoutResId, data);
            refreshListener = listActionListener;
        }

        @Override
        protected void convert(BaseViewHolder helper, K item) {
            // BaseQuickAdapter calls convert for each row it binds, so all item rendering lives in
            // the action.
            refreshListener.convert(helper, item);
        }
    }
}
