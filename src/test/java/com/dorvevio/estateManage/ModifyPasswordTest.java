/*
 * Drives the password-change screen with Robolectric against a local backend started through
 * TestBackend. open logs in, builds the activity and waits until the picture captcha has been
 * drawn. sendSms then types the picture code the backend issued for that phone, taps the SMS
 * button, waits for the success toast and reads back the SMS code. The order matters: the SMS
 * button stays disabled until a valid picture code is typed, and submit stays disabled until every
 * field is filled consistently.
 */
package com.dorvevio.estateManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.ModifyPassWordActivity;
import com.dorvevio.framaework.utility.SPHelper;
import com.dorvevio.netapi.home.HomeApi_Factory;
import com.dorvevio.service.home.HomeService_Factory;
import com.dorvevio.testsupport.TestBackend;
import com.dorvevio.ui.widgets.dialog.CommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.BackendServer;

/** Password change against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    /**
     * Handle from TestBackend.start, read for the picture and SMS codes it issued per phone
     * number.
     */
    private BackendServer backend;
    /**
     * Set by open, so each test must call open before type, click or sendSms.
     */
    private ModifyPassWordActivity activity;

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    private void open(String phone, String password) {
        TestBackend.login(phone, password);
        // setup() runs create, start and resume; the captcha image arrives asynchronously, hence
        // the wait below.
        activity = Robolectric.buildActivity(ModifyPassWordActivity.class).setup().get();
        ImageView image = activity.findViewById(R.id.image_code);
        TestBackend.await(() -> image.getDrawable() != null);
        // The cast expects the captcha as a BitmapDrawable; any other drawable fails the test with
        // a ClassCastException.
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Click handlers may post work to the main looper; idling runs it so the assertions see
        // its result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the picture code the stand-in drew and asks for the SMS code. */
    private String sendSms(String phone) {
        type(R.id.edit_user_pic_code, backend.pictureCode(phone));
        click(R.id.button);
        // The send reaches the backend asynchronously, so the toast is polled for rather than
        // checked right after the click.
        TestBackend.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        return backend.smsCode(phone);
    }

    @Test
    public void smsButtonNeedsThePictureCodeAndCountsDownSubmitNeedsAllFields() {
        open("13800000001", "abc123");
        Button sms = activity.findViewById(R.id.button);
        Button submit = activity.findViewById(R.id.bt_sing_in);
        // Disabled before any picture code is typed, and still disabled with a two-character one.
        assertFalse(sms.isEnabled());
        type(R.id.edit_user_pic_code, "12");
        assertFalse(sms.isEnabled());
        String code = sendSms("13800000001");
        assertNotNull(code);
        // The label reads 59 s right after sending. Idling 61 seconds of looper time runs the
        // countdown out, which restores the label and re-enables the button.
        assertEquals("59 s", sms.getText().toString());
        assertFalse(sms.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", sms.getText().toString());
        assertTrue(sms.isEnabled());

        type(R.id.edit_user_message_code, code);
        type(R.id.edit_user_old_pwd, "abc123");
        type(R.id.edit_user_new_pwd, "new444");
        // A confirmation one character short of the new password keeps submit disabled.
        type(R.id.edit_user_new_pwd_again, "new44");
        assertFalse(submit.isEnabled());
        type(R.id.edit_user_new_pwd_again, "new444");
        assertTrue(submit.isEnabled());
        type(R.id.edit_user_message_code, "12");
        // Submit is enabled only while all fields pass; shortening the SMS code to two characters
        // disables it again.
        assertFalse(submit.isEnabled());
    }

    @Test
    public void refusesWrongInputsThenChangesThePasswordAndLogsOut() {
        open("13800000003", "pwd333");
        type(R.id.edit_user_message_code, sendSms("13800000003"));
        type(R.id.edit_user_old_pwd, "pwd333");
        type(R.id.edit_user_new_pwd, "new4444");
        type(R.id.edit_user_new_pwd_again, "new5555");
        // Mismatched new passwords are refused on the device, so the toast can be checked without
        // waiting.
        click(R.id.bt_sing_in);
        assertEquals("两次输入的密码不对", ShadowToast.getTextOfLatestToast());

        type(R.id.edit_user_old_pwd, "pwd000");
        type(R.id.edit_user_new_pwd_again, "new4444");
        click(R.id.bt_sing_in);
        // The wrong old password's toast comes back asynchronously, so it is awaited.
        TestBackend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Had the refused try above been sent, it would have used up the SMS code.
        type(R.id.edit_user_old_pwd, "pwd333");
        click(R.id.bt_sing_in);
        // Success is shown in a CommonDialog. Confirming it finishes the screen, clears the stored
        // token and opens LoginActivity.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("修改成功", dialog.getTitleView().getText().toString());
        dialog.getRightButton().performClick();
        assertTrue(activity.isFinishing());
        assertTrue(SPHelper.getInstance().getString("sp_token").isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Logging in through the service with the new password is expected to return code 0, which
        // shows the change reached the backend.
        assertEquals(0, HomeService_Factory.create(HomeApi_Factory.create()).get().PostLogin("13800000003", "new4444").getCode());
    }
}
