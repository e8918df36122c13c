/*
 * Writes error-level log lines under one fixed tag, so the library's messages can be filtered
 * together.
 */
package com.example.com.viewlibrary.out;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "viewlibrary";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
