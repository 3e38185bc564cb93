/*
 * Settles room 10001's meter readings on CloseRentNewActivity and, in the last test, on
 * CloseRentActivity. A water reading is typed in, the screen recomputes use and total, and the
 * save is checked against the bill and meter reading the fake server stored. A reading below the
 * previous one is refused with a toast, and nothing is stored.
 */
package com.lorrotra.house.keeper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.CloseRentActivity;
import com.lorrotra.house.keeper.ui.activity.CloseRentNewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static com.lorrotra.house.keeper.CloseRentOldActivityTest.februaryBill;
import static com.lorrotra.house.keeper.CloseRentOldActivityTest.fee;
import static com.lorrotra.house.keeper.CloseRentOldActivityTest.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class CloseRentNewActivityTest extends AppTestBase {

    /** The water meter's row once room 10001's readings have loaded on the screen. */
    private static View water(View screen) {
        // BillViews.row returns null until the row exists, so the row is looked up again after the
        // wait rather than carried out of the lambda.
        RecyclerView list = screen.findViewById(R.id.meter_cost_list);
        waitUntil(() -> row(list, R.id.tv_view_title, "水费") != null);
        return row(list, R.id.tv_view_title, "水费");
    }

    @Test
    public void theRoomsReadingsAreEditedAndSavedAsABill() throws Exception {
        login();
        CloseRentNewActivity screen = Robolectric.buildActivity(CloseRentNewActivity.class, CloseRentOldActivityTest.room()).setup().get();
        View root = screen.getWindow().getDecorView();
        View water = water(root);
        assertEquals("收租周期:  2026/02/01-2026/02/28", text(root, R.id.rent_cycle));
        // This screen has no rent: water 30 plus electricity 120 is 150, and the saved bill's
        // rentalFee is 0.
        assertEquals("150.00元", text(root, R.id.total_amount));
        ((EditText) water.findViewById(R.id.et_month_scale)).setText("28");
        // 28 - 20 = 8 units; at 5 each, water becomes 40, so the total goes from 150 to 160.
        assertEquals("使用量:  8.00", text(water, R.id.tv_use_scale));
        assertEquals("160.00元", text(root, R.id.total_amount));

        click(root.findViewById(R.id.tv_save));
        waitUntil(screen::isFinishing);
        JsonObject bill = februaryBill();
        assertEquals(0, bill.get("rentalFee").getAsInt());
        assertEquals(40, fee(bill, "水费").get("fee").getAsInt());
        assertEquals(120, fee(bill, "电费").get("fee").getAsInt());
        // Type 1 is the meter the water reading was typed into, so its stored scale must be 28.
        assertTrue(read(1, 28));
    }

    @Test
    public void aReadingBelowTheLastOneIsNotSaved() throws Exception {
        login();
        CloseRentNewActivity screen = Robolectric.buildActivity(CloseRentNewActivity.class, CloseRentOldActivityTest.room()).setup().get();
        View water = water(screen.getWindow().getDecorView());
        ((EditText) water.findViewById(R.id.et_month_scale)).setText("15");
        // 15 is below the last reading of 20, so the use field shows the negative-use message
        // instead of a number.
        assertEquals("使用量:  使用量不能为负", text(water, R.id.tv_use_scale));

        click(screen.findViewById(R.id.tv_save));
        assertEquals("水费不能为负", ShadowToast.getTextOfLatestToast());
        // null here means no February bill for contract 10001 was stored.
        assertNull(februaryBill());
    }

    @Test
    public void theOlderReadingScreenSavesTheReadingsToo() throws Exception {
        login();
        CloseRentActivity screen = Robolectric.buildActivity(CloseRentActivity.class, CloseRentOldActivityTest.room()).setup().get();
        View water = water(screen.getWindow().getDecorView());
        ((EditText) water.findViewById(R.id.et_month_scale)).setText("30");

        click(screen.findViewById(R.id.tv_save));
        waitUntil(screen::isFinishing);
        // (30 - 20) × 5 = 50.
        assertEquals(50, fee(februaryBill(), "水费").get("fee").getAsInt());
        assertTrue(read(1, 30));
    }
}
