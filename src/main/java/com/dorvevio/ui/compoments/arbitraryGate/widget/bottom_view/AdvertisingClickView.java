/*
 * Image view that shows a default icon, looked up by name through CPResourceUtil, when its layout
 * supplied no image.
 */
package com.dorvevio.ui.compoments.arbitraryGate.widget.bottom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.example.com.viewlibrary.out.CPResourceUtil;

/**
 * The door panel's entry: tapping it slides the panel in. Shows the default menu icon unless the
 * layout gives it a picture.
 */
public class AdvertisingClickView extends AppCompatImageView {

    public AdvertisingClickView(Context context) {
        this(context, null);
    }

    public AdvertisingClickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Checked after super, which has already applied any image from the layout attributes, so
        // a layout image is never replaced.
        if (getDrawable() == null) {
            setImageResource(CPResourceUtil.getMapId(context, "default_menu_icon"));
        }
    }
}
