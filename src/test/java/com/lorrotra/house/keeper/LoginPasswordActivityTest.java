/*
 * Covers password login, opened from the SMS login screen with the number carried over. A right
 * password finishes the screen into the main screen with the login saved. Each wrong one shows a
 * dialog with the tries left, and after five the account is locked. The lock dialog then sends the
 * user back to code login with the number. answered polls the latest dialog so each step waits for
 * the server's reply.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.LoginActivity;
import com.lorrotra.house.keeper.ui.activity.LoginPasswordActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.dialog.LockPasswordDialog;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginPasswordActivityTest extends AppTestBase {

    /** The password login, from the launcher's login screen with the number typed there. */
    static LoginPasswordActivity passwordScreen(String phone) {
        LoginActivity login = LoginActivityTest.loginScreen();
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        click(login.findViewById(R.id.tv_password_login));
        LoginPasswordActivity screen = follow(LoginPasswordActivity.class);
        // The number typed on the login screen must arrive prefilled on the password screen.
        assertEquals(phone, ((EditText) screen.findViewById(R.id.et_phone_number)).getText().toString());
        return screen;
    }

    static void logIn(LoginPasswordActivity screen, String password) {
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        click(screen.findViewById(R.id.btn_login));
    }

    /** The server's answer shows in a dialog (the loading one is gone). */
    private static boolean answered() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // A ProgressDialog counts as still waiting; any other latest dialog that is showing holds
        // the server's reply.
        return !(latest instanceof ProgressDialog) && latest.isShowing();
    }

    @Test
    public void logsInWithThePassword() {
        LoginPasswordActivity screen = passwordScreen("13800000001");
        logIn(screen, "123456");
        waitUntil(screen::isFinishing);
        follow(MainActivity.class);
        assertTrue(SPreferenceUtil.getValue("IS_LOGIN", false));
        assertEquals("10001", SPreferenceUtil.getValue("USER_ID", ""));
    }

    @Test
    public void wrongPasswordsAreToldThenLockTheAccount() {
        LoginPasswordActivity screen = passwordScreen("13800000001");
        logIn(screen, "654321");
        waitUntil(LoginPasswordActivityTest::answered);
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertEquals("密码错误，还可以输入4次", ((TextView) wrong.findViewById(R.id.tv_title)).getText().toString());
        // Cancelling the wrong-password dialog is expected to clear the password field.
        click(wrong.findViewById(R.id.btn_cancle));
        assertEquals("", ((EditText) screen.findViewById(R.id.et_password)).getText().toString());

        // Four more wrong tries make five in all, after the first left four. Dismissing each reply
        // makes answered wait for the next dialog rather than match the old one.
        for (int i = 0; i < 4; i++) {
            logIn(screen, "654321");
            waitUntil(LoginPasswordActivityTest::answered);
            ShadowDialog.getLatestDialog().dismiss();
        }
        Dialog locked = ShadowDialog.getLatestDialog();
        assertTrue(locked instanceof LockPasswordDialog);
        assertEquals("密码错误次数过多，账号已锁定，请使用验证码登录", ((TextView) locked.findViewById(R.id.tv_content)).getText().toString());

        logIn(screen, "123456");
        // Even the right password now gets a reply, and it must be a new dialog rather than the
        // lock dialog already shown, and still a lock dialog.
        waitUntil(() -> answered() && ShadowDialog.getLatestDialog() != locked);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LockPasswordDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_login));
        // The lock dialog's login button opens the code login screen with the phone number as the
        // PHONE_NUMBER extra.
        assertEquals("13800000001", follow(LoginActivity.class).getIntent().getStringExtra("PHONE_NUMBER"));
    }
}
