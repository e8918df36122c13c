/*
 * Receives JPush broadcasts, logs the action with every extra, and branches on the action string.
 * Registration, rich-push and connection broadcasts are only logged. Custom messages and received
 * notifications parse the JSON in the EXTRA field, and an opened notification starts the app's
 * launch activity. Any exception from these steps is caught and logged in onReceive, so a
 * malformed broadcast ends there instead of crashing the receiver.
 */
package com.dorvevio.estateManage.utilities.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Receiver";


    @Override
    public void onReceive(Context context, Intent intent) {
        // Also covers a broadcast with no extras, where getExtras gives null and printBundle fails
        // on keySet().
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before the action check, so every broadcast has its extras logged.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                onNotificationReceive(context, bundle);

                // Read after onNotificationReceive, so if the EXTRA JSON fails to parse, the id is
                // never logged.
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

                onNotificationOpened(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] 处理推送失败", e);
        }
    }

    /**
     * A non-JSON EXTRA or a missing "type" key throws JSONException up to onReceive's catch, while
     * "data" is optional and checked with has() first.
     */
    public void onNotificationReceive(Context context, Bundle bundle) throws Exception {
        JSONObject extras = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));

        String type = extras.getString("type");
        if (extras.has("data")) {
            String data = extras.getString("data");
        }
    }

    private void onNotificationOpened(Context context, Bundle bundle) throws Exception {
        // 打开应用的启动页
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Needed because a receiver's context is not an Activity, and starting an activity from it
        // requires a new task.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launch);
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per key. The notification id and connection keys are read as int and
        // boolean because getString returns null for keys holding those types.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent EXTRA is logged and skipped rather than parsed.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Each JSON key gets its own line; for example, EXTRA {"type":"Notice"} gives
                    // "key:cn.jpush.android.EXTRA, value: [type - Notice]".
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The parse error is swallowed here, so the remaining bundle keys are still
                    // printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * getString throws JSONException when "data" or "type" is missing, and the exception reaches
     * onReceive's catch.
     */
    private void processCustomMessage(Context context, Bundle bundle) throws JSONException {
        JSONObject extras = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String data = extras.getString("data");
        String type = extras.getString("type");
        switch (type) {
            // 消息
            case "Notice":
                break;
            case "TopLine":
                break;
        }
    }
}
