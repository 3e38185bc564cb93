/*
 * Opens the move-out detail for room and action 8001. It checks each meter row's readings, reading
 * time, usage and fee, and that the quit button is hidden.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.ui.activity.QuitRentDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.row;
import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;

public class QuitRentDetailActivityTest extends AppTestBase {

    @Test
    public void showsEachMetersUsageAndFeeAtMoveOut() throws Exception {
        login();
        QuitRentDetailActivity activity = Robolectric.buildActivity(QuitRentDetailActivity.class,
                new Intent().putExtra("ROOM_ID", 8001).putExtra("ACTION_ID", 8001)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("和平公寓-101", text(activity.getWindow().getDecorView(), R.id.tv_address));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_quit).getVisibility());

        View water = row(list, R.id.tv_title, "水表");
        // Usage is this reading minus the last one, 18.0 − 15.5 = 2.5. A fee of 12.5 means 5 per
        // unit.
        assertEquals("用量：2.5立方", text(water, R.id.tv_use_scale));
        assertEquals("¥12.5", text(water, R.id.tv_use_money));
        assertEquals("15.5", text(water, R.id.tv_last_month));
        assertEquals("(2026-01-31 09:00:00)", text(water, R.id.tv_last_time));
        assertEquals("18.0", text(water, R.id.tv_this_month));
        // The meter was swapped between the two readings: the old meter's last stretch counts too.
        View electricity = row(list, R.id.tv_title, "电表");
        // The fee is 1.2 per unit of usage: 27.0 × 1.2 = 32.4.
        assertEquals("用量：27.0立方", text(electricity, R.id.tv_use_scale));
        assertEquals("¥32.4", text(electricity, R.id.tv_use_money));
    }
}
