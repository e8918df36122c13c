/*
 * Keeps one process-wide list of Activity objects in a static singleton created when the class
 * loads. Screens join through addActivity and leave the list only through finishActivity;
 * finishAnotherActivity closes every listed screen except one.
 */
package com.dorvevio.estateManage.mvp.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, in the order they were created.
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes the activity and forgets it.
     */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
        // Skips finish() on an activity that is already finishing, so calling this from an
        // activity's own teardown doesn't finish it twice.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every other open activity.
     */
    public void finishAnotherActivity(Activity keep) {
        // Iterates over a copy because finishActivity removes entries, which would throw
        // ConcurrentModificationException on the live list.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares by identity, so only the exact instance passed as keep stays open; a null
            // keep finishes everything.
            if (activity != keep) {
                finishActivity(activity);
            }
        }
    }
}
