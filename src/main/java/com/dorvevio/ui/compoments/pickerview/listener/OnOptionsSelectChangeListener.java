/*
 * Callback reporting three option indices each time the option selection changes.
 */
package com.dorvevio.ui.compoments.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);

}
