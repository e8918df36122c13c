/*
 * Sets up the shared toolbar layout, tool_bar_common with its title view tbTitle, as an activity's
 * support action bar and switches the status bar to light mode. The title goes into the custom
 * tbTitle text view and the toolbar's own title is blanked, so only the custom view shows text.
 * initToolBarBack also moves the toolbar below the status bar and resizes its RelativeLayout
 * parent to fit.
 */
package com.dorvevio.estateManage.utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dorvevio.estateManage.R;
import com.dorvevio.ui.utility.StatusBarHelper;

public class ToolBarHelper {

    /**
     * title is a string resource id, which the activity resolves.
     */
    public static Toolbar initToolBar(AppCompatActivity activity, int title) {
        return initLightModeToolBar(activity, activity.getString(title));
    }

    public static Toolbar initToolBar(AppCompatActivity activity, String title) {
        return initLightModeToolBar(activity, title);
    }

    /**
     * Both views are looked up in the activity's content, so setContentView must already have run.
     * A missing title view is skipped, and a missing toolbar passes null to setSupportActionBar.
     */
    private static Toolbar initLightModeToolBar(AppCompatActivity activity, String title) {
        StatusBarHelper.setLightMode(activity);
        Toolbar toolbar = getLayoutView(activity, R.id.tool_bar_common);
        AppCompatTextView myToolbarTitle = getLayoutView(activity, R.id.tbTitle);
        if (myToolbarTitle != null) myToolbarTitle.setText(title);

        if (toolbar != null) toolbar.setTitle("");
        activity.setSupportActionBar(toolbar);
        return toolbar;
    }

    /**
     * StatusBarColor is a color resource id, not a color value. ContextCompat.getColor resolves
     * it, and the result is applied as the toolbar background.
     */
    protected Toolbar initToolBar(AppCompatActivity activity, String title, int StatusBarColor) {
        Toolbar myToolbar = initToolBarBack(activity);
        if (myToolbar != null) {
            myToolbar.setBackgroundColor(ContextCompat.getColor(activity, StatusBarColor));
        }
        AppCompatTextView myToolbarTitle = getLayoutView(activity, R.id.tbTitle);
        if (myToolbarTitle != null) myToolbarTitle.setText(title);
        return myToolbar;
    }


    @SuppressLint({"NewApi", "RestrictedApi"})
    public static Toolbar initToolBarBack(AppCompatActivity activity) {
        StatusBarHelper.setLightMode(activity);
        int height = StatusBarHelper.getStatusBarHeight(activity);

        Toolbar toolbar = getLayoutView(activity, R.id.tool_bar_common);
        if (toolbar != null) {
            // Assumes the toolbar's layout params are RelativeLayout params, so any other parent
            // type throws ClassCastException. Setting topMargin pushes the toolbar below the
            // status bar.
            RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            toolbarParams.topMargin = height;
            // The parent's height is the status bar height plus the size_48dp and size_1dp
            // dimensions, truncated to int. For example, a 72 px status bar with those dimensions
            // at 144 px and 3 px gives 219.
            int relativelayoutHeight = (int) (height + activity.getResources().getDimension(R.dimen.size_48dp) + activity.getResources().getDimension(R.dimen.size_1dp));
            RelativeLayout rlNavigation = (RelativeLayout) toolbar.getParent();
            if (rlNavigation != null) {
                ViewGroup.LayoutParams params = rlNavigation.getLayoutParams();
                params.height = relativelayoutHeight;
                rlNavigation.setLayoutParams(params);
            }
            activity.setSupportActionBar(toolbar);
            // getSupportActionBar returns the toolbar installed on the line above, and its title
            // is blanked so only tbTitle shows text.
            activity.getSupportActionBar().setTitle("");


        }

        return toolbar;
    }


    /**
     * The generic return lets callers assign the result to any View subtype without a cast. A
     * wrong type fails with ClassCastException at the assignment, and an absent id yields null.
     */
    public static <T extends View> T getLayoutView(Activity activity, @IdRes int resId) {
        return activity.findViewById(resId);
    }


}
