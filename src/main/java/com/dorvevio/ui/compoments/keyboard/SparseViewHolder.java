/*
 * Caches findViewById results per root view in a SparseArray stored as that view's tag, so the tag
 * must be unset or already hold such an array.
 */
package com.dorvevio.ui.compoments.keyboard;

import android.util.SparseArray;
import android.view.View;

/**
 * 按 id 缓存子视图的查找，缓存保存在父视图的 tag 中
 */
public class SparseViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T getView(View view, int id) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        // A stored null, for an id that was not found, reads as a miss, so that id is searched
        // again on every call.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
