/*
 * Drives the close-rent fragment inside a bare FragmentActivity for room 10001. It waits for the
 * February bill to load, checks the shown amounts, then adds, edits and deletes extra fee items
 * through dialogs, reloads the bill and saves it. Each assertion on et_total_money carries the
 * running sum of those item changes. At the end it reads back what the fake server stored, using
 * helpers shared from CloseRentOldActivityTest.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.fragment.CloseRentFragment;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshState;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.lorrotra.house.keeper.BillViews.text;
import static com.lorrotra.house.keeper.CloseRentOldActivityTest.februaryBill;
import static com.lorrotra.house.keeper.CloseRentOldActivityTest.fee;
import static com.lorrotra.house.keeper.CloseRentOldActivityTest.row;
import static org.junit.Assert.assertEquals;

public class CloseRentFragmentTest extends AppTestBase {

    @Test
    public void theTabShowsTheBillAddsAnItemAndSavesIt() throws Exception {
        login();
        TodoRoomRentBean room = new TodoRoomRentBean();
        room.setRoomId(10001);
        CloseRentFragment fragment = CloseRentFragment.newInstance(room);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists when getView() is
        // called next.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();
        // The fields stay empty until the bill arrives, so the test waits on the month before
        // reading any value.
        waitUntil(() -> !text(view, R.id.tv_bill_month).isEmpty());
        assertEquals("2026-02", text(view, R.id.tv_bill_month));
        assertEquals("2026-02-01", text(view, R.id.tv_rent_start_month));
        assertEquals("2026-02-28", text(view, R.id.tv_rent_end_month));
        assertEquals("1500.00", text(view, R.id.et_rent_money));
        // 1750 is rent 1500, plus property fee 100, plus water (26 - 20) × 5 = 30, plus
        // electricity (380 - 300) × 1.5 = 120.
        assertEquals("1750.00", text(view, R.id.et_total_money));
        assertEquals("提示：租客应于每月5号前缴纳本期账单", text(view, R.id.tv_tips));
        ViewGroup items = view.findViewById(R.id.ll_add_item);
        // Rows are found by their title text, and row() fails the test if no row shows it.
        assertEquals("100.00", text(row(items, R.id.tv_left_text, "物业费"), R.id.et_fee));
        assertEquals("26.00", text(row(items, R.id.tv_left_text, "水费"), R.id.et_end_scale));

        click(view.findViewById(R.id.tv_add_item));
        // The add-item button opens a dialog, and getLatestDialog returns the one just shown so
        // its fields can be filled before commit.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_add_cost_item)).setText("清洁费");
        ((EditText) dialog.findViewById(R.id.et_pay_fee)).setText("50");
        click(dialog.findViewById(R.id.btn_commit));
        // 1750 + 50 = 1800.
        assertEquals("1800.00", text(view, R.id.et_total_money));
        // An added item's fee counts once in the total when it is changed.
        ((EditText) row(items, R.id.tv_left_text, "清洁费").findViewById(R.id.et_fee)).setText("60");
        // 1800 - 50 + 60 = 1810; counting the item twice would give 1860.
        assertEquals("1810.00", text(view, R.id.et_total_money));

        // An added item that is deleted leaves the total, also once the bill is loaded again.
        click(view.findViewById(R.id.tv_add_item));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_add_cost_item)).setText("杂费");
        ((EditText) dialog.findViewById(R.id.et_pay_fee)).setText("40");
        click(dialog.findViewById(R.id.btn_commit));
        assertEquals("1850.00", text(view, R.id.et_total_money));
        click(row(items, R.id.tv_left_text, "杂费").findViewById(R.id.iv_delete_cost_item));
        // Deleting asks for confirmation in a second dialog, and only its commit removes the row:
        // 1850 - 40 = 1810.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        assertEquals("1810.00", text(view, R.id.et_total_money));
        SmartRefreshLayout refresh = view.findViewById(R.id.smart_refresh);
        refresh.autoRefresh();
        // autoRefresh reloads the bill, and the state returning to None marks the reload as done.
        // After that the deleted 杂费 must still be absent from the total, and 清洁费 must still be 60.
        waitUntil(() -> refresh.getState() == RefreshState.None);
        assertEquals("1810.00", text(view, R.id.et_total_money));

        click(view.findViewById(R.id.tv_save));
        // The save button is hidden once saving succeeds, so the test waits for that before
        // reading the store.
        waitUntil(() -> view.findViewById(R.id.tv_save).getVisibility() == View.GONE);
        JsonObject bill = februaryBill();
        assertEquals(1500, bill.get("rentalFee").getAsInt());
        assertEquals(60, fee(bill, "清洁费").get("fee").getAsInt());
        assertEquals(100, fee(bill, "物业费").get("fee").getAsInt());
        // Water is still (26 - 20) × 5 = 30, since its reading was never changed here.
        assertEquals(30, fee(bill, "水费").get("fee").getAsInt());
        assertEquals(120, fee(bill, "电费").get("fee").getAsInt());
    }
}
