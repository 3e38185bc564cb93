/*
 * Handles the push SDK's broadcasts by switching on the intent action. Registration,
 * notification-received, rich-push and connection broadcasts are only logged. A custom message
 * goes to showNotification, which posts a local notification. A tapped SDK notification goes to
 * openNotification, which starts a screen at once. Both methods parse the same
 * "cn.jpush.android.EXTRA" JSON: a numeric "type" picks MainActivity, ContractInfoActivity
 * (contractId), HouseInfoActivity (roomId) or WebViewActivity on the bill page (billId), and type
 * 0 or a missing type does nothing. printBundle formats all extras into one log string.
 */
package com.lorrotra.house.keeper.ui.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
import com.lorrotra.house.keeper.ui.activity.HouseInfoActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;
import com.lorrotra.house.keeper.utils.Lg;

import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    /**
     * Used only as the log tag for every Lg call in this receiver.
     */
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Any exception from here on is caught by the catch below and discarded, including one
            // thrown when the intent carries no extras.
            Bundle bundle = intent.getExtras();
            // printBundle runs for every broadcast before the action is checked.
            Lg.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // The registration id is only logged; nothing here stores it or sends it anywhere.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Lg.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Lg.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // Custom messages are not shown by the SDK itself, so this receiver builds the
                // visible notification from their EXTRA JSON.
                showNotification(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Lg.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Lg.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Lg.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // Unlike showNotification, this starts the activity immediately instead of
                // wrapping it in a PendingIntent.
                openNotification(context, bundle);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Lg.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the broadcast has no connection-change extra.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Lg.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Lg.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Known keys are read with their typed getters, EXTRA is expanded as JSON with one line
        // per field, and any other key uses bundle.get; for example, EXTRA
        // {"type":201,"contractId":5} adds one line for type - 201 and one for contractId - 5,
        // each prefixed with the EXTRA key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // A missing or empty EXTRA adds no line; the info log replaces it.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Lg.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed EXTRA JSON contributes nothing, and the loop carries on with the
                    // remaining keys.
                    Lg.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void openNotification(Context context, Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        // Without EXTRA there is no type to route on, so the tap leaves the app's screens
        // untouched.
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(extra);
            // optInt yields 0 when "type" is absent or not a number, so such payloads stop at the
            // next line.
            int type = jsonObject.optInt("type");
            if (type == 0) return;
            Intent intent = new Intent();
            // The context belongs to a broadcast receiver, not an activity, so starting an
            // activity from it needs FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // the push type decides which screen is opened
            switch (type) {
                case 200:
                    intent.setClass(context, MainActivity.class);
                    context.startActivity(intent);
                    break;
                case 201:
                    // getInt throws when "contractId" is missing; the catch below then swallows it
                    // and no screen opens. Example: {"type":201,"contractId":12} opens
                    // ContractInfoActivity with CONTRACT_ID 12.
                    int contractId = jsonObject.getInt("contractId");
                    intent.setClass(context, ContractInfoActivity.class);
                    intent.putExtra("CONTRACT_ID", contractId);
                    context.startActivity(intent);
                    break;
                case 202:
                case 203:
                case 204:
                    // Types 202, 203 and 204 all open the same room screen and differ only in
                    // their type value.
                    int roomId = jsonObject.getInt("roomId");
                    intent.setClass(context, HouseInfoActivity.class);
                    intent.putExtra("ROOM_ID", roomId);
                    context.startActivity(intent);
                    break;
                case 205:
                case 206:
                case 207:
                    int billId = jsonObject.getInt("billId");
                    intent.setClass(context, WebViewActivity.class);
                    // The same bill page as the message path opens, with the id in the query.
                    intent.putExtra("WEB_URL", ApiConfig.BILL_DETAIL + "?billId=" + billId);
                    // An empty title is passed rather than leaving the extra out.
                    intent.putExtra("APP_TITLE", "");
                    context.startActivity(intent);
                    break;
                default:
                    // Any nonzero type outside 200–207, e.g. 300, falls back to the main screen.
                    intent.setClass(context, MainActivity.class);
                    context.startActivity(intent);
            }

        } catch (Exception e) {
            // This catch also covers failures from startActivity, so a bad payload only prints a
            // stack trace.
            e.printStackTrace();
        }
    }

    /**
     * Builds the same type-to-screen intent as openNotification but posts it as a tappable system
     * notification instead of opening it.
     */
    private void showNotification(Context context, Bundle bundle) {
        String extra = bundle.getString("cn.jpush.android.EXTRA");
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(extra);
            int type = jsonObject.optInt("type");
            // Type 0 or a missing type posts no notification.
            if (type == 0) return;
            // "title" and "content" are required; getString throws JSONException when either is
            // missing, and the catch below then skips the notification.
            String title = jsonObject.getString("title");
            String content = jsonObject.getString("content");
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The screen opens only when the notification is tapped; an unmatched type leaves the
            // intent without a target component.
            switch (type) {
                case 200:
                    intent.setClass(context, MainActivity.class);
                    break;
                case 201:
                    int contractId = jsonObject.getInt("contractId");
                    intent.setClass(context, ContractInfoActivity.class);
                    intent.putExtra("CONTRACT_ID", contractId);
                    break;
                case 202:
                case 203:
                case 204:
                    int roomId = jsonObject.getInt("roomId");
                    intent.setClass(context, HouseInfoActivity.class);
                    intent.putExtra("ROOM_ID", roomId);
                    break;
                case 205:
                case 206:
                case 207:
                    int billId = jsonObject.getInt("billId");
                    intent.setClass(context, WebViewActivity.class);
                    intent.putExtra("WEB_URL", ApiConfig.BILL_DETAIL + "?billId=" + billId);
                    intent.putExtra("APP_TITLE", "");
                    break;
            }
            // A random request code gives each notification its own PendingIntent; with a shared
            // code, FLAG_UPDATE_CURRENT would overwrite an earlier notification's extras, such as
            // its billId.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification.Builder builder = new Notification.Builder(context);
            builder.setContentIntent(pendingIntent);
            builder.setContentTitle(title);
            // Tapping the notification dismisses it.
            builder.setAutoCancel(true);
            builder.setContentText(content);
            builder.setSmallIcon(R.drawable.icon_logo);
            Notification notification = builder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // -1 sets every bit, the same as Notification.DEFAULT_ALL, so the default sound,
            // vibration and lights all apply.
            notification.defaults = -1;
            // The type is the notification id, so a newer message of the same type replaces the
            // one on screen; two bill messages of type 205 leave only the latest visible.
            manager.notify(type, notification);

        } catch (JSONException e) {
            // Only JSON errors are caught here; other exceptions reach the catch in onReceive.
            e.printStackTrace();
        }
    }
}
