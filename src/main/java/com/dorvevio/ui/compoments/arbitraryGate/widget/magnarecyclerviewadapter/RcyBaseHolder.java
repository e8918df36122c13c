/*
 * ViewHolder whose getView caches child lookups in itemView's tag, so a recycled row finds each
 * child by id only once; that tag must stay free for the cache.
 */
package com.dorvevio.ui.compoments.arbitraryGate.widget.magnarecyclerviewadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvevio.ui.compoments.arbitraryGate.widget.utils.SparseViewHolder;

public class RcyBaseHolder extends RecyclerView.ViewHolder {

    public RcyBaseHolder(View itemView) {
        super(itemView);
    }

    public View getView(int id) {
        return SparseViewHolder.getView(itemView, id);
    }
}
