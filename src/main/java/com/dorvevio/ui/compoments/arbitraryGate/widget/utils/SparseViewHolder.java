package com.dorvevio.ui.compoments.arbitraryGate.widget.utils;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child view by id once and keeps it in a SparseArray held in the root view's tag.
 */
public class SparseViewHolder {

    @SuppressWarnings("unchecked")
    public static View getView(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return childView;
    }
}
