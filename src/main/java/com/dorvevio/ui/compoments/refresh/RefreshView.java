/*
 * Builds pull-to-refresh screens by finding a SmartRefreshLayout (srlBase) and a LinearLayout
 * (llBase) in an Activity or in a fragment's root view. It inflates content into the LinearLayout
 * and wires the refresh and load-more listeners to a RefreshViewAction. Either initActivity or
 * initFragment must run first, because every lookup and inflation uses the stored activity and
 * view. createRefresh picks an init method from the action's runtime type and from which of
 * layout, data and adapter are supplied. The list variants inflate a RecyclerView with a vertical
 * LinearLayoutManager, and route clicks and item binding through the action via RefreshListener
 * classes.
 */
package com.dorvevio.ui.compoments.refresh;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvevio.ui.R;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.SmartRefreshLayout;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

public class RefreshView {
    /**
     * Used to find views when no root view is set, and to inflate every layout; it must be
     * non-null before any build call.
     */
    private Activity activity;
    /**
     * Root view searched for srlBase and llBase when non-null; only initFragment sets it, and
     * initActivity leaves a previously set value in place.
     */
    private View view;

    /**
     * Empty injectable constructor; the instance holds no context until an init method runs.
     */
    @Inject
    public RefreshView() {

    }

    public void initActivity(Activity activity_) {
        activity = activity_;
    }

    public void initFragment(Activity activity_, View view_) {
        activity = activity_;
        view = view_;
    }

    /**
     * Dispatches on the action type, and the order matters: ListLoadMoreAction is also a
     * RefreshListAction, so it must be tested first or it would lose load-more. A null action
     * fails every instanceof test and yields null.
     */
    public <K> View createRefresh(RefreshViewAction action, int layoutRes, List<K> data, BaseQuickAdapter brvahAdapter) {
        if (action instanceof RefreshViewAction.ListLoadMoreAction) {
            // For list load-more, a nonzero layout plus data takes priority over an adapter: with
            // layoutRes, data and adapter all supplied, a generated adapter is used and the given
            // one is ignored.
            if (data != null && layoutRes != 0) return initRefreshListWithLoadMore(
                    (RefreshViewAction.ListLoadMoreAction) action, layoutRes, data);
            if (brvahAdapter != null)
                return initRefreshListAdapter((RefreshViewAction.ListLoadMoreAction) action, brvahAdapter);
        } else if (action instanceof RefreshViewAction.ViewLoadMoreAction) {
            // layoutRes is used as given, with no zero check.
            return
                    initRefreshViewWithLoadMore((RefreshViewAction.ViewLoadMoreAction) action, layoutRes);
        } else if (action instanceof RefreshViewAction.RefreshListAction) {
            // For refresh-only lists the priority is reversed, and a supplied adapter wins over
            // layout and data.
            if (brvahAdapter != null)
                return initRefreshListAdapter((RefreshViewAction.RefreshListAction) action, brvahAdapter);
            if (data != null && layoutRes != 0)
                return initRefreshList((RefreshViewAction.RefreshListAction) action, layoutRes, data);
        } else if (action instanceof RefreshViewAction) {
            // Plain RefreshViewAction gets an inflated content view with refresh only.
            return initRefreshView(action, layoutRes);
        }
        // Also reached when a list action has neither an adapter nor both a nonzero layout and
        // non-null data.
        return null;
    }


    /**
     * 所有viewItem 刷新
     *
     * @param action    事件action
     * @param layoutRes 条目布局
     */
    public View initRefreshView(RefreshViewAction action, int layoutRes) {
        // Only a missing srlBase yields null; llBase is assumed present, and each call appends one
        // more child to it.
        SmartRefreshLayout refresh = getView(R.id.srlBase);
        if (refresh == null) return null;
        LinearLayout ll = getView(R.id.llBase);
        // Inflated without a parent, so the XML root's layout_ attributes are dropped and addView
        // supplies default parameters.
        View child = getLayout(activity, layoutRes);
        ll.addView(child);

        // Load-more is switched off, so only pull-to-refresh reaches the action.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(getRefreshListener(action));
        return child;
    }


