/*
 * Settles room 10001's February bill on CloseRentOldActivity, and holds helpers that the other
 * close-rent tests import. room() builds the start intent, row() finds a list row by its text, and
 * februaryBill(), read() and fee() look up what the fake server stored. Each test opens the screen
 * through open(), which logs in and waits for the address before anything is read. The tests cover
 * a changed reading plus a fee added through AddFeeActivity, a reading lower than the last one,
 * which leads to replacing the meter, and a letter typed into a reading.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.activity.AddFeeActivity;
import com.lorrotra.house.keeper.ui.activity.CloseRentOldActivity;
import com.lorrotra.house.keeper.ui.activity.ReplaceHardwareActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CloseRentOldActivityTest extends AppTestBase {

    /** Room 10001's bill to settle (seed-closerent.json), once shown. */
    static Intent room() {
        // Only roomId is set on the bean passed as ROOM_KEY.
        TodoRoomRentBean room = new TodoRoomRentBean();
        room.setRoomId(10001);
        return new Intent().putExtra("ROOM_KEY", room);
    }

    private static CloseRentOldActivity open() throws Exception {
        login();
        CloseRentOldActivity screen = Robolectric.buildActivity(CloseRentOldActivity.class, room()).setup().get();
        // The address is blank until the bill has loaded, so waiting on it keeps the tests from
        // reading empty fields.
        waitUntil(() -> !text(screen.getWindow().getDecorView(), R.id.tv_address).isEmpty());
        return screen;
    }

    /** The row of a list whose view id shows that text. */
    static View row(ViewGroup rows, int id, String shown) {
        // Scans the direct children in order and returns the first whose view of that id shows the
        // text. Unlike BillViews.row, a miss fails the test instead of returning null.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), id).equals(shown)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + shown);
    }

    /** The bill that the server stored for contract 10001's February. */
    static JsonObject februaryBill() {
        // Returns null rather than failing when no such bill exists, so tests can assert that a
        // refused save stored nothing.
        for (JsonElement e : server.store().list("bills")) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("contractId").getAsInt() == 10001 && bill.get("beginDate").getAsString().equals("2026-02-01")) {
                return bill;
            }
        }
        return null;
    }

    /** Whether room 10001's meter of that type has a reading of that scale. */
    static boolean read(int type, double scale) {
        for (JsonElement e : server.store().list("meterReads")) {
            JsonObject reading = e.getAsJsonObject();
            // The scale is compared with == on doubles, which matches exactly for whole readings
            // such as 28.
            if (reading.get("roomId").getAsInt() == 10001 && reading.get("type").getAsInt() == type
                    && reading.get("scale").getAsDouble() == scale) {
                return true;
            }
        }
        return false;
    }

    static JsonObject fee(JsonObject bill, String title) {
        // Throws when the bill has no fee of that title, so a missing fee fails the test at the
        // lookup.
        for (JsonElement e : bill.getAsJsonArray("feeList")) {
            if (e.getAsJsonObject().get("title").getAsString().equals(title)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no fee " + title);
    }

    @Test
    public void theBillIsSettledWithAnAdjustedReadingAndAnAddedFee() throws Exception {
        CloseRentOldActivity screen = open();
        View root = screen.getWindow().getDecorView();
        assertEquals("安居公寓-201", text(root, R.id.tv_address));
        assertEquals("2026-02-01", text(root, R.id.tv_rent_start_month));
        assertEquals("2026-02-28", text(root, R.id.tv_rent_end_month));
        assertEquals("1500.00", text(root, R.id.et_rent_money));
        // Rent 1500, water 20 to 26 at 5, electricity 300 to 380 at 1.5, property fee 100.
        assertEquals("1750.00", text(root, R.id.et_total_money));
        View water = row(screen.findViewById(R.id.ll_add_item), R.id.tv_view_title, "水费");
        ((EditText) water.findViewById(R.id.et_month_scale)).setText("28");
        // Water rises from (26 - 20) × 5 = 30 to (28 - 20) × 5 = 40, so the total goes up by 10.
        assertEquals("1760.00", text(root, R.id.et_total_money));

        click(root.findViewById(R.id.tv_add_item));
        // Robolectric only records the started activity. The test builds AddFeeActivity from that
        // intent itself, fills it in, and hands its result back with receiveResult.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue(started.intent.getBooleanExtra("IS_CLOSE_RENT", false));
        AddFeeActivity add = Robolectric.buildActivity(AddFeeActivity.class, started.intent).setup().get();
        click(add.findViewById(R.id.rl_add_item));
        AddFeeActivityTest.pick(R.id.fee_item, "清洁费");
        ((EditText) add.findViewById(R.id.et_pay_fee)).setText("50");
        click(add.findViewById(R.id.btn_commit));
        shadowOf(screen).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals("50.00", text(row(screen.findViewById(R.id.ll_add_item_fee), R.id.tv_left_view, "清洁费"), R.id.tv_right_view));
        // 1760 + 50 = 1810.
        assertEquals("1810.00", text(root, R.id.et_total_money));

        click(root.findViewById(R.id.tv_save));
        waitUntil(screen::isFinishing);
        JsonObject bill = februaryBill();
        assertEquals(1500, bill.get("rentalFee").getAsInt());
        assertEquals("2026-02-28", bill.get("endDate").getAsString());
        assertEquals(40, fee(bill, "水费").get("fee").getAsInt());
        assertEquals(28, fee(bill, "水费").get("endScale").getAsInt());
        assertEquals(120, fee(bill, "电费").get("fee").getAsInt());
        assertEquals(100, fee(bill, "物业费").get("fee").getAsInt());
        assertEquals(50, fee(bill, "清洁费").get("fee").getAsInt());
        // Type 1 is the water meter's type, matching the 28 typed above.
        assertTrue(read(1, 28));
    }

    @Test
    public void aReadingBelowTheLastOneLeadsToReplacingTheHardware() throws Exception {
        CloseRentOldActivity screen = open();
        View water = row(screen.findViewById(R.id.ll_add_item), R.id.tv_view_title, "水费");
        ((EditText) water.findViewById(R.id.et_month_scale)).setText("15");
        click(screen.findViewById(R.id.tv_save));

        // The dialog's root view is reached through its title, so later lookups search the whole
        // dialog tree.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title).getRootView();
        assertEquals("水费的本期读数小于上期读数，是否更换了表？", text(dialog, R.id.tv_title));
        // Confirming that the meter was replaced starts ReplaceHardwareActivity for the room
        // instead of saving.
        click(dialog.findViewById(R.id.btn_commit));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReplaceHardwareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10001, next.getIntExtra("ROOM_ID", 0));
        assertTrue(next.getBooleanExtra("HAS_SMART_TABLE", false));
        // No bill is stored while the reading stays below the last one.
        assertEquals(null, februaryBill());
    }

    @Test
    public void aLetterTypedIntoAReadingIsDropped() throws Exception {
        CloseRentOldActivity screen = open();
        EditText reading = row(screen.findViewById(R.id.ll_add_item), R.id.tv_view_title, "水费").findViewById(R.id.et_month_scale);
        // The letter is inserted into the field's Editable at the cursor, placed at the end,
        // rather than set with setText.
        reading.setSelection(reading.length());
        reading.getText().insert(reading.length(), "a");
        // The letter is refused, so the reading keeps its loaded 26.00 and the total its 1750.00.
        assertEquals("26.00", reading.getText().toString());
        assertEquals("1750.00", text(screen.getWindow().getDecorView(), R.id.et_total_money));
    }
}
