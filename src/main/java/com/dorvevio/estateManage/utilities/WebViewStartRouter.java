/*
 * Starts WebViewActivity or BaseURLWebViewActivity, passing the page address under "webview_url"
 * and the heading under "webview_title". The variants differ in how they launch: through a
 * SwipeBackHelper, directly with the swipe-back forward animation, or from a plain Context in a
 * new task.
 */
package com.dorvevio.estateManage.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.base.BaseURLWebViewActivity;
import com.dorvevio.estateManage.mvp.base.WebViewActivity;
import com.dorvevio.netapi.LoginListener;
import com.dorvevio.ui.utility.SwipeBackHelper;

public class WebViewStartRouter {


    /**
     * The activity is used only to build the intent. mSwipeBackHelper performs the launch and its
     * transition.
     */
    public static void startWebView(Activity context, String webViewUrl, String title, SwipeBackHelper mSwipeBackHelper) {
        Intent webView = new Intent(context, WebViewActivity.class);
        webView.putExtra("webview_url", webViewUrl);
        webView.putExtra("webview_title", title);
        mSwipeBackHelper.forward(webView);

    }

    /**
     * To start the host of the page
     */
    public static void startBaseURLWebView(Activity context, String title) {

        // No URL extra is sent, so the target activity chooses its own page.
        Intent webView = new Intent(context, BaseURLWebViewActivity.class);
        webView.putExtra("webview_title", title);
        context.startActivity(webView);
        context.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity.
     * FLAG_ACTIVITY_CLEAR_TOP reuses an existing WebViewActivity in that task and closes the
     * activities above it.
     */
    public static void startWebView(Context context, String webViewUrl, String title) {
        Intent webView = new Intent(context, WebViewActivity.class);
        webView.putExtra("webview_url", webViewUrl);
        webView.putExtra("webview_title", title);
        webView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(webView);

    }

    public static void StartActivity(Activity activity, String webUrl, String title, LoginListener loginListener) {
        // The listener is set statically on WebViewActivity before launch, so it applies to
        // whichever instance reads it and is replaced by the next call.
        WebViewActivity.setListener(loginListener);
        Intent webView = new Intent(activity, WebViewActivity.class);
        webView.putExtra("webview_url", webUrl);
        webView.putExtra("webview_title", title);
        activity.startActivity(webView);
        activity.overridePendingTransition(R.anim.bga_sbl_activity_forward_enter, R.anim.bga_sbl_activity_forward_exit);

    }

}
