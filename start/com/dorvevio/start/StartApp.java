/*
 * Runs the app once under Robolectric against a local backend and prints the visible texts of the
 * launcher screen. The backend starts first, and its URL is written under the ap_api and
 * sp_web_api keys before the activity is built, so startup code reading those settings finds it.
 * The launcher class comes from the package's launch intent, not from a fixed name.
 */
package com.dorvevio.start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvevio.framaework.utility.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

/**
 * The start command (mvn -q -Pstart test): starts the backend stand-in on 127.0.0.1, stores its
 * address in the app's own setting, then has Robolectric start the Application from the manifest
 * and its launcher activity, and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        String url = backend.start(0);
        SPHelper.getInstance().put("ap_api", url);
        SPHelper.getInstance().put("sp_web_api", url);
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the manifest's launcher class is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("backend stand-in: " + url);
        System.out.println("application: " + app.getClass().getName());
        System.out.println("showing: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        backend.stop();
    }

    /**
     * Depth-first walk. An invisible or gone view is skipped together with its whole subtree. Any
     * TextView subclass, buttons and edit fields included, prints its text, or its hint when the
     * text is empty; with no hint that prints "(hint) null".
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(hint) " + text.getHint();
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
