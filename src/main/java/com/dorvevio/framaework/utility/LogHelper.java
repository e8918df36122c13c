/*
 * Sets up the Logger library to print to logcat and passes error messages to it.
 */
package com.dorvevio.framaework.utility;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class LogHelper {

    /**
     * Sends Logger's output to logcat; a second call replaces the adapter instead of adding one.
     */
    public static void initLogger() {
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void e(String message) {
        // Prints nothing until initLogger has added an adapter.
        Logger.e(message);
    }
}
