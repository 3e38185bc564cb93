/*
 * Logs in with one account and walks its to-do lists. ExpireActivity's expired room opens the room
 * page, and StayRentActivity's room to read opens its settlement. MoreStayRentActivity is then
 * built directly from hand-made extras, and its grid's room opens the same settlement screen.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.activity.CloseRentOldActivity;
import com.lorrotra.house.keeper.ui.activity.ExpireActivity;
import com.lorrotra.house.keeper.ui.activity.HouseRoomAcitivity;
import com.lorrotra.house.keeper.ui.activity.MoreStayRentActivity;
import com.lorrotra.house.keeper.ui.activity.StayRentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The expiring contracts and the meter-reading to-do: buildings, their rooms, and "more". */
public class ExpireActivityTest extends AppTestBase {

    @Test
    public void anExpiredContractsRoomIsListedUnderItsBuildingAndOpensTheRoom() throws Exception {
        login("13800014001");
        ExpireActivity expire = Robolectric.buildActivity(ExpireActivity.class).setup().get();
        RecyclerView buildings = expire.findViewById(R.id.recyclerView);
        // The wait covers both the single building row and its ll_more becoming visible, and only
        // then is the room list read.
        waitUntil(() -> buildings.getChildCount() == 1 && buildings.getChildAt(0).findViewById(R.id.ll_more).getVisibility() == View.VISIBLE);

        View building = buildings.getChildAt(0);
        assertEquals("东湖公寓", text(building, R.id.tv_floor_name));
        RecyclerView rooms = building.findViewById(R.id.recycler_view);
        // The adapter's item count, not the child count, shows that the building has exactly one
        // expired room.
        assertEquals(1, rooms.getAdapter().getItemCount());
        assertEquals("102", text(rooms.getChildAt(0), R.id.tv_house_number));
        assertEquals("已到期", text(rooms.getChildAt(0), R.id.tv_house_status));
        click(rooms.getChildAt(0));
        Intent next = shadowOf(expire).getNextStartedActivity();
        assertEquals(HouseRoomAcitivity.class.getName(), next.getComponent().getClassName());
        // The room page gets the room bean as ROOM_KEY, here room 14002.
        assertEquals(14002, ((TodoRoomRentBean) next.getSerializableExtra("ROOM_KEY")).getRoomId());
    }

    @Test
    public void aRoomToReadOpensItsSettlementFromTheListAndFromMore() throws Exception {
        login("13800014001");
        StayRentActivity stay = Robolectric.buildActivity(StayRentActivity.class).setup().get();
        RecyclerView buildings = stay.findViewById(R.id.recyclerView);
        waitUntil(() -> buildings.getChildCount() == 1);
        // On this list the building must be tapped open before its rooms show, so the test taps
        // ll_content and then waits again for ll_more.
        click(buildings.getChildAt(0).findViewById(R.id.ll_content));
        waitUntil(() -> buildings.getChildAt(0).findViewById(R.id.ll_more).getVisibility() == View.VISIBLE);
        RecyclerView rooms = buildings.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals("101", text(rooms.getChildAt(0), R.id.tv_house_number));
        click(rooms.getChildAt(0));
        Intent next = shadowOf(stay).getNextStartedActivity();
        assertEquals(CloseRentOldActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(14001, ((TodoRoomRentBean) next.getSerializableExtra("ROOM_KEY")).getRoomId());

        // "more" with the extras the to-do list puts: the building's rooms to read, each to its settlement
        TodoFloorRentBean floor = new Gson().fromJson("{\"buildId\":14000,\"buildName\":\"东湖公寓\"}", TodoFloorRentBean.class);
        // MORE_HOUSE_KEY is an empty JSON array, yet the grid ends up with one room, so the grid's
        // rooms are loaded after start rather than taken from this extra. With TO_CLOSE_RENT_PAGE
        // set, the tapped room opens CloseRentOldActivity below.
        Intent more = new Intent().putExtra("MORE_HOUSE_NAME_KEY", floor).putExtra("MORE_HOUSE_KEY", "[]")
                .putExtra("MORE_RENT_HOUSE_KEY", 0).putExtra("FROM_STAY_RENT_FLAG", true).putExtra("TO_CLOSE_RENT_PAGE", true);
        MoreStayRentActivity all = Robolectric.buildActivity(MoreStayRentActivity.class, more).setup().get();
        RecyclerView grid = all.findViewById(R.id.recycler_view);
        waitUntil(() -> grid.getChildCount() == 1);
        assertEquals("东湖公寓", text(all.getWindow().getDecorView(), R.id.tv_floor_name));
        click(grid.getChildAt(0));
        next = shadowOf(all).getNextStartedActivity();
        assertEquals(CloseRentOldActivity.class.getName(), next.getComponent().getClassName());
        // Both paths open the settlement for the same room, 14001.
        assertEquals(14001, ((TodoRoomRentBean) next.getSerializableExtra("ROOM_KEY")).getRoomId());
    }
}
