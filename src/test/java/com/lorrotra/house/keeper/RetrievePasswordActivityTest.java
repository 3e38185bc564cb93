/*
 * Walks the forgotten-password flow from the password login screen. The reset screen opens with
 * the phone number carried over and requests an SMS code from the test server. The test reads that
 * code back from the server's store, sets a new password, and then logs in with it on the login
 * screen that stayed below. The code exists only after the request, so these steps must run in
 * this order.
 */
package com.lorrotra.house.keeper;

import android.widget.EditText;

import com.lorrotra.house.keeper.ui.activity.LoginPasswordActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.RetrievePasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class RetrievePasswordActivityTest extends AppTestBase {

    @Test
    public void aResetPasswordLogsIn() {
        LoginPasswordActivity login = LoginPasswordActivityTest.passwordScreen("13800000001");
        click(login.findViewById(R.id.tv_forgot_password));
        RetrievePasswordActivity reset = follow(RetrievePasswordActivity.class);
        assertEquals("13800000001", ((EditText) reset.findViewById(R.id.et_phone)).getText().toString());

        click(reset.findViewById(R.id.tv_get_phone_code));
        // The code arrives asynchronously, and polling the store keeps the test from typing a null
        // code into the field.
        waitUntil(() -> server.store().smsCode("13800000001") != null);
        ((EditText) reset.findViewById(R.id.et_phone_code)).setText(server.store().smsCode("13800000001"));
        ((EditText) reset.findViewById(R.id.et_new_password)).setText("abc1234");
        ((EditText) reset.findViewById(R.id.et_commit_password)).setText("abc1234");
        click(reset.findViewById(R.id.btn_commit));
        waitUntil(reset::isFinishing);
        // The toast is checked only after the screen finishes, so it is the one left by the
        // successful reset.
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // The password login is a single task: the one below comes back, the number still typed.
        assertEquals(LoginPasswordActivity.class.getName(), nextScreen());
        // The login instance from the start of the test is reused, and it must still hold the
        // number typed then.
        LoginPasswordActivityTest.logIn(login, "abc1234");
        waitUntil(login::isFinishing);
        follow(MainActivity.class);
    }
}
