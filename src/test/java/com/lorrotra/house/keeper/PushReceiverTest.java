/*
 * Robolectric tests that send the push service's broadcasts to the app and check what its
 * receivers do. push builds an intent with the push SDK's action prefix, carrying the message JSON
 * under the SDK's extra key. The main looper is idled after each sendBroadcast, because delivery
 * runs there; only then can the notification, the started activity or the toast be seen. The
 * second test starts the main screen and then removes the network.
 */
package com.lorrotra.house.keeper;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.lorrotra.house.keeper.ui.activity.ContractInfoActivity;
import com.lorrotra.house.keeper.ui.activity.HouseInfoActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The push service's broadcasts, as the manifest's receiver gets them, and the network receiver. */
public class PushReceiverTest extends AppTestBase {

    private static Intent push(String action, String extra) {
        // setPackage limits delivery to receivers inside this app.
        return new Intent("cn.jpush.android.intent." + action).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra);
    }

    @Test
    public void aMessageBecomesANotificationAndOpeningOneOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        String bill = "{\"type\":205,\"billId\":14003,\"title\":\"账单逾期\",\"content\":\"东湖公寓-102的账单已逾期\"}";
        app.sendBroadcast(push("MESSAGE_RECEIVED", bill));
        shadowOf(Looper.getMainLooper()).idle();
        String billPage = ApiConfig.BILL_DETAIL + "?billId=14003";
        // nothing opens until the notification is tapped
        assertNull(shadowOf(app).getNextStartedActivity());
        // The notification is looked up under 205, the bill message's type.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(205);
        assertEquals("账单逾期", shadowOf(shown).getContentTitle().toString());
        // The tap intent carries the bill page URL, the same one the opened-notification broadcast
        // leads to below.
        assertEquals(billPage, shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("WEB_URL"));

        // Each message is paired with the screen at the same index: type 205 with WebViewActivity,
        // 201 with ContractInfoActivity, 202 with HouseInfoActivity and 200 with MainActivity.
        String[] opened = {bill, "{\"type\":201,\"contractId\":14001}", "{\"type\":202,\"roomId\":14001}", "{\"type\":200}"};
        Class<?>[] screens = {WebViewActivity.class, ContractInfoActivity.class, HouseInfoActivity.class, MainActivity.class};
        for (int i = 0; i < opened.length; i++) {
            app.sendBroadcast(push("NOTIFICATION_OPENED", opened[i]));
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the bill message carries a page URL; the other screens get no WEB_URL.
            assertEquals(i == 0 ? billPage : null, next.getStringExtra("WEB_URL"));
        }
        // Each broadcast started exactly one screen, so none is left queued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theMainScreenTellsOfALostConnection() throws Exception {
        HomeTabs.start("13800014001");
        // Lets half a second of wall time pass after the main screen starts, before the network
        // goes away.
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled);
        Application app = RuntimeEnvironment.getApplication();
        // A null active network is the lost-connection state that the receiver finds after
        // CONNECTIVITY_ACTION.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }
}
