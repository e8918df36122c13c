/*
 * init must run before any toast, because showToast uses the stored context, which is null until
 * then; only the application context is kept. info and normal show the same short toast.
 */
package com.dorvevio.ui.widgets;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context given to init.
 */
public class RxToast {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void info(String message) {
        showToast(message);
    }

    public static void normal(String message) {
        showToast(message);
    }
}
