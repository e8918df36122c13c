/*
 * Base activity offering a typed `findViewById` shortcut and an empty status-bar hook that
 * subclasses may override.
 */
package com.dorvevio.ui.compoments.arbitraryGate.base;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;

public class ArbitrarilyBaseActivity extends AppCompatActivity {
    protected void setStatusBarLightMode() {
    }

    protected <T extends View> T getView(@IdRes int id) {
        return findViewById(id);
    }
}
