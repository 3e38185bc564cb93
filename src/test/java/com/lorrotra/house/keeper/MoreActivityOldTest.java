/*
 * Walks from a room page to its old-style more menu and on to meter readings. tap clicks a view,
 * takes the activity that screen started next, asserts its class and returns the intent. Each
 * screen is then built from the intent the previous step produced. The menu rows must carry room
 * 16011. The readings list shows two meters, and notes on the water meter's readings link either
 * to a bill page or to a move-out detail.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.ui.activity.ChargingSetActivity;
import com.lorrotra.house.keeper.ui.activity.ContractManagementActivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.activity.MoreActivityOld;
import com.lorrotra.house.keeper.ui.activity.QuitRentDetailActivity;
import com.lorrotra.house.keeper.ui.activity.ReadingRecordActivity;
import com.lorrotra.house.keeper.ui.activity.ReadingRecordDetailActivity;
import com.lorrotra.house.keeper.ui.activity.ReplaceHardwareActivity;
import com.lorrotra.house.keeper.ui.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreActivityOldTest extends AppTestBase {

    /** Taps a row of the screen and returns what it opened, after checking which screen it is. */
    private static Intent tap(android.app.Activity screen, View view, Class<?> opened) {
        click(view);
        // getNextStartedActivity removes the intent it returns, so consecutive taps each see only
        // their own start.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(opened.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void theRoomsMenuLeadsToItsScreensAndItsMetersReadings() throws Exception {
        ActivityController<MainActivity> main = HouseRoomFragmentTest.roomPage("13800016002");
        Intent menuIntent = HouseRoomFragmentTest.open(main, R.id.tv_more_info);
        // The room page asks the menu to show the reading-record row.
        assertTrue(menuIntent.getBooleanExtra("IS_SHOW_RECORD", false));
        MoreActivityOld menu = Robolectric.buildActivity(MoreActivityOld.class, menuIntent).setup().get();
        assertEquals(16011, tap(menu, menu.findViewById(R.id.rl_charging_set), ChargingSetActivity.class).getIntExtra("ROOM_ID", 0));
        // The bill page is a web view whose URL ends in the bill-management path with roomId
        // 16011.
        assertTrue(tap(menu, menu.findViewById(R.id.rl_all_bill), WebViewActivity.class).getStringExtra("WEB_URL")
                .endsWith("housekeep/billmanage.html?roomId=16011"));
        assertEquals(16011, tap(menu, menu.findViewById(R.id.rl_replace_hardware), ReplaceHardwareActivity.class).getIntExtra("ROOM_ID", 0));
        assertEquals("16011", tap(menu, menu.findViewById(R.id.rl_all_contract), ContractManagementActivity.class).getStringExtra("ROOM_ID"));

        Intent recordsIntent = tap(menu, menu.findViewById(R.id.rl_hydroelectricity_reading_record), ReadingRecordActivity.class);
        ReadingRecordActivity records = Robolectric.buildActivity(ReadingRecordActivity.class, recordsIntent).setup().get();
        RecyclerView meters = records.findViewById(R.id.recyclerView);
        // The meters load asynchronously; the two rows are water and electricity, with electricity
        // second.
        waitUntil(() -> meters.getChildCount() == 2);
        assertEquals("电表", text(meters.getChildAt(1), R.id.tv_name));
        Intent waterIntent = tap(records, row(meters, R.id.tv_name, "水表"), ReadingRecordDetailActivity.class);
        // The water row sends TYPE_TABLE 1.
        assertEquals(1, waterIntent.getIntExtra("TYPE_TABLE", 0));

        ReadingRecordDetailActivity water = Robolectric.buildActivity(ReadingRecordDetailActivity.class, waterIntent).setup().get();
        RecyclerView readings = water.findViewById(R.id.recyclerView);
        // The readings load asynchronously; the water meter has four of them.
        waitUntil(() -> readings.getChildCount() == 4);
        assertEquals("21.0", text(readings.getChildAt(0), R.id.tv_meter));
        assertEquals("2026-02-28 09:00:00", text(readings.getChildAt(0), R.id.tv_report_time));
        // Rows are found by their meter value. The note on reading 16.0 opens the bill detail page
        // for bill 16011. The note on 8.0 opens the move-out detail with room 16011 and action
        // 16012.
        Intent bill = tap(water, row(readings, R.id.tv_meter, "16.0").findViewById(R.id.tv_note), WebViewActivity.class);
        assertTrue(bill.getStringExtra("WEB_URL").endsWith("housekeep/billdetails.html?billId=16011"));
        Intent moveOut = tap(water, row(readings, R.id.tv_meter, "8.0").findViewById(R.id.tv_note), QuitRentDetailActivity.class);
        assertEquals(16011, moveOut.getIntExtra("ROOM_ID", 0));
        assertEquals(16012, moveOut.getIntExtra("ACTION_ID", 0));
    }
}
