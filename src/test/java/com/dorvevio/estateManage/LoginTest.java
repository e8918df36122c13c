/*
 * Runs the real login screen under Robolectric against TestBackend. The sign-in button is enabled
 * only for an 11-character phone number and a long enough password. A good login stores the
 * session in SPHelper, records the alias and opens the main screen, while a refused login shows
 * the server's message and stays.
 */
package com.dorvevio.estateManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvevio.estateManage.mvp.App;
import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.testsupport.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Start and login, through the real screen, Dagger component and backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs the work the click posted; the server's reply is waited for
     * separately with TestBackend.await.
     */
    private void typeAndSignIn(String phone, String password) {
        ((EditText) activity.findViewById(R.id.edit_user_name)).setText(phone);
        ((EditText) activity.findViewById(R.id.edit_user_password)).setText(password);
        activity.findViewById(R.id.bt_sing_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applicationStartsAndLoginShowsTheVersion() {
        // Robolectric built the app's own App class as the Application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals("版本号:6.0.1", ((TextView) activity.findViewById(R.id.tv_version_name)).getText().toString());
    }

    @Test
    public void loginButtonNeedsElevenDigitsAndSixCharacters() {
        Button button = activity.findViewById(R.id.bt_sing_in);
        EditText phone = activity.findViewById(R.id.edit_user_name);
        EditText password = activity.findViewById(R.id.edit_user_password);
        assertFalse(button.isEnabled());
        // Ten digits with a six-character password leave the button disabled; eleven digits enable
        // it; cutting the password to five characters disables it again.
        phone.setText("1380000000");
        password.setText("abc123");
        assertFalse(button.isEnabled());
        phone.setText("13800000001");
        assertTrue(button.isEnabled());
        password.setText("abc12");
        assertFalse(button.isEnabled());
    }

    @Test
    public void goodLoginStoresTheSessionSetsTheAliasAndOpensMain() {
        typeAndSignIn("13800000001", "abc123");
        // The activity finishes only after the login reply is handled, so the test waits on
        // isFinishing instead of asserting at once.
        TestBackend.await(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The session values come from the login reply: a non-empty token, the display name, user
        // id 7 and that user's head picture path.
        assertFalse(SPHelper.getInstance().getString("sp_token").isEmpty());
        assertEquals("张管家", SPHelper.getInstance().getString("user_name"));
        assertEquals(7, SPHelper.getInstance().getInt("sp_user_id"));
        assertEquals("/head/7.png", SPHelper.getInstance().getString("sp_head_pic"));
        // The alias is stored in its own private preferences file under the key alias and is
        // compared as an exact string.
        assertEquals("138000000010", activity.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
    }

    @Test
    public void refusedLoginShowsTheServersMessageAndStays() {
        typeAndSignIn("13800000001", "wrong1");
        // The refusal is recognised by the toast text the server sent.
        TestBackend.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login leaves sp_token empty, so no session is stored.
        assertTrue(SPHelper.getInstance().getString("sp_token").isEmpty());
    }
}
