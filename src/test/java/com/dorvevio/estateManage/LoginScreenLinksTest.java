/*
 * Drives the login screen under Robolectric. The agreement link must open the privacy-policy web
 * page. Six quick taps on the version label must open the server-address dialog, whose sure button
 * stores both addresses in preferences while cancel stores nothing. Taps are spaced by idling the
 * main looper for a set time, which moves Robolectric's clock.
 */
package com.dorvevio.estateManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvevio.estateManage.mvp.base.BaseURLWebViewActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.testsupport.TestBackend;
import com.dorvevio.ui.widgets.SetApiDialog;
import com.dorvevio.ui.widgets.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The privacy policy and the server setting, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenLinksTest {

    private LoginActivity activity;
    /**
     * Holds ap_api as it stood before any dialog opened, so the test can check that cancel leaves
     * it unchanged.
     */
    private String standIn;

    @Before
    public void setUp() {
        TestBackend.start();
        standIn = SPHelper.getInstance().getString("ap_api");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // uptime starts near 0 here; on a device it is far past the one-second window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /**
     * Each tap is followed by an idle of gapMillis. Six taps at 150 ms therefore span 750 ms from
     * first to last, within one second, while six taps at 250 ms span 1250 ms.
     */
    private void tapVersion(int times, long gapMillis) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(R.id.tv_version_name).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gapMillis));
        }
    }

    private SetApiDialog openApiDialog() {
        tapVersion(6, 150);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks that the newest dialog is a showing SetApiDialog before the cast, so a missing
        // dialog fails here rather than as a ClassCastException.
        assertTrue(dialog instanceof SetApiDialog && dialog.isShowing());
        return (SetApiDialog) dialog;
    }

    @Test
    public void agreementOpensThePrivacyPolicyPage() {
        activity.findViewById(R.id.tv_xieyi).performClick();
        // The link starts the page by intent; building that Activity from the same intent checks
        // what the intent carries, namely the title and the HTML.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseURLWebViewActivity.class.getName(), next.getComponent().getClassName());
        BaseURLWebViewActivity page = Robolectric.buildActivity(BaseURLWebViewActivity.class, next).setup().get();
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.tbTitle)).getText().toString());
        // The policy is loaded as inline HTML through loadDataWithBaseURL rather than from a URL,
        // and the error layout stays hidden.
        ShadowWebView.LoadDataWithBaseURL html = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
        assertTrue(html.data.contains("本《隐私政策》"));
        assertEquals("text/html", html.mimeType);
        assertEquals(View.GONE, page.findViewById(R.id.error_layout).getVisibility());
    }

    @Test
    public void sixQuickTapsOpenTheSettingWhichAddsHttpAndAsksToRestart() {
        tapVersion(6, 250);
        // Two idle seconds let the slow series' window lapse, so the next count starts fresh.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tapVersion(5, 150);
        // There is still no dialog after the slow series and five quick taps, so the sixth quick
        // tap alone is what opens it.
        assertNull(ShadowDialog.getLatestDialog());
        tapVersion(1, 0);
        SetApiDialog dialog = (SetApiDialog) ShadowDialog.getLatestDialog();
        dialog.getEditText().setText("10.0.0.2:8080");
        dialog.getEditText2().setText("http://web.example:89");
        dialog.getSureView().performClick();
        assertEquals("http://10.0.0.2:8080", SPHelper.getInstance().getString("ap_api"));
        assertEquals("http://web.example:89", SPHelper.getInstance().getString("sp_web_api"));
        // After saving, the newest dialog is a showing CommonDialog whose title reads 更改成功.
        CommonDialog restart = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        assertEquals("更改成功", restart.getTitleView().getText().toString());
    }

    @Test
    public void emptyEntriesAreStoredEmptyAndCancelStoresNothing() {
        SetApiDialog dialog = openApiDialog();
        dialog.getEditText().setText("10.0.0.2:8080");
        dialog.getCancelView().performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and leaves ap_api as captured in setUp, even though text was
        // typed.
        assertEquals(standIn, SPHelper.getInstance().getString("ap_api"));

        dialog = openApiDialog();
        dialog.getSureView().performClick();
        assertEquals("", SPHelper.getInstance().getString("ap_api"));
        assertEquals("", SPHelper.getInstance().getString("sp_web_api"));
    }
}
