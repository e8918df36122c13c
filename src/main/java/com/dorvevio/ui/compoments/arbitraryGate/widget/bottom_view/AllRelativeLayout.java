/*
 * RelativeLayout subclass that adds no behavior beyond its two constructors.
 */
package com.dorvevio.ui.compoments.arbitraryGate.widget.bottom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * The user-info block of the door panel.
 */
public class AllRelativeLayout extends RelativeLayout {

    public AllRelativeLayout(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor is the one used when the view is inflated from XML.
     */
    public AllRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
