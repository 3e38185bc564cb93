/*
 * Tests the temporary password screen of a small smart guard, reached from the guard's detail
 * screen. The first test fills in a note and asks for a password. It compares the six-digit code
 * and its start and end times on screen with the key the fake server stored under that note. It
 * then reopens that key from the detail list and expects a read-only note and a visible copy
 * button. The second test asks without a note and expects a toast, no copy button and no new
 * stored key. openFrom ties each tap on a detail screen to the activity that tap starts.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.SmallSmartGuardTempPasswordActivity;
import com.lorrotra.house.keeper.ui.activity.SmartGuardDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.HouseInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SmallSmartGuardTempPasswordActivityTest extends AppTestBase {

    /** The screen that a tap on `view` of the guard's detail opens. */
    private static SmallSmartGuardTempPasswordActivity openFrom(SmartGuardDetailActivity detail, View view) {
        click(view);
        // getNextStartedActivity consumes the recorded intent, so each tap's intent can be read
        // only once.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(SmallSmartGuardTempPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records the start without launching the target, so the captured intent is
        // replayed into a new activity here.
        return Robolectric.buildActivity(SmallSmartGuardTempPasswordActivity.class, next).setup().get();
    }

    @Test
    public void makesATemporaryPasswordThenShowsItFromTheList() throws Exception {
        login();
        SmartGuardDetailActivity detail = SmartGuardDetailActivityTest.open(5402, "5幢侧门");
        SmallSmartGuardTempPasswordActivity screen = openFrom(detail, detail.findViewById(R.id.tv_add_temp_password));
        View root = screen.getWindow().getDecorView();
        ((EditText) screen.findViewById(R.id.et_note)).setText("快递员");
        click(screen.findViewById(R.id.rl_tv_click_generate));
        // The field holds a six-digit code only after the request completes, so the wait matches
        // the pattern instead of a fixed value.
        waitUntil(() -> text(root, R.id.tv_click_generate).matches("\\d{6}"));
        // The stored key is looked up by the note typed above, which ties the record to this run's
        // input.
        JsonObject key = server.store().find("guardKeys", "nickName", "快递员");
        assertEquals(text(root, R.id.tv_click_generate), key.get("pwd").getAsString());
        assertEquals(text(root, R.id.tv_start_time), key.get("beginTime").getAsString());
        assertEquals(text(root, R.id.tv_end_time), key.get("endTime").getAsString());
        assertEquals("生效中", text(root, R.id.tv_password_status));

        // A new detail screen is built so that its list loads again and includes the key just
        // made.
        SmartGuardDetailActivity list = SmartGuardDetailActivityTest.open(5402, "5幢侧门");
        SmallSmartGuardTempPasswordActivity shown = openFrom(list, SmartGuardDetailActivityTest.tempRow(list, "快递员"));
        View shownRoot = shown.getWindow().getDecorView();
        waitUntil(() -> text(shownRoot, R.id.tv_click_generate).equals(key.get("pwd").getAsString()));
        assertEquals("快递员", text(shownRoot, R.id.et_note));
        // Opened from an existing key, the note field is disabled and copy is visible, unlike on
        // the creation path.
        assertFalse(shown.findViewById(R.id.et_note).isEnabled());
        assertTrue(shown.findViewById(R.id.tv_copy).getVisibility() == View.VISIBLE);
    }

    @Test
    public void noPasswordWithoutANote() throws Exception {
        login();
        SmartGuardDetailActivity detail = SmartGuardDetailActivityTest.open(5402, "5幢侧门");
        SmallSmartGuardTempPasswordActivity screen = openFrom(detail, detail.findViewById(R.id.tv_add_temp_password));
        click(screen.findViewById(R.id.rl_tv_click_generate));
        assertEquals("请输入用户备注", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_copy).getVisibility());
        // The lookup by id 5506 returns null, which shows that the refused request left no record
        // under that id.
        assertNull(server.store().find("guardKeys", "id", 5506));
    }
}
