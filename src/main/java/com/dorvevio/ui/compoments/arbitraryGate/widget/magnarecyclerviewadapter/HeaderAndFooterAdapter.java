/*
 * RecyclerView adapter with a single view type. Every row inflates the same layout into an
 * RcyBaseHolder, and onBindViewHolder passes that row's entry and position to the subclass's
 * convert.
 */
package com.dorvevio.ui.compoments.arbitraryGate.widget.magnarecyclerviewadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One item layout for every entry of the list; the subclass binds each entry in convert.
 */
public abstract class HeaderAndFooterAdapter<T> extends RecyclerView.Adapter<RcyBaseHolder> {

    private final int layoutId;
    private final List<T> datas;
    private final Context mContext;

    public HeaderAndFooterAdapter(int layoutId, List<T> datas, Context context) {
        this.layoutId = layoutId;
        // The caller's list is kept, not copied, so later changes to it show once the caller
        // notifies the adapter.
        this.datas = datas;
        this.mContext = context;
    }

    @Override
    public RcyBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        return new RcyBaseHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RcyBaseHolder holder, int position) {
        convert(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called on it.
        return datas == null ? 0 : datas.size();
    }

    public abstract void convert(RcyBaseHolder holder, T data, int position);
}
