/*
 * Looks up resource ids at run time by name and type in the app's own package, with no
 * compile-time R reference needed.
 */
package com.example.com.viewlibrary.out;

import android.content.Context;

/**
 * 按名字在应用的资源里找资源 id
 */
public class CPResourceUtil {

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getMapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * Resources.getIdentifier returns 0 when no resource of that name and type exists, so callers
     * get 0 rather than an exception.
     */
    private static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
