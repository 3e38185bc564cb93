/*
 * Hosts the room info fragment for room 9001 in a bare FragmentActivity and checks three actions
 * against the server's room record. The actions are freezing the room through a confirm dialog,
 * choosing permission days from a popup list, and opening the door. The room JsonObject is fetched
 * once and read again after the actions, so the checks rely on the store changing that same
 * object.
 */
package com.lorrotra.house.keeper;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.fragment.RoomInfoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.HouseInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RoomInfoFragmentTest extends AppTestBase {

    @Test
    public void showsTheRoomFreezesItSetsPermissionDaysAndOpensTheDoor() throws Exception {
        login();
        TodoRoomRentBean todo = new TodoRoomRentBean();
        todo.setRoomId(9001);
        todo.setRoomStatus(1);
        RoomInfoFragment fragment = RoomInfoFragment.newInstance(todo);
        // A plain FragmentActivity is enough as a host, because the fragment gets its data from
        // newInstance.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so getView on the next line returns its
        // view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.getView();
        // The floor type text stays empty until the room details load, so a non-empty value marks
        // the load.
        waitUntil(() -> text(view, R.id.tv_floor_of_type).length() > 0);
        assertEquals("北京市朝阳区幸福路9号", text(view, R.id.tv_floor_address));
        assertEquals("3层", text(view, R.id.tv_floor_subordinate));
        assertEquals("1室1厅1卫", text(view, R.id.tv_room_door));
        assertEquals(View.VISIBLE, view.findViewById(R.id.rl_open_door).getVisibility());
        JsonObject room = server.store().find("rooms", "roomId", 9001);

        Switch freeze = view.findViewById(R.id.swithc);
        // Clicking the switch opens a confirm dialog first, and the freeze is sent only after
        // commit.
        click(freeze);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // The test waits for isChecked instead of asserting at once, because the switch changes
        // after the server's reply.
        waitUntil(freeze::isChecked);
        assertEquals(2, room.get("status").getAsInt());

        click(view.findViewById(R.id.ll_permissions_time));
        // The popup is expected to hold three rows. The third row, index 2, is the one that leads
        // to 5 days in the checks below.
        RecyclerView days = HouseInfoActivityTest.popupList(3);
        click(days.getChildAt(2).findViewById(R.id.rl_item));
        waitUntil(() -> text(view, R.id.tv_permissions_time).equals("5"));
        assertEquals(5, room.get("postponeDays").getAsInt());

        click(view.findViewById(R.id.tv_open_door));
        waitUntil(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first lock order is read, and its opened flag must be true once the success
        // toast shows.
        assertTrue(server.store().list("lockOrders").get(0).getAsJsonObject().get("opened").getAsBoolean());
    }
}
