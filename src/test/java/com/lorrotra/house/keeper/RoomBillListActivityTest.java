/*
 * Opens the bill list of room 6001 with its name in the intent. The test checks the title, the
 * text of two rows and their state icons, then taps a row and reads the bill id that is passed on.
 * Rows are bound after the request returns, so every read happens after a wait on the row count.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorrotra.house.keeper.ui.bill_manager.RoomBillListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class RoomBillListActivityTest extends AppTestBase {

    /**
     * Returns the drawable resource the state icon was created from, using Robolectric's shadow,
     * so a row's state can be compared with R.drawable constants.
     */
    private static int state(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_state)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsOneRoomsBillsAndOpensOne() throws Exception {
        login();
        Intent intent = new Intent().putExtra("ROOM_ID", 6001).putExtra("ROOM_NAME", "幸福里3栋-201");
        RoomBillListActivity activity = Robolectric.buildActivity(RoomBillListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.bill_room_list);
        // At least three rows must be laid out before rows 0 and 2 are read below.
        waitUntil(() -> list.getChildCount() >= 3);

        assertEquals("幸福里3栋-201-查看账单", text(activity.getWindow().getDecorView(), R.id.tv_title));
        // Row 0 is May and row 2 is March, so the list runs from the newest month to the oldest.
        View may = list.getChildAt(0);
        assertEquals("2026年05月", text(may, R.id.room_bill_title));
        assertEquals("周期   2026-05-01-2026-05-31", text(may, R.id.bill_recycle));
        assertEquals("金额   3100", text(may, R.id.bill_money));
        assertEquals(R.drawable.half_reciving, state(may));
        View march = list.getChildAt(2);
        assertEquals("2026年03月", text(march, R.id.room_bill_title));
        assertEquals(R.drawable.half_recived, state(march));

        // Tapping a row starts the next screen, which Robolectric records instead of running.
        click(march);
        // The default of 0 would show up if BILL_ID were missing, so 6001 proves that the tapped
        // bill's id was passed.
        assertEquals(6001, shadowOf(activity).getNextStartedActivity().getIntExtra("BILL_ID", 0));
    }
}
