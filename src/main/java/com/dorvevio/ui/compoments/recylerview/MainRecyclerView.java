/*
 * Logs the Y coordinate of each touch event through Logger at error level at three stages:
 * dispatch, intercept and handling. It then hands every event to RecyclerView's own implementation
 * and returns that result, so scrolling and touch behaviour stay unchanged.
 */
package com.dorvevio.ui.compoments.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;

public class MainRecyclerView extends RecyclerView {
    /**
     * Only the two-argument constructor exists, so this view can be inflated from XML but cannot
     * be created from a Context alone.
     */
    public MainRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        Logger.e("MainonInterceptTouchEventy=" + e.getY());
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.e("MaindispatchTouchEvent=" + ev.getY());
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Logger.e("MainonTouchEvent=" + e.getY());
        return super.onTouchEvent(e);
    }


}
