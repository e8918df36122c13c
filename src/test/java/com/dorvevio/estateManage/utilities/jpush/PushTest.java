/*
 * Sends JPush-style broadcasts to the application, which delivers them to MyReceiver, then checks
 * the log lines the receiver writes under its tag and the activity it starts when a notification
 * is opened. The messages cover every action, a notice without a type and a message with no extras
 * at all. The second test checks that MainActivity resumes a stopped push service and sets an
 * alias from the logged-in phone, both read from a shared preferences file.
 */
package com.dorvevio.estateManage.utilities.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dorvevio.estateManage.mvp.sys.views.activity.LoginActivity;
import com.dorvevio.estateManage.mvp.sys.views.activity.MainActivity;
import com.dorvevio.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The push broadcasts MyReceiver takes from the manifest, and the alias the main screen sets. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static Intent push(String action) {
        // Builds an intent for the given action suffix in the cn.jpush.android.intent namespace,
        // with the app's package as its category.
        return new Intent("cn.jpush.android.intent." + action).addCategory("com.dorvevio.estateManage");
    }

    @Test
    public void receiverHandlesEachPushActionAndSurvivesMissingExtras() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push("REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "rid-1"));
        app.sendBroadcast(push("MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "msg-1")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"Notice\",\"data\":\"d\"}"));
        app.sendBroadcast(push("NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.NOTIFICATION_ID", 5)
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"TopLine\"}"));
        // An extra without a type: the receiver logs the notice line and then its failure line,
        // with no ID line.
        app.sendBroadcast(push("NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.NOTIFICATION_ID", 6)
                .putExtra("cn.jpush.android.EXTRA", "{\"data\":\"no type\"}"));
        app.sendBroadcast(push("NOTIFICATION_OPENED").putExtra("cn.jpush.android.NOTIFICATION_ID", 5));
        app.sendBroadcast(push("ACTION_RICHPUSH_CALLBACK").putExtra("cn.jpush.android.EXTRA", "{\"url\":\"r\"}"));
        app.sendBroadcast(push("CONNECTION").putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
        // No extras at all: the receiver must not throw, and logs only its failure line.
        app.sendBroadcast(push("MESSAGE_RECEIVED"));
        // Broadcasts are delivered on the main looper, so it is drained before anything is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the opened notification starts the launch activity in a new task
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JIGUANG-Receiver")) {
            // Every broadcast also logs an onReceive line; skipping those leaves one entry per
            // handled step, in send order.
            if (!item.msg.contains("onReceive")) {
                lines.add(item.msg);
            }
        }
        // Expected lines in send order; only the notice with a type logs its notification ID.
        assertEquals("[[MyReceiver] 接收Registration Id : rid-1, "
                + "[MyReceiver] 接收到推送下来的自定义消息: msg-1, "
                + "[MyReceiver] 接收到推送下来的通知, [MyReceiver] 接收到推送下来的通知的ID: 5, "
                + "[MyReceiver] 接收到推送下来的通知, [MyReceiver] 处理推送失败, "
                + "[MyReceiver] 用户点击打开了通知, "
                + "[MyReceiver] 用户收到到RICH PUSH CALLBACK: {\"url\":\"r\"}, "
                + "[MyReceiver]cn.jpush.android.intent.CONNECTION connected state change to true, "
                + "[MyReceiver] 处理推送失败]", lines.toString());
    }

    @Test
    public void mainScreenResumesStoppedPushAndSetsThePhoneAlias() {
        TestBackend.start();
        TestBackend.login("13800000001", "abc123");
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        // commit writes synchronously, so the flag is set before the screen is built.
        push.edit().putBoolean("stopped", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(push.getBoolean("stopped", true));
        // The expected alias is the login phone 13800000001 with a 0 appended.
        assertEquals("138000000010", push.getString("alias", null));
    }
}
