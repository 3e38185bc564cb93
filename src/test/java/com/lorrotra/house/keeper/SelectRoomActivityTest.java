/*
 * Robolectric tests for SelectRoomActivity, where a building row opens onto its vacant rooms and a
 * room leads on to SetPasswordActivity. Rows are found by their shown names and looked up again
 * after each wait, because rows are bound again as they open. The tests cover the first building
 * loading along with the list, the look-more hand-off to MoreStayRentActivityWithSelectorRoom,
 * replies that arrive out of order, and the name search.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.ui.activity.MoreStayRentActivityWithSelectorRoom;
import com.lorrotra.house.keeper.ui.activity.SelectRoomActivity;
import com.lorrotra.house.keeper.ui.activity.SetPasswordActivity;
import com.lorrotra.house.keeper.ui.dialog.LookRoomDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SelectRoomActivityTest extends AppTestBase {

    /** The list's child whose text view `id` shows `text`, or null. */
    private static View child(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Every child is taken to have the view id; unlike the release test's helper, there is
            // no null check.
            if (text.equals(((TextView) child.findViewById(id)).getText().toString())) {
                return child;
            }
        }
        return null;
    }

    private static RecyclerView rooms(RecyclerView buildings, String name) {
        // Each building row holds its own nested room grid under recycler_view.
        return child(buildings, R.id.tv_floor_name, name).findViewById(R.id.recycler_view);
    }

    /** Opens a building's row (a tap loads its vacant rooms) unless it is open already. */
    private static View open(RecyclerView buildings, String name) {
        View row = child(buildings, R.id.tv_floor_name, name);
        // Only a folded row is tapped, since a tap on an open one would fold it.
        if (row.findViewById(R.id.ll_more).getVisibility() != View.VISIBLE) {
            click(row.findViewById(R.id.ll_content));
        }
        // Waits for the row's more area to become visible, looking the row up anew on each check.
        waitUntil(() -> child(buildings, R.id.tv_floor_name, name).findViewById(R.id.ll_more).getVisibility() == View.VISIBLE);
        return child(buildings, R.id.tv_floor_name, name);
    }

    @Test
    public void listsVacantRoomsAndOpensOneOfABuildingsMoreRooms() throws Exception {
        login();
        SelectRoomActivity screen = Robolectric.buildActivity(SelectRoomActivity.class).setup().get();
        RecyclerView buildings = screen.findViewById(R.id.recycler_view);
        waitUntil(() -> child(buildings, R.id.tv_floor_name, "枫林苑2幢") != null);

        // the first building's rooms load with the list
        waitUntil(() -> rooms(buildings, "枫林苑1幢").getChildCount() == 8);
        RecyclerView rooms = rooms(buildings, "枫林苑1幢");
        // Room 101 of the first building shows the vacant status text.
        assertEquals("空置", ((TextView) child(rooms, R.id.tv_house_number, "101").findViewById(R.id.tv_house_status)).getText().toString());
        open(buildings, "枫林苑2幢");
        // the rows are bound again as they open: look the building's room list up each time
        waitUntil(() -> rooms(buildings, "枫林苑2幢").getChildCount() == 1);
        // The second building has one vacant room, 201.
        assertEquals("201", ((TextView) rooms(buildings, "枫林苑2幢").getChildAt(0).findViewById(R.id.tv_house_number)).getText().toString());

        // "look more" of the first building, after the second was opened, sends the first's rooms
        click(child(buildings, R.id.tv_floor_name, "枫林苑1幢").findViewById(R.id.tv_look_more));
        Intent more = shadowOf(screen).getNextStartedActivity();
        // The building bean travels as a serializable extra and its rooms as JSON: 10 rooms, two
        // more than the row's grid shows.
        assertEquals("枫林苑1幢", ((TodoFloorRentBean) more.getSerializableExtra("MORE_HOUSE_NAME_KEY")).getBuildName());
        assertEquals(10, new Gson().fromJson(more.getStringExtra("MORE_HOUSE_KEY"), JsonArray.class).size());

        MoreStayRentActivityWithSelectorRoom grid = Robolectric.buildActivity(MoreStayRentActivityWithSelectorRoom.class, more).setup().get();
        RecyclerView all = grid.findViewById(R.id.recycler_view);
        waitUntil(() -> child(all, R.id.tv_house_number, "110") != null);
        // The tap goes to the cell's ll_item_parent view, not the cell root.
        click(child(all, R.id.tv_house_number, "110").findViewById(R.id.ll_item_parent));
        Intent set = shadowOf(grid).getNextStartedActivity();
        assertEquals(SetPasswordActivity.class.getName(), set.getComponent().getClassName());
        // The password screen gets the room id, the building id and the smart-guard value, all as
        // seeded for room 110.
        assertEquals(4110, set.getIntExtra("ROOM_ID", 0));
        assertEquals(4001, set.getIntExtra("STORIED_BUILDING_KEY", 0));
        assertTrue(set.getStringExtra("SMART_GUARD_PWD_KEY").contains("4401"));

        // The help icon opens a LookRoomDialog over the list.
        click(screen.findViewById(R.id.iv_help));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LookRoomDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "w411dp-h2000dp")
    public void roomsAskedForOneBuildingAfterAnotherEachShowUnderTheirOwn() throws Exception {
        login();
        SelectRoomActivity screen = Robolectric.buildActivity(SelectRoomActivity.class).setup().get();
        RecyclerView buildings = screen.findViewById(R.id.recycler_view);
        waitUntil(() -> child(buildings, R.id.tv_floor_name, "幸福公寓") != null);
        // the second building is tapped, past the loading dialog, before the first one's rooms come
        child(buildings, R.id.tv_floor_name, "枫林苑2幢").findViewById(R.id.ll_content).performClick();
        ShadowDialog.getLatestDialog().cancel();
        child(buildings, R.id.tv_floor_name, "幸福公寓").findViewById(R.id.ll_content).performClick();
        waitUntil(() -> child(rooms(buildings, "枫林苑2幢"), R.id.tv_house_number, "201") != null
                && child(rooms(buildings, "幸福公寓"), R.id.tv_house_number, "301") != null);
        // No room of 枫林苑2幢 may show under 幸福公寓, whichever reply comes first.
        assertEquals(null, child(rooms(buildings, "幸福公寓"), R.id.tv_house_number, "201"));
    }

    @Test
    public void searchesTheBuildingsByName() throws Exception {
        login();
        SelectRoomActivity screen = Robolectric.buildActivity(SelectRoomActivity.class).setup().get();
        RecyclerView buildings = screen.findViewById(R.id.recycler_view);
        waitUntil(() -> child(buildings, R.id.tv_floor_name, "枫林苑1幢") != null);
        // the second building is open, so the list that the search gives has no row at its position
        open(buildings, "枫林苑2幢");
        ((EditText) screen.findViewById(R.id.et_search)).setText("枫林苑2幢");
        // The search runs on the icon tap, not on text entry.
        click(screen.findViewById(R.id.iv_search));
        // The filtered list drops 枫林苑1幢, and 枫林苑2幢, opened before the search, must still show.
        waitUntil(() -> child(buildings, R.id.tv_floor_name, "枫林苑1幢") == null);
        assertTrue(child(buildings, R.id.tv_floor_name, "枫林苑2幢") != null);
    }
}
