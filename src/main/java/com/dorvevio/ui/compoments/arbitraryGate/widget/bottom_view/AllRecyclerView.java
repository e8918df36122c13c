/*
 * RecyclerView subclass that adds no behavior beyond its two constructors.
 */
package com.dorvevio.ui.compoments.arbitraryGate.widget.bottom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the door panel.
 */
public class AllRecyclerView extends RecyclerView {

    public AllRecyclerView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one used when the view is inflated from XML.
     */
    public AllRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
