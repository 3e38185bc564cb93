/*
 * Opens the server settings from a long press on the login logo. The test replaces the base url,
 * clears the alias and saves. It checks that the new url is written to shared preferences while
 * ApiConfig keeps the test server's url, as the toast says a restart is needed.
 */
package com.lorrotra.house.keeper;

import android.widget.EditText;

import com.lorrotra.house.keeper.ui.activity.LoginPasswordActivity;
import com.lorrotra.house.keeper.ui.activity.SelectConfigActivity;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SelectConfigActivityTest extends AppTestBase {

    @Test
    public void writesTheServerForTheNextStart() {
        LoginPasswordActivity login = LoginPasswordActivityTest.passwordScreen("13800000001");
        // A long press, not a tap, on the logo is what leads to the settings screen.
        login.findViewById(R.id.iv_logo).performLongClick();
        SelectConfigActivity config = follow(SelectConfigActivity.class);
        EditText baseUrl = config.findViewById(R.id.et_base_url);
        // The field starts with the url the app is currently using, which here is the test
        // server's.
        assertEquals(server.url(), baseUrl.getText().toString());

        baseUrl.setText("http://127.0.0.1:8080/landlord/");
        ((EditText) config.findViewById(R.id.et_alias_id)).setText("");
        click(config.findViewById(R.id.btn_save));

        assertTrue(config.isFinishing());
        assertEquals("已保存，重新启动应用后生效", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1:8080/landlord/", SPreferenceUtil.getValue("BASE_URL", ""));
        // With the alias cleared, the preference reads back as the given default, so no alias
        // value was written.
        assertEquals("none", SPreferenceUtil.getValue("ALIAS_ID", "none"));
        // Saving does not change ApiConfig.BASE_URL in the running app.
        assertEquals(server.url(), ApiConfig.BASE_URL);
    }
}
