/*
 * Base Drawable holding one Paint, filled, anti-aliased and grey by default. Alpha and color
 * filter go straight to that Paint, and subclasses must still supply draw.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.internal;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * 画笔 Drawable
 */
public abstract class PaintDrawable extends Drawable {

    protected Paint mPaint = new Paint();

    protected PaintDrawable() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xff999999);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the alpha, since anti-aliased edges are partly
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