    /**
     * Same as initRefreshView, but load-more is left as configured and its events go to the
     * action's loadMoreComplete.
     */
    public View initRefreshViewWithLoadMore(RefreshViewAction.ViewLoadMoreAction action, int layoutRes) {
        SmartRefreshLayout refresh = getView(R.id.srlBase);
        if (refresh == null) return null;
        LinearLayout ll = getView(R.id.llBase);
        View child = getLayout(activity, layoutRes);
        ll.addView(child);

        refresh.setOnRefreshListener(getRefreshListener(action));
        refresh.setOnLoadMoreListener(getLoadMoreListener(action));
        return child;
    }

    /**
     * 自定义Adapter
     *
     * @param action  事件action
     * @param adapter 自定义适配器
     */
    public <K> RecyclerView initRefreshListAdapter(RefreshViewAction.RefreshListAction action, BaseQuickAdapter adapter) {
        // Both null checks come before any view is inflated or added, so a null return leaves the
        // layout untouched.
        SmartRefreshLayout refresh = getView(R.id.srlBase);
        if (refresh == null) return null;
        if (adapter == null) return null;

        LinearLayout ll = getView(R.id.llBase);

        // ui_comcon_recyclerview's root must be a RecyclerView, or this throws
        // ClassCastException.
        RecyclerView recycle = getLayout(activity, R.layout.ui_comcon_recyclerview);
        // Without a layout manager the RecyclerView would display no items.
        recycle.setLayoutManager(new LinearLayoutManager(activity));

        ll.addView(recycle);

        // Item clicks and child-view clicks on the caller's adapter are routed to the action.
        adapter.setOnItemClickListener(getItemClickListener(action));
        adapter.setOnItemChildClickListener(getItemChildClickListener(action));

        recycle.setAdapter(adapter);

        // In this refresh-only variant, load-more is disabled.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(getRefreshListener(action));
        return recycle;
    }

    /**
     * 自定义Adapter
     *
     * @param action  事件action
     * @param adapter 自定义适配器
     */
    public <K> RecyclerView initRefreshListAdapter(RefreshViewAction.ListLoadMoreAction action, BaseQuickAdapter adapter) {
        // Java picks this overload whenever the argument's static type is ListLoadMoreAction,
        // because that type is more specific than RefreshListAction.
        SmartRefreshLayout refresh = getView(R.id.srlBase);
        if (refresh == null) return null;
        if (adapter == null) return null;

        LinearLayout ll = getView(R.id.llBase);

        // Same inflation rule as the refresh-only variant.
        RecyclerView recycle = getLayout(activity, R.layout.ui_comcon_recyclerview);
        recycle.setLayoutManager(new LinearLayoutManager(activity));

        ll.addView(recycle);

        adapter.setOnItemClickListener(getItemClickListener(action));
        adapter.setOnItemChildClickListener(getItemChildClickListener(action));

        recycle.setAdapter(adapter);

        // Unlike the refresh-only variant, load-more is not disabled, and a load-more listener is
        // attached alongside refresh.
        refresh.setOnRefreshListener(getRefreshListener(action));
        refresh.setOnLoadMoreListener(getLoadMoreListener(action));
        return recycle;
    }


    /**
     * 集合刷新
     *
     * @param action    事件action
     * @param layoutRes 条目布局
     * @param data      集合数据
     */
    public <K> RecyclerView initRefreshList(RefreshViewAction.RefreshListAction action, int layoutRes, List<K> data) {
        // Unlike the adapter variants, data is not null-checked here; createRefresh calls this
        // only with non-null data and a nonzero layoutRes.
        SmartRefreshLayout refresh = getView(R.id.srlBase);
        if (refresh == null) return null;

        LinearLayout ll = getView(R.id.llBase);

        RecyclerView recycle = getLayout(activity, R.layout.ui_comcon_recyclerview);
        recycle.setLayoutManager(new LinearLayoutManager(activity));

        ll.addView(recycle);


        // The generated adapter renders each row by calling action.convert.
        BaseQuickAdapter adapter = getAdapter(layoutRes, data, action);
        adapter.setOnItemClickListener(getItemClickListener(action));
        adapter.setOnItemChildClickListener(getItemChildClickListener(action));

        recycle.setAdapter(adapter);

        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(getRefreshListener(action));
        return recycle;
    }

