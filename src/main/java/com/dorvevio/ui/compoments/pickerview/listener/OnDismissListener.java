/*
 * Callback invoked on dismissal, receiving a single untyped Object argument.
 */
package com.dorvevio.ui.compoments.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
