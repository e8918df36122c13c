/*
 * Tests PermissionsApplyActivity, which asks for a list of permissions one at a time with a hint
 * dialog before each system prompt, and PermissionHelper, which requests only missing permissions
 * and sorts the answers into callbacks. start launches the flow from a plain host activity and
 * builds it from the intent started for result. answerHint accepts the hint and pauses the flow,
 * since the system prompt would cover it. It then grants or denies through the application shadow,
 * delivers the result and resumes. answer mimics the system's permission dialog by returning names
 * and results in the result intent.
 */
package com.dorvevio.estateManage.utilities.permissions;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.SEND_SMS;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvevio.framaework.utility.PermissionHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** PermissionsApplyActivity's one-by-one flow and PermissionHelper's sorting of answers. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

    /**
     * A plain activity that starts the flow and receives PermissionHelper's requests.
     */
    private AppCompatActivity host;
    /**
     * Application shadow used to grant and deny permissions the way the system would.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /** AlertDialog hands a button's click to its listener through the main looper. */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private ActivityController<PermissionsApplyActivity> start(boolean exitApp, String... permissions) {
        ArrayList<PermissionsInfoEntiy> list = new ArrayList<>();
        for (String permission : permissions) {
            // Hint and denial messages carry the permission name, so a dialog can be matched to
            // its permission.
            list.add(new PermissionsInfoEntiy(permission, "hint " + permission, "denied " + permission));
        }
        // The first boolean decides whether a refusal offers leaving the app, as
        // refusalOffersSettingsThenExit shows.
        PermissionsApplyActivity.startPermissionsApplyActivity(host, exitApp, false, list);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(PermissionsApplyActivity.REQUEST_START_PERMISSIONS_APPLY_ACTIVITY_CODE, started.requestCode);
        // Building through setup is enough for the first missing permission's hint to be showing.
        return Robolectric.buildActivity(PermissionsApplyActivity.class, started.intent).setup();
    }

    /** Answers the permission prompt the activity started, the way the system does. */
    private void answer(Activity activity, int... results) {
        ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
        // results needs an entry for every requested name; grant state is updated to match, so
        // later permission checks agree with what was delivered.
        String[] names = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        for (int i = 0; i < names.length; i++) {
            if (results[i] == PERMISSION_GRANTED) {
                app.grantPermissions(names[i]);
            } else {
                app.denyPermissions(names[i]);
            }
        }
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Takes the shown hint; the system prompt covers the screen while it is answered. */
    private void answerHint(ActivityController<PermissionsApplyActivity> flow, String permission, int result) {
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("hint " + permission, shadowOf(hint).getMessage().toString());
        click(hint, DialogInterface.BUTTON_POSITIVE);
        // The pause and resume around the answer make anything the activity does on resume run
        // after the result, as on a device.
        flow.pause();
        answer(flow.get(), result);
        flow.resume();
    }

    @Test
    public void asksEachMissingPermissionInTurnThenReturnsGranted() {
        // READ_PHONE_STATE is already held, so only CAMERA and CALL_PHONE get hints.
        app.grantPermissions(READ_PHONE_STATE);
        ActivityController<PermissionsApplyActivity> flow = start(false, READ_PHONE_STATE, CAMERA, CALL_PHONE);
        answerHint(flow, CAMERA, PERMISSION_GRANTED);
        assertFalse(flow.get().isFinishing());
        answerHint(flow, CALL_PHONE, PERMISSION_GRANTED);
        // After the last grant the flow finishes with PERMISSIONS_GRANTED.
        assertTrue(flow.get().isFinishing());
        assertEquals(PermissionsApplyActivity.PERMISSIONS_GRANTED, shadowOf(flow.get()).getResultCode());
    }

    @Test
    public void refusalOffersSettingsThenExit() {
        ActivityController<PermissionsApplyActivity> flow = start(true, CAMERA);
        answerHint(flow, CAMERA, PERMISSION_DENIED);
        AlertDialog denied = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("权限申请", shadowOf(denied).getTitle().toString());
        assertEquals("denied " + CAMERA, shadowOf(denied).getMessage().toString());
        // Accepting the denial dialog opens this app's details page in system settings.
        click(denied, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(flow.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.dorvevio.estateManage", settings.getDataString());

        // Coming back from settings resumes the flow, which shows the CAMERA hint again because it
        // is still denied.
        flow.pause().resume();
        answerHint(flow, CAMERA, PERMISSION_DENIED);
        denied = ShadowAlertDialog.getLatestAlertDialog();
        // On a second refusal with exitApp set, the negative button reads exit and finishes the
        // flow with EXIT_APP_RESULT_CODE.
        assertEquals("退出", denied.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(denied, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(flow.get().isFinishing());
        assertEquals(PermissionsApplyActivity.EXIT_APP_RESULT_CODE, shadowOf(flow.get()).getResultCode());
    }

    @Test
    public void refusesToStartWithoutTheList() {
        // Without the intent built by startPermissionsApplyActivity, create throws, and its
        // message names that method.
        RuntimeException refused = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(PermissionsApplyActivity.class).create());
        assertTrue(refused.getMessage().contains("startPermissionsApplyActivity()"));
    }

    @Test
    public void helperSortsAnswersAndSucceedsAtOnceWhenNothingIsMissing() {
        List<String> calls = new ArrayList<>();
        PermissionHelper.RequestPermission callback = new PermissionHelper.RequestPermission() {
            public void onRequestPermissionSuccess(List<String> permissions) { calls.add("success " + permissions); }
            public void onRequestPermissionFailure(List<String> permissions) { calls.add("failure " + permissions); }
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) { calls.add("never " + permissions); }
        };
        app.grantPermissions(CAMERA);
        // With every permission held, success is called at once with null and nothing is
        // requested.
        PermissionHelper.requestPermission(host, callback, CAMERA);
        assertEquals("[success null]", calls.toString());
        assertNull(shadowOf(host).getLastRequestedPermission());

        calls.clear();
        PermissionHelper.requestPermission(host, callback, CAMERA, CALL_PHONE, SEND_SMS, READ_PHONE_STATE);
        // Only the three missing permissions are requested; CAMERA, granted earlier, is left out.
        assertEquals(Arrays.asList(CALL_PHONE, SEND_SMS, READ_PHONE_STATE), Arrays.asList(shadowOf(host).getLastRequestedPermission().requestedPermissions));
        // SEND_SMS is flagged for a rationale, so its denial counts as an ordinary failure;
        // READ_PHONE_STATE is denied without one and counts as never-ask-again.
        shadowOf(host.getPackageManager()).setShouldShowRequestPermissionRationale(SEND_SMS, true);
        answer(host, PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_DENIED);
        // The callbacks come in the order failure, never-ask-again, success.
        assertEquals("[failure [" + SEND_SMS + "], never [" + READ_PHONE_STATE + "], success [" + CALL_PHONE + "]]", calls.toString());
    }
}
