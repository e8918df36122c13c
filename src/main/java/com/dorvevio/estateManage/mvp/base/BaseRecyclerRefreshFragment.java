/*
 * Fragment counterpart of the recycler refresh activity. The setRecyclerView hook finds
 * recyclerview_base, creates the adapter, and applies a divider, a layout manager and a no-data
 * empty view according to flags set beforehand. Footer helpers switch between load-more and an
 * end-of-list footer.
 */
package com.dorvevio.estateManage.mvp.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevio.estateManage.R;
import com.luck.picture.lib.decoration.RecycleViewDivider;

/**
 * 带列表的刷新界面
 *
 * @param <T>
 */
public abstract class BaseRecyclerRefreshFragment<T extends BaseQuickAdapter> extends BaseRefreshFragment {
    protected RecyclerView recyclerviewBase;
    protected T adapter;
    private boolean showDivider = true;
    /**
     * Custom manager passed to setLayoutManager. If it is still null at setup, a
     * LinearLayoutManager is created and stored here.
     */
    private RecyclerView.LayoutManager layoutManager;
    private boolean isLinearLayoutManager = true;
    /**
     * When true, initRecyclerView sets layout_nodata as the empty view once at setup, and
     * nodataNotify then only redraws.
     */
    private boolean setEmptyView = true;

    @Override
    protected void setRecyclerView(View contentView) {
        if (contentView != null) {
            recyclerviewBase = getRefreshView(R.id.recyclerview_base);
            initRecyclerView();
        }
    }

    protected void initRecyclerView() {
        adapter = newAdapter();
        adapter.bindToRecyclerView(recyclerviewBase);
        // This linear manager is replaced a few lines below by layoutManager, which takes effect.
        recyclerviewBase.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerviewBase.setAdapter(adapter);
        if (showDivider) {
            // Divider thickness comes from the size_1dp dimension, which getDimension converts to
            // pixels.
            recyclerviewBase.addItemDecoration(new RecycleViewDivider(
                    getActivity(), LinearLayoutManager.VERTICAL, (int) getResources().getDimension(R.dimen
                    .size_1dp), getResources().getColor(R.color.color_f2)));
        }
        // The setters must run before setup: a manager passed afterwards is stored but not
        // applied, so use reSetLayoutManager for a later change.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getActivity());
        }

        recyclerviewBase.setLayoutManager(layoutManager == null ? new LinearLayoutManager(getActivity())
                : layoutManager);
        if (setEmptyView) {
            adapter.setEmptyView(R.layout.layout_nodata);
        }

    }

    public void setLinearLayoutManager(boolean linearLayoutManager) {
        isLinearLayoutManager = linearLayoutManager;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract T newAdapter();

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public void setSetEmptyView(boolean setEmptyView) {
        this.setEmptyView = setEmptyView;
    }

    protected void reSetLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Applies a manager directly to the existing list, so initRecyclerView must already have
        // run.
        recyclerviewBase.setLayoutManager(layoutManager);
    }

    protected void nodataNotify() {
        if (adapter != null) {
            // Only redraws; the empty view comes from initRecyclerView when setEmptyView is true.
            adapter.notifyDataSetChanged();
        }
    }

    protected void removeBottomView() {
        smartRefreshLayoutBase.setEnableLoadMore(true);
        adapter.removeAllFooterView();
    }

    protected void setBottomView() {
        // Disables load-more and shows a single end-of-list footer, clearing any earlier footer
        // first.
        smartRefreshLayoutBase.setEnableLoadMore(false);
        View foodView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foodview_content, null, false);
        adapter.removeAllFooterView();
        adapter.addFooterView(foodView);
    }
}
