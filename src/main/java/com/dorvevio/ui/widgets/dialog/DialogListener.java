/*
 * Callback contract for reacting when a dialog's cancel button is pressed.
 */
package com.dorvevio.ui.widgets.dialog;

public interface DialogListener {
    /**
     * 取消按钮点击事件
     */
    void cancelClick();
}
