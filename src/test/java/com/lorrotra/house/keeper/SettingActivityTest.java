/*
 * Starts from the main screen of a logged-in user and opens settings through the mine tab. The
 * test checks the version shown on the about screen, then logs out. Logging out must finish both
 * settings and the main screen, open the login screen, drop the user's access token on the server
 * and clear the saved login state.
 */
package com.lorrotra.house.keeper;

import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.AboutActivity;
import com.lorrotra.house.keeper.ui.activity.LoginActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.SettingActivity;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void logsOutBackToTheLoginScreen() throws Exception {
        MainActivity main = MainActivityTest.mainScreen("13800000001");
        click(main.findViewById(R.id.rb_mine));
        click(main.findViewById(R.id.tv_setting));
        SettingActivity setting = follow(SettingActivity.class);

        click(setting.findViewById(R.id.tv_about));
        AboutActivity about = follow(AboutActivity.class);
        // The about screen opens on top of settings, and settings is still used afterwards.
        assertEquals("当前版本 V1.0", ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());

        click(setting.findViewById(R.id.btn_login_out));
        waitUntil(setting::isFinishing);
        // The main screen below is finished too, so back cannot return to it after logging out.
        assertTrue(main.isFinishing());
        follow(LoginActivity.class);
        // The server side is checked as well: the user record no longer has an accessToken field.
        assertFalse(server.store().find("users", "userId", "10001").has("accessToken"));
        assertFalse(SPreferenceUtil.getValue("IS_LOGIN", true));
        // The defaults passed here differ from the expected values, so each check proves a value
        // was written, not left missing.
        assertEquals("", SPreferenceUtil.getValue("USER_ID", "x"));
    }
}
