/*
 * ImageView that starts its AnimationDrawable as soon as it is inflated. The drawable set in XML
 * must be an AnimationDrawable, or the constructor's cast fails.
 */
package com.dorvevio.ui.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class OwlImageView extends AppCompatImageView {


    public OwlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((AnimationDrawable) getDrawable()).start();
    }

}
