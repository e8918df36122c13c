/*
 * A ViewPager that adds no behaviour and offers only the two-argument constructor used when
 * inflating from layout XML.
 */
package com.dorvevio.ui.compoments;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class AllViewPager extends ViewPager{
    public AllViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
