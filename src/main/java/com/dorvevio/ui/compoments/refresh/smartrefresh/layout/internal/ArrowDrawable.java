/*
 * Draws a downward-pointing arrow that fills the drawable bounds, using the mPaint inherited from
 * PaintDrawable. The outline path is rebuilt only when the bounds size changes and is reused on
 * every other draw.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 箭头绘制
 */
public class ArrowDrawable extends PaintDrawable {

    private int mWidth = 0;
    private int mHeight = 0;
    private Path mPath = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        if (mWidth != width || mHeight != height) {
            // The shaft is 30/225 of the bounds width. It is computed in int arithmetic before
            // widening to float, so a width of 100 px gives 3000/225 = 13, not 13.33.
            float paddingLine = width * 30 / 225;
            mPath.reset();
            // 0.70710678 is cos 45°, so rad45 and backDepth project the shaft thickness onto the
            // head's 45° edges.
            float rad45 = paddingLine * 0.70710678f;
            float backDepth = paddingLine / 0.70710678f;
            mPath.moveTo(width / 2f, height);
            mPath.lineTo(0, height / 2f);
            mPath.lineTo(rad45, height / 2f - rad45);
            mPath.lineTo(width / 2f - paddingLine / 2, height - backDepth - paddingLine / 2);
            mPath.lineTo(width / 2f - paddingLine / 2, 0);
            mPath.lineTo(width / 2f + paddingLine / 2, 0);
            mPath.lineTo(width / 2f + paddingLine / 2, height - backDepth - paddingLine / 2);
            mPath.lineTo(width - rad45, height / 2f - rad45);
            mPath.lineTo(width, height / 2f);
            mPath.close();
            mWidth = width;
            mHeight = height;
        }
        canvas.drawPath(mPath, mPaint);
    }
}
