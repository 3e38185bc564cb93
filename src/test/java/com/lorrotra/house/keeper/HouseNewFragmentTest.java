/*
 * Checks the houses tab of the main screen for seed account 14001: the room grid with its building
 * header, cell texts and a tap that opens a room, then the tab's counters after a contract's end
 * date is moved. The tall screen in the class config keeps all six grid items attached, so view
 * holders can be fetched by position.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.activity.HouseRoomAcitivity;
import com.lorrotra.house.keeper.ui.activity.MainActivity;
import com.lorrotra.house.keeper.ui.fragment.HouseNewFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w411dp-h2000dp")
public class HouseNewFragmentTest extends AppTestBase {

    @Test
    public void theHousesTabShowsTheRoomsUnderTheirBuildingAndOpensOne() throws Exception {
        MainActivity main = HomeTabs.start("13800014001");
        click(main.findViewById(R.id.rb_house));
        RecyclerView grid = HomeTabs.tab(main, HouseNewFragment.class).findViewById(R.id.roomList);
        // Six items are expected, with the building's header at position 0, and the holder at
        // position 5 must exist, which means the grid is fully laid out.
        waitUntil(() -> grid.getAdapter().getItemCount() == 6 && grid.findViewHolderForAdapterPosition(5) != null);

        assertEquals("东湖公寓", text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.txtRoomTitle));
        View rented = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("101", text(rented, R.id.tv_house_number));
        assertEquals("郑一", text(rented, R.id.tv_money));
        assertEquals("1人", text(rented, R.id.tv_tenants_number));
        assertEquals("¥1600起", text(grid.findViewHolderForAdapterPosition(3).itemView, R.id.tv_money));
        assertEquals("短租中...", text(grid.findViewHolderForAdapterPosition(5).itemView, R.id.tv_money));

        // a tap beside the cell's body reaches the tab's own listener
        HomeTabs.tap(grid, 3);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseRoomAcitivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the tapped room as a serializable bean, and its id 14003 ties cell 3
        // to that seed room.
        assertEquals(14003, ((TodoRoomRentBean) next.getSerializableExtra("ROOM_KEY")).getRoomId());
    }

    @Test
    public void theHousesTabCountsFrozenRoomsEndingContractsAndOpenBills() throws Exception {
        // 101's contract ends within 30 days, 102's has ended, 104 is frozen; bill 14004 is to be
        // received and 14003 is overdue
        server.store().find("contracts", "id", 14001).addProperty("endDate", LocalDate.now().plusDays(10).toString());
        // The end date was changed before start, so the tab's first load already sees it.
        MainActivity main = HomeTabs.start("13800014001");
        click(main.findViewById(R.id.rb_house));
        View tab = HomeTabs.tab(main, HouseNewFragment.class);
        // The frozen count is the readiness signal; the other counters are read after it appears.
        waitUntil(() -> text(tab, R.id.tv_freeze_rent).equals("1冻结"));

        assertEquals("2已租", text(tab, R.id.tv_leased_rent_house));
        assertEquals("2闲置", text(tab, R.id.tv_vacancy_rent));
        assertEquals("1", text(tab, R.id.tv_reveiving));
        assertEquals("1", text(tab, R.id.tv_due));
        assertEquals("1", text(tab, R.id.tv_already_due));
        assertEquals("1", text(tab, R.id.tv_overdue));
    }
}
