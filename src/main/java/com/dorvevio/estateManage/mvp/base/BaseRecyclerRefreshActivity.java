/*
 * Refresh activity whose content layout holds a RecyclerView with id recyclerview_base. Through
 * the setRecyclerView hook it finds that list, creates the subclass adapter, and attaches a
 * vertical LinearLayoutManager and an optional divider. Helpers switch between an end-of-list
 * footer with load-more disabled and no footer with load-more enabled, and show a no-data empty
 * view.
 */
package com.dorvevio.estateManage.mvp.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevio.estateManage.R;
import com.dorvevio.framaework.utility.LogHelper;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnRefreshListener;
import com.luck.picture.lib.decoration.RecycleViewDivider;

/**
 * 刷新界面
 *
 * @param <T>
 */
public abstract class BaseRecyclerRefreshActivity<T extends BaseQuickAdapter> extends BaseRefreshActivity {
    protected RecyclerView recyclerViewBase;
    protected T adapter;
    /**
     * Read in initRecyclerView, so setShowDivider must be called before initRefreshView.
     */
    private boolean showDivider = true;

    @Override
    protected void setRecyclerView(View contentView) {
        if (contentView != null) {
            // getRefreshView searches the newly inflated content view, which initRefreshView
            // assigns before it calls this hook.
            recyclerViewBase = getRefreshView(R.id.recyclerview_base);
            initRecyclerView();
        }
    }

    /**
     * Two-argument variant. It does the same setup as the parent's three-argument method but
     * registers no load-more listener, and after binding it sets the bind flag to false, so the
     * onCreate check still binds the activity itself.
     */
    protected void initRefreshView(final OnRefreshListener refreshListener, final boolean isBind) {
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
                setIsBindButter(false);
            }
            contentView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            constraintLayout.addView(contentView);
            addRefreshListener(refreshListener);
        } else {
            LogHelper.e(getResources().getString(R.string.no_refresh_layout));
        }
    }

    protected void initRecyclerView() {
        adapter = newAdapter();
        // The adapter is bound to the list before the layout manager and the divider are set.
        adapter.bindToRecyclerView(recyclerViewBase);
        recyclerViewBase.setLayoutManager(new LinearLayoutManager(this));
        if (showDivider) {
            // Row divider with a thickness argument of 20, drawn in color_f2.
            recyclerViewBase.addItemDecoration(new RecycleViewDivider(
                    this, LinearLayoutManager.VERTICAL, 20, getResources().getColor(R.color.color_f2)));
        }
        recyclerViewBase.setAdapter(adapter);
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public abstract T newAdapter();

    /**
     * 建议这个方法是在走完回调之后调用
     */
    protected void nodataNotify() {
        // Call after the data callback. It sets layout_nodata as the adapter's empty view and
        // redraws, and does nothing if the list was never set up.
        if (adapter != null) {
            adapter.setEmptyView(R.layout.layout_nodata);
            adapter.notifyDataSetChanged();
        }
    }

    protected void removeBottomView() {
        // Re-enables load-more and drops the end-of-list footer. It requires initRefreshView to
        // have found the refresh layout and created the adapter.
        smartRefreshLayoutBase.setEnableLoadMore(true);
        adapter.removeAllFooterView();
    }

    protected void setBottomView() {
        smartRefreshLayoutBase.setEnableLoadMore(false);
        View foodView = LayoutInflater.from(this).inflate(R.layout.layout_foodview_content, null, false);
        // Existing footers are removed first, so repeated calls leave exactly one footer.
        adapter.removeAllFooterView();
        adapter.addFooterView(foodView);
    }
}
