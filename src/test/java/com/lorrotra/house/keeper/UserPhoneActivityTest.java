/*
 * Runs the phone-change flow against the test server. openModifyScreen starts the phone screen
 * with a known number, checks how the number is shown, taps modify and opens the screen that the
 * tap launched. Each test signs in first. It then asks for an SMS code for a new number and checks
 * the toast and user 10001's stored record after submitting.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.user_info.UserModifyPhoneActivity;
import com.lorrotra.house.keeper.ui.user_info.UserPhoneActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class UserPhoneActivityTest extends AppTestBase {

    /**
     * Robolectric records started activities but does not launch them, so the intent the phone
     * screen started is read back and used to build the modify screen.
     */
    private UserModifyPhoneActivity openModifyScreen() {
        Intent intent = new Intent().putExtra("PHONE_KEY", "13800000001");
        UserPhoneActivity phone = Robolectric.buildActivity(UserPhoneActivity.class, intent).setup().get();
        // The shown number hides its middle four digits: 13800000001 displays as 138****0001.
        assertEquals("138****0001", ((TextView) phone.findViewById(R.id.tv_phone_number)).getText().toString());
        click(phone.findViewById(R.id.btn_modify));
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(UserModifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserModifyPhoneActivity.class, next).setup().get();
    }

    @Test
    public void changesThePhoneWithTheSmsCode() throws Exception {
        login();
        UserModifyPhoneActivity modify = openModifyScreen();
        ((EditText) modify.findViewById(R.id.edt_phone_number)).setText("13700000002");
        click(modify.findViewById(R.id.tv_obtain_code));
        // The code request is asynchronous, so the test polls the store until a code for the new
        // number exists before reading it.
        waitUntil(() -> server.store().smsCode("13700000002") != null);
        ((EditText) modify.findViewById(R.id.edt_verify_code)).setText(server.store().smsCode("13700000002"));
        click(modify.findViewById(R.id.btn_modify_phone));

        waitUntil(modify::isFinishing);
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        assertEquals("13700000002", server.store().find("users", "userId", "10001").get("phone").getAsString());
    }

    @Test
    public void aWrongCodeKeepsTheOldPhone() throws Exception {
        login();
        UserModifyPhoneActivity modify = openModifyScreen();
        ((EditText) modify.findViewById(R.id.edt_phone_number)).setText("13700000002");
        click(modify.findViewById(R.id.tv_obtain_code));
        // Once a code is issued, the next line enters one that surely differs from it: 111111 if
        // the issued code is 000000, otherwise 000000.
        waitUntil(() -> server.store().smsCode("13700000002") != null);
        ((EditText) modify.findViewById(R.id.edt_verify_code)).setText("000000".equals(server.store().smsCode("13700000002")) ? "111111" : "000000");
        click(modify.findViewById(R.id.btn_modify_phone));

        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("修改失败!验证码错误", ShadowToast.getTextOfLatestToast());
        // A rejected code leaves the screen open and user 10001's stored phone unchanged.
        assertFalse(modify.isFinishing());
        assertEquals("13800000001", server.store().find("users", "userId", "10001").get("phone").getAsString());
    }

    @Test
    public void anEmptyPhoneSendsNoCode() throws Exception {
        login();
        UserModifyPhoneActivity modify = openModifyScreen();
        // No number was entered. The toast is checked right after the tap with no wait, and the
        // smsCodes collection must still be empty.
        click(modify.findViewById(R.id.tv_obtain_code));
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().list("smsCodes").size());
    }
}
