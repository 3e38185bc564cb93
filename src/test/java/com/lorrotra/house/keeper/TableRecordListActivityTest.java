/*
 * Opens the electric meter's reading list for room 8001. It checks the newest-first order, the
 * reading type labels, and that the bill link shows only on a billed reading. It then checks that
 * tapping a billed reading starts the detail screen with that reading's readId.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.ui.table_record.TableDetailActivity;
import com.lorrotra.house.keeper.ui.table_record.TableRecordListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TableRecordListActivityTest extends AppTestBase {

    @Test
    public void listsOneMetersReadingsNewestFirstAndOpensOne() throws Exception {
        login();
        TableRecordListActivity activity = Robolectric.buildActivity(TableRecordListActivity.class,
                new Intent().putExtra("METER_TYPE", 2).putExtra("ROOM_ID", 8001)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_metered_list);
        // All four readings are awaited, so the newest, the second and the billed rows are all
        // laid out.
        waitUntil(() -> list.getChildCount() == 4);

        assertEquals("电表", text(activity.getWindow().getDecorView(), R.id.tv_title));
        // Child 0 is the newest reading because the list is ordered newest first.
        View latest = list.getChildAt(0);
        assertEquals("12.00", text(latest, R.id.meter_amount));
        assertEquals("2026-02-20 09:00:00", text(latest, R.id.metered_date));
        assertEquals("智能表", text(latest, R.id.meter_type));
        // A reading without a bill keeps the link hidden but still laid out, because it is
        // INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, latest.findViewById(R.id.link_bill).getVisibility());
        assertEquals("手抄", text(list.getChildAt(1), R.id.meter_type));
        // The billed reading is found by its amount, not by its position.
        View billed = row(list, R.id.meter_amount, "160.00");
        assertEquals(View.VISIBLE, billed.findViewById(R.id.link_bill).getVisibility());

        click(billed);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TableDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is read with a default of 0, so a missing readId fails the check.
        assertEquals(8112, next.getIntExtra("readId", 0));
    }
}
