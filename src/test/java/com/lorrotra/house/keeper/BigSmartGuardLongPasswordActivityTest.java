/*
 * Checks a smart door guard's long password. The screen opens from the guard's detail. A tap makes
 * the ZghlMClient instance produce a password, which the app uploads to the stub server with its
 * end date and keeps in shared preferences. A second opening then shows the stored password with
 * its validity line. fromDetail repeats the navigation, so both openings take the same path.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;

import com.fenlanor.mclient.client.ZghlMClient;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.BigSmartGuardLongPasswordActivity;
import com.lorrotra.house.keeper.ui.activity.SmartGuardDetailActivity;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.HouseInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BigSmartGuardLongPasswordActivityTest extends AppTestBase {

    /** The long-password screen as the guard's detail opens it. */
    private static BigSmartGuardLongPasswordActivity fromDetail() {
        // Seed guard 5401 named "5幢大门"; the address line checked below shows its building and this
        // name joined by a hyphen.
        SmartGuardDetailActivity detail = SmartGuardDetailActivityTest.open(5401, "5幢大门");
        click(detail.findViewById(R.id.tv_long_password_action));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BigSmartGuardLongPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BigSmartGuardLongPasswordActivity.class, next).setup().get();
    }

    @Test
    public void uploadsTheClientsPasswordThenShowsItFromTheServer() throws Exception {
        login();
        BigSmartGuardLongPasswordActivity screen = fromDetail();
        assertEquals("枫林苑5幢-5幢大门", text(screen.getWindow().getDecorView(), R.id.tv_address));
        click(screen.findViewById(R.id.tv_click_generate));
        // The expected password is read from the same client instance the app used, so the test
        // doesn't depend on how it is generated.
        String pwd = ZghlMClient.getInstance().getDoorPassword();
        waitUntil(() -> pwd.equals(text(screen.getWindow().getDecorView(), R.id.tv_click_generate)));
        // After success the button shows the password and is disabled, so it takes no further
        // taps.
        assertFalse(screen.findViewById(R.id.tv_click_generate).isEnabled());
        // The stored key is found by kind "pwd"; its device id, password and end time must all
        // match what the client gave.
        JsonObject key = server.store().find("guardKeys", "kind", "pwd");
        assertEquals(5401, key.get("deviceId").getAsInt());
        assertEquals(pwd, key.get("pwd").getAsString());
        assertEquals(ZghlMClient.getInstance().getDoorPasswordEndDate(), key.get("endTime").getAsString());
        assertEquals(pwd, SPreferenceUtil.getValue("SMART_GUARD_LONG_PWD_KEY", ""));

        // opened again from the detail, it shows the stored password
        BigSmartGuardLongPasswordActivity again = fromDetail();
        waitUntil(() -> pwd.equals(text(again.getWindow().getDecorView(), R.id.tv_click_generate)));
        assertTrue(text(again.getWindow().getDecorView(), R.id.tv_period_validity).startsWith("有效期至："));
    }
}
