/*
 * Callback that receives the insetRefresh and insetLoadmore flags on each coordinator update.
 */
package com.dorvevio.ui.compoments.refresh.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {

    void onCoordinatorUpdate(boolean insetRefresh, boolean insetLoadmore);
}
