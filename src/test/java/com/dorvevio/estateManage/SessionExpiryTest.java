/*
 * Checks that MainActivity sends the user back to LoginActivity when its session can't be renewed.
 * After logging in, the test overwrites both the saved password and the token. The screen's
 * requests then fail, and so does any renewal with the stored credentials, and the test waits for
 * MainActivity to finish.
 */
package com.dorvevio.estateManage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The expired session on the app side: MainActivity is HttpProxy's LoginListener. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void unrenewableSessionTakesTheMainScreenBackToLogin() {
        TestBackend.start();
        TestBackend.login("13800000001", "abc123");
        // The saved password is changed after login so a renewal with stored credentials can't
        // succeed; the token is replaced so the first request is rejected.
        SPHelper.getInstance().put("user_pwd", "changed");
        SPHelper.getInstance().put("sp_token", "expired");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The return to login follows a failed request asynchronously, so finishing is polled for.
        TestBackend.await(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
