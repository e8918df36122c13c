package com.example.com.viewlibrary.out;

import android.content.Context;

/**
 * 保存库使用的 Context
 */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
