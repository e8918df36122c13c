/*
 * Callback reporting three chosen option indices, together with a View, on selection.
 */
package com.dorvevio.ui.compoments.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
