/*
 * Callback receiving the chosen Date and a View when a time is selected.
 */
package com.dorvevio.ui.compoments.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
