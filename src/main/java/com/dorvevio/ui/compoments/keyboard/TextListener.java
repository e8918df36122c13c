/*
 * Callback that receives each clicked keyboard view, which is identified by its tag.
 */
package com.dorvevio.ui.compoments.keyboard;

import android.view.View;

public interface TextListener {
    public void getListener(View v);
}
