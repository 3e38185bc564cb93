/*
 * Opens stored viewing password 4611 and checks its two key rows. It then sends the password by
 * SMS through SendMessageDialog and invalidates the door key. After each step, both the screen and
 * the store are checked.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.activity.PasswordDetailActivity;
import com.lorrotra.house.keeper.ui.dialog.SendMessageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PasswordDetailActivityTest extends AppTestBase {

    /**
     * Reads a view's text. It throws if the view is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAPasswordTextsItOnceAndDisablesIt() throws Exception {
        login();
        PasswordDetailActivity detail = Robolectric.buildActivity(PasswordDetailActivity.class,
                new Intent().putExtra("PASSWORD_ID", 4611)).setup().get();
        LinearLayout keys = detail.findViewById(R.id.ll_content_item);
        // Key rows load asynchronously, so the test waits for both before reading them.
        waitUntil(() -> keys.getChildCount() == 2);
        assertEquals("沈先生", text(detail.getWindow().getDecorView(), R.id.tv_users));
        View door = keys.getChildAt(0);
        assertEquals("门锁", text(door, R.id.tv_name));
        // The screen groups the password in fours with a space, while the SMS text carries it
        // without the space.
        assertEquals("3048 1285", text(door, R.id.tv_password));
        assertEquals("生效中", text(door, R.id.tv_password_status));
        assertEquals("2026-11-11 09:00:00-2099-12-31 18:00:00", text(door, R.id.tv_valid_time));
        assertEquals("1幢大门", text(keys.getChildAt(1), R.id.tv_name));
        assertEquals("临时密码，可使用2次", text(keys.getChildAt(1), R.id.tv_use_times));

        TextView send = detail.findViewById(R.id.tv_send_message);
        click(send);
        SendMessageDialog dialog = (SendMessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.tv_content).contains("30481285"));
        ((EditText) dialog.findViewById(R.id.et_phone_number)).setText("13700000009");
        click(dialog.findViewById(R.id.btn_commit));
        // After sending, the button's text changes and it is disabled, so the password can be sent
        // only once. The users line then shows the phone after two spaces.
        waitUntil(() -> "已发送短信".equals(send.getText().toString()));
        assertFalse(send.isEnabled());
        assertEquals("沈先生  13700000009", text(detail.getWindow().getDecorView(), R.id.tv_users));
        assertEquals("13700000009", server.store().find("viewingPasswords", "id", 4611).get("phone").getAsString());

        // Tapping the door row's lock status marks the key invalid. Row 0 is fetched again rather
        // than reused, and the server's status becomes 0.
        click(door.findViewById(R.id.tv_lock_status));
        waitUntil(() -> "已失效".equals(text(keys.getChildAt(0), R.id.tv_password_status)));
        assertFalse(keys.getChildAt(0).findViewById(R.id.tv_lock_status).isEnabled());
        assertEquals(0, server.store().find("viewingPasswords", "id", 4611).get("status").getAsInt());
    }
}
