/*
 * Tests WebViewActivity, the screen that hosts H5 pages: loading and progress, its JavaScript
 * bridge, back navigation and the file chooser. open starts the page the way the app does, through
 * WebViewStartRouter, takes the intent started on the application and builds the activity from it.
 * web returns the shadow of the activity's WebView for reading loaded URLs and its chrome client.
 * Bridge calls run on a separate thread, as a page's script would make them, and the main looper
 * is then drained so anything posted back is visible.
 */
package com.dorvevio.estateManage.mvp.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvevio.estateManage.R;
import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.estateManage.utilities.WebViewStartRouter;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.netapi.RestApiUrls;
import com.dorvevio.testsupport.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

/** The H5 page screen, its JavaScript bridge and its way back. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        // Started for every test; only the message-center test also logs in.
        TestBackend.start();
    }

    private WebViewActivity open(String url) {
        // The router starts the activity from the application context, so the intent is read from
        // the application's shadow.
        WebViewStartRouter.startWebView(RuntimeEnvironment.getApplication(), url, "页面");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    @Test
    public void messageCenterLoadsUnderItsTitleAndLogoutReturnsToLogin() {
        TestBackend.login("13800000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.message_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Building from MainActivity's intent gives the page the title and URL that MainActivity
        // chose for the message icon.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("消息中心", ((TextView) page.findViewById(R.id.tbTitle)).getText().toString());
        assertEquals(RestApiUrls.URL_WEB_MESSAGE_CENTER, web(page).getLastLoadedUrl());

        View loading = page.findViewById(R.id.error_layout);
        WebChromeClient chrome = web(page).getWebChromeClient();
        // At 60 percent the progress bar follows and the loading layout is still shown; at 100 the
        // layout is hidden.
        chrome.onProgressChanged((WebView) page.findViewById(R.id.webview), 60);
        assertEquals(60, ((ProgressBar) page.findViewById(R.id.progressBar_web)).getProgress());
        assertEquals(View.VISIBLE, loading.getVisibility());
        chrome.onProgressChanged((WebView) page.findViewById(R.id.webview), 100);
        assertEquals(View.GONE, loading.getVisibility());

        // logout finishes both this page and MainActivity, and MainActivity starts LoginActivity.
        page.logout();
        assertTrue(page.isFinishing());
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void globalDataAnswersThePagesCallbackEscaped() throws Exception {
        // The token and community name carry a quote and a backslash so the test can see them
        // escaped inside the single-quoted script argument.
        SPHelper.getInstance().put("sp_token", "to'k\\en");
        SPHelper.getInstance().put("sp_community_id", 101);
        SPHelper.getInstance().put("sp_community_name", "O'Brien 花园");
        WebViewActivity page = open("http://web.example/a");
        WebView view = page.findViewById(R.id.webview);
        // Mixed content must be refused.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        // A second page on the opening page's origin still gets an answer.
        view.loadUrl("http://web.example/b");
        askGlobalData(page);
        // Each ' is sent as \' and each \ as \\, and token, community id and name are joined with
        // commas inside cb('...').
        assertEquals("javascript:cb('to\\'k\\\\en,101,O\\'Brien 花园')", web(page).getLastLoadedUrl());
        // a page of another origin, reached by a link, gets no answer
        view.loadUrl("http://other.example/c");
        askGlobalData(page);
        // The last URL is still the link itself, so no javascript: call was made.
        assertEquals("http://other.example/c", web(page).getLastLoadedUrl());
    }

    private static void askGlobalData(WebViewActivity page) throws InterruptedException {
        // join waits for the bridge thread to finish before the looper is drained of whatever it
        // posted.
        Thread bridge = new Thread(() -> page.KGetGlobalData("{\"callback\":\"cb\"}"));
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backAndUpGoThroughThePageHistoryFirst() {
        WebViewActivity page = open("http://web.example/a");
        // While the WebView can go back, both the back key and the up button step back in its
        // history instead of finishing, two goBack calls in all.
        web(page).setCanGoBack(true);
        page.onBackPressed();
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertEquals(2, web(page).getGoBackInvocations());
        assertFalse(page.isFinishing());
        web(page).setCanGoBack(false);
        page.onBackPressed();
        // With no history left, back finishes the screen.
        assertTrue(page.isFinishing());

        WebViewActivity up = open("http://web.example/b");
        shadowOf(up).clickMenuItem(android.R.id.home);
        // A fresh page has no history, so up finishes it.
        assertTrue(up.isFinishing());

        WebViewActivity home = open("http://web.example/c");
        // The bridge call with an empty JSON object finishes the page.
        home.KGoNativeHome("{}");
        assertTrue(home.isFinishing());
    }

    /** The WebView provider that parses a chooser's answer is absent under Robolectric: this parses the same way. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Only an OK result whose intent carries a data Uri yields a one-element array; a
            // cancel, a null intent or a missing Uri gives null.
            return resultCode == Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void chosenFileReachesThePagesCallback() {
        WebViewActivity page = open("http://web.example/a");
        // One-slot holder so the lambda can record what the callback received.
        final Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> chosen[0] = value;
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
        };
        // True means the activity has taken the request and will answer the callback itself.
        assertTrue(web(page).getWebChromeClient().onShowFileChooser((WebView) page.findViewById(R.id.webview), callback, params));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        // The chooser is started with WebViewActivity's request code, which its result handling
        // uses to route the answer back to the page's callback.
        assertEquals(WebViewActivity.REQUEST_SELECT_FILE, asked.requestCode);
        Uri picture = Uri.parse("content://media/external/images/1");
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The result passes through the shadowed parseResult, so the callback receives exactly the
        // chosen Uri.
        assertArrayEquals(new Uri[]{picture}, chosen[0]);
    }
}
