/*
 * Tests the meter reading detail screen. The first test opens a reading by id, checks its fields
 * and that delete is hidden, then taps the bill row that uses the reading to open that bill. The
 * second test opens a reading from the meter's reading list and deletes it through the confirm
 * dialog. It then restarts the list and expects one row fewer. open builds the detail from any
 * intent and waits for the reading value, so later checks see a loaded screen.
 */
package com.lorrotra.house.keeper;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.ui.bill_manager.BillDetailActivity;
import com.lorrotra.house.keeper.ui.table_record.TableDetailActivity;
import com.lorrotra.house.keeper.ui.table_record.TableRecordListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** On a phone-sized screen the reading and its bills fit. */
@Config(qualifiers = "w360dp-h760dp")
public class TableDetailActivityTest extends AppTestBase {

    /**
     * Accepts either a hand-built intent with readId or the intent a list row started.
     */
    private static TableDetailActivity open(Intent intent) {
        TableDetailActivity detail = Robolectric.buildActivity(TableDetailActivity.class, intent).setup().get();
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_numerical).length() > 0);
        return detail;
    }

    @Test
    public void showsAReadingWithTheBillThatUsesIt() throws Exception {
        login();
        TableDetailActivity detail = open(new Intent().putExtra("readId", 8102));
        View root = detail.getWindow().getDecorView();
        assertEquals("和平公寓", text(root, R.id.tv_floor_name));
        assertEquals("101", text(root, R.id.tv_room_name));
        assertEquals("水表", text(root, R.id.tv_table_name));
        assertEquals("手抄", text(root, R.id.tv_table_type));
        assertEquals("2026-01-31 09:00:00", text(root, R.id.tv_table_date));
        assertEquals("王房东", text(root, R.id.tv_metered_person));
        assertEquals("15.50", text(root, R.id.tv_numerical));
        // This reading has a bill that uses it and shows no delete button; the second test deletes
        // a reading that no bill uses.
        assertEquals(View.GONE, root.findViewById(R.id.btn_meter_delete).getVisibility());

        RecyclerView bills = detail.findViewById(R.id.table_detail_list);
        waitUntil(() -> row(bills, R.id.meter_bill_name, "2026-01-01至2026-01-31账单") != null);
        // The bill row is found by its name, and tapping it must open bill 8001.
        click(row(bills, R.id.meter_bill_name, "2026-01-01至2026-01-31账单"));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(BillDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8001, next.getIntExtra("BILL_ID", 0));
    }

    @Test
    public void deletesAReadingNoBillUsesAndTheListLosesIt() throws Exception {
        login();
        ActivityController<TableRecordListActivity> controller = Robolectric.buildActivity(TableRecordListActivity.class,
                new Intent().putExtra("METER_TYPE", 1).putExtra("ROOM_ID", 8001)).setup();
        RecyclerView list = controller.get().findViewById(R.id.recycler_metered_list);
        // All three rows are awaited so that the 18.00 row can be found before it is tapped.
        waitUntil(() -> list.getChildCount() == 3);
        click(row(list, R.id.meter_amount, "18.00"));
        // Opening the detail from the list's own started intent carries the same extras a real tap
        // sends.
        TableDetailActivity detail = open(shadowOf(controller.get()).getNextStartedActivity());
        // The list is paused and stopped as it would be behind the detail screen, so restarting it
        // later runs through its full lifecycle.
        controller.pause().stop();

        click(detail.findViewById(R.id.btn_meter_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定删除此抄表记录?", text(dialog.getWindow().getDecorView(), R.id.tv_content));
        click(dialog.findViewById(R.id.btn_commit));
        // The detail finishes itself after the delete, so waiting on isFinishing marks the request
        // as done.
        waitUntil(detail::isFinishing);
        assertNull(server.store().find("meterReads", "id", 8103));

        // Restart, start and resume bring the list back to the foreground, after which it is
        // expected to drop to two rows.
        controller.restart().start().resume();
        waitUntil(() -> list.getChildCount() == 2);
        assertNull(row(list, R.id.meter_amount, "18.00"));
        assertNotNull(row(list, R.id.meter_amount, "15.50"));
    }
}
