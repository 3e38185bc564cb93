/*
 * Drives the SMS-code login screen, reached through the launcher with no saved login. One test
 * asks the test server for a code, types the code the server stored, and checks the saved login
 * flag, user id and prefixed token. The other checks that a short number is refused before any
 * code is sent.
 */
package com.lorrotra.house.keeper;

import android.widget.EditText;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.LauncherActivity;
import com.lorrotra.house.keeper.ui.activity.LoginActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends AppTestBase {

    /** The login screen, as the launcher opens it without a saved login. */
    static LoginActivity loginScreen() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        return follow(LoginActivity.class);
    }

    @Test
    public void logsInWithTheSmsCode() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000001");
        TextView getCode = login.findViewById(R.id.tv_get_phone_code);
        click(getCode);
        // The code request is asynchronous, so wait until the server holds a code for the number
        // and the button has turned unclickable for its countdown.
        waitUntil(() -> server.store().smsCode("13800000001") != null && !getCode.isClickable());
        // The button label must be a count from 110 to 129 followed by S, such as 119S or 120S.
        assertTrue(getCode.getText().toString().matches("1[12]\\dS"));

        ((EditText) login.findViewById(R.id.et_phone_code)).setText(server.store().smsCode("13800000001"));
        click(login.findViewById(R.id.btn_login));
        waitUntil(login::isFinishing);

        follow(MainActivity.class);
        assertTrue(SPreferenceUtil.getValue("IS_LOGIN", false));
        assertEquals("10001", SPreferenceUtil.getValue("USER_ID", ""));
        // The saved token is the server's accessToken for user 10001 with an APP- prefix.
        assertEquals("APP-" + server.store().find("users", "userId", "10001").get("accessToken").getAsString(),
                SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
    }

    @Test
    public void aWrongNumberGetsNoCode() {
        LoginActivity login = loginScreen();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("1380000");
        click(login.findViewById(R.id.tv_get_phone_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No code request reached the server, and the login button stays disabled.
        assertTrue(server.store().list("smsCodes").isEmpty());
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
    }
}