    /**
     * Wraps layoutRes and data in a BaseRefreshAdapter whose convert delegates to the action; both
     * list builders use it.
     */
    public <K> BaseQuickAdapter getAdapter(int layoutRes, List<K> data, RefreshViewAction.RefreshListAction action) {
        return new RefreshListener.BaseRefreshAdapter<>(layoutRes, data, action);
    }


    /**
     * 集合刷新，带加载更多
     *
     * @param action    事件action
     * @param layoutRes 条目布局
     * @param data      集合数据
     */
    public <K> RecyclerView initRefreshListWithLoadMore(RefreshViewAction.ListLoadMoreAction action, int layoutRes, List<K> data) {
        SmartRefreshLayout refresh = getView(R.id.srlBase);
        if (refresh == null) return null;

        LinearLayout ll = getView(R.id.llBase);
        RecyclerView recycle = getLayout(activity, R.layout.ui_comcon_recyclerview);
        recycle.setLayoutManager(new LinearLayoutManager(activity));
        ll.addView(recycle);

        BaseQuickAdapter adapter = getAdapter(layoutRes, data, action);
        adapter.setOnItemClickListener(getItemClickListener(action));
        adapter.setOnItemChildClickListener(getItemChildClickListener(action));
        recycle.setAdapter(adapter);

        // Both listeners go to the same action, and the load-more setting is left as the layout
        // has it.
        refresh.setOnRefreshListener(getRefreshListener(action));
        refresh.setOnLoadMoreListener(getLoadMoreListener(action));
        return recycle;
    }

    /**
     * Every builder wraps the action the same way, so refresh events always reach refreshComplete.
     */
    private OnRefreshListener getRefreshListener(RefreshViewAction action) {
        return new RefreshListener.RefreshViewListener(action);
    }

    private BaseQuickAdapter.OnItemChildClickListener getItemChildClickListener(RefreshViewAction.RefreshListAction action) {
        return new RefreshListener.ItemChildClickListener(action);
    }

    private BaseQuickAdapter.OnItemClickListener getItemClickListener(RefreshViewAction.RefreshListAction action) {
        return new RefreshListener.ItemClickListener(action);
    }

    /**
     * In these two overloads the parameter's static type picks the wrapper: ViewLoadMoreListener
     * here, LoadMoreListener below.
     */
    private OnLoadMoreListener getLoadMoreListener(RefreshViewAction.ViewLoadMoreAction action) {
        return new RefreshListener.ViewLoadMoreListener(action);
    }

    private OnLoadMoreListener getLoadMoreListener(RefreshViewAction.ListLoadMoreAction action) {
        return new RefreshListener.LoadMoreListener(action);
    }


    /**
     * Searches the stored root view when present, otherwise the activity; for example, after
     * initFragment(a, v), getView(R.id.srlBase) looks only inside v.
     */
    public <T extends View> T getView(int id) {
        if (view == null) return getView(activity, id);
        return getView(view, id);
    }


    /**
     * Throws NullPointerException when activity_ is null, as happens if no init method ran.
     */
    public <T extends View> T getView(Activity activity_, int id) {
        return activity_.findViewById(id);
    }


    public <T extends View> T getView(View view_, int id) {
        return view_.findViewById(id);
    }


    @SuppressWarnings("unchecked")
    public <T extends View> T getLayout(Activity activity_, int id) {
        return (T) activity_.getLayoutInflater().inflate(id, null);
    }


}
