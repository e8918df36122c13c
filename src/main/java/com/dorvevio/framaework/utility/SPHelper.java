/*
 * Single shared wrapper around one private SharedPreferences file. init must run first, because
 * every other call reads the preferences field, which is null until then. Writes use apply, so
 * they return at once and reach disk in the background.
 */
package com.dorvevio.framaework.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences, one SharedPreferences file named at init.
 */
public class SPHelper {

    private static final SPHelper instance = new SPHelper();
    private SharedPreferences preferences;

    private SPHelper() {
    }

    public static SPHelper getInstance() {
        return instance;
    }

    public void init(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * Missing keys read as "" here, and as 0 from getInt(key).
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    /**
     * remove and clear also commit through apply.
     */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
