/*
 * Opens the meter overview of room 8001 and checks that the water and electric rows each show that
 * meter's latest reading. It then checks that tapping the electric row starts the reading list
 * with meter type 2 and the same room id.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lorrotra.house.keeper.ui.table_record.TableRecordActivity;
import com.lorrotra.house.keeper.ui.table_record.TableRecordListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TableRecordActivityTest extends AppTestBase {

    @Test
    public void showsEachMeterWithItsLatestReadingAndOpensItsReadings() throws Exception {
        login();
        TableRecordActivity activity = Robolectric.buildActivity(TableRecordActivity.class,
                new Intent().putExtra("ROOM_ID", 8001)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_record_list);
        // Two rows, one per meter, are awaited before any row lookup.
        waitUntil(() -> list.getChildCount() == 2);

        // The amount is matched as the row shows it, with no decimal places.
        assertEquals("18", text(row(list, R.id.tv_meter_name, "水表"), R.id.tv_meter_amount));
        assertEquals("12", text(row(list, R.id.tv_meter_name, "电表"), R.id.tv_meter_amount));

        click(row(list, R.id.tv_meter_name, "电表"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TableRecordListActivity.class.getName(), next.getComponent().getClassName());
        // The electric meter is sent as METER_TYPE 2, while the water reading list in
        // TableDetailActivityTest is opened with 1.
        assertEquals(2, next.getIntExtra("METER_TYPE", 0));
        assertEquals(8001, next.getIntExtra("ROOM_ID", 0));
    }
}
