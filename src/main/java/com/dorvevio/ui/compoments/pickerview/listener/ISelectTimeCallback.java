/*
 * Callback with no arguments, invoked to signal that the selected time has changed.
 */
package com.dorvevio.ui.compoments.pickerview.listener;

public interface ISelectTimeCallback {
    public void onTimeSelectChanged();
}
