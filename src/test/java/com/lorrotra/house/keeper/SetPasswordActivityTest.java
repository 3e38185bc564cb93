/*
 * Makes a timed viewing password for room 4101. The screen builds a card for the door lock and
 * cards for the building's guards. The test sets the lock's end time through a date dialog and
 * then a time dialog, adds the visitor's note and submits. It then checks the stored password in
 * the test server: its visitor, room, lock end time and guard entries. A second test shows that a
 * missing note blocks the request.
 */
package com.lorrotra.house.keeper;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.PasswordDetailActivity;
import com.lorrotra.house.keeper.ui.activity.SetPasswordActivity;
import com.lorrotra.house.keeper.view.BigGuardView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetPasswordActivityTest extends AppTestBase {

    /**
     * Reads a TextView's text under the given root, so card fields can be read per card.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Room 101 of building 4001 as the room grids open it, with the building's big-screen guard. */
    private static SetPasswordActivity open() {
        // The guard extra is a JSON array with one entry, id 4401. The third card and guard 4402,
        // checked later, are not in this extra.
        Intent intent = new Intent().putExtra("ROOM_NAME", "101").putExtra("BUILD_NAME", "枫林苑1幢")
                .putExtra("STORIED_BUILDING_KEY", 4001).putExtra("ROOM_ID", 4101)
                .putExtra("SMART_GUARD_PWD_KEY", "[{\"rkeId\":4401,\"rkeName\":\"1幢大门\",\"seriesNo\":\"ZG4401\",\"supplier\":\"2\"}]");
        return Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
    }

    @Test
    public void makesATimedPasswordForTheDoorAndTheGuards() throws Exception {
        login();
        SetPasswordActivity screen = open();
        LinearLayout cards = screen.findViewById(R.id.ll_add_content);
        // The cards load asynchronously. There are three: the lock, a big-screen guard view, and a
        // second guard.
        waitUntil(() -> cards.getChildCount() == 3);
        View lock = cards.getChildAt(0);
        assertEquals("门锁", text(lock, R.id.tv_title));
        assertTrue(cards.getChildAt(1) instanceof BigGuardView);
        String guardPassword = text(cards.getChildAt(1), R.id.tv_password);
        // The big-screen guard's password is shown before submitting and must be six digits. Its
        // value is kept to compare with what the server stores.
        assertTrue(guardPassword.matches("\\d{6}"));
        assertEquals("临时密码，可使用2次", text(cards.getChildAt(1), R.id.tv_times));
        assertEquals("1幢侧门", text(cards.getChildAt(2), R.id.tv_title));

        // the door's window ends tomorrow at 18:30
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow keeps the end time in the future on any day the test runs.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        click(lock.findViewById(R.id.tv_end_time));
        // The end-time field first opens a date dialog and, after OK, a time dialog. Each one is
        // taken as the latest dialog in turn.
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        click(day.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(18, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        // The expected text is built the same way the field shows it, for example "2026-03-02
        // 18:30" when the test runs on 2026-03-01.
        String end = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(tomorrow.getTime()) + " 18:30";
        assertEquals(end, text(lock, R.id.tv_end_time));

        ((EditText) screen.findViewById(R.id.et_user_note)).setText("张先生");
        click(screen.findViewById(R.id.tv_new_password));
        waitUntil(screen::isFinishing);
        // The screen finishes and starts the detail screen, which carries the new password's id.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PasswordDetailActivity.class.getName(), next.getComponent().getClassName());
        JsonObject made = server.store().find("viewingPasswords", "id", next.getIntExtra("PASSWORD_ID", 0));
        assertEquals("张先生", made.get("visitor").getAsString());
        assertEquals(4101, made.get("roomId").getAsInt());
        // The server stores the end time with seconds, so ":00" is added to the text shown on the
        // card.
        assertEquals(end + ":00", made.getAsJsonObject("lock").get("endTime").getAsString());
        JsonArray guards = made.getAsJsonArray("rkes");
        // The first stored guard keeps the password shown on its card, and the second stored guard
        // is device 4402.
        assertEquals(guardPassword, guards.get(0).getAsJsonObject().get("pwd").getAsString());
        assertEquals(4402, guards.get(1).getAsJsonObject().get("deviceId").getAsInt());
    }

    @Test
    public void noPasswordWithoutTheVisitorsName() throws Exception {
        login();
        SetPasswordActivity screen = open();
        LinearLayout cards = screen.findViewById(R.id.ll_add_content);
        waitUntil(() -> cards.getChildCount() == 3);
        // No note is typed before the tap.
        click(screen.findViewById(R.id.tv_new_password));
        assertEquals("请输入用户备注", ShadowToast.getTextOfLatestToast());
        // The screen stays open, and the store still holds 11 viewing passwords, the same count it
        // had before, so nothing was sent.
        assertFalse(screen.isFinishing());
        assertEquals(11, server.store().list("viewingPasswords").size());
    }
}
