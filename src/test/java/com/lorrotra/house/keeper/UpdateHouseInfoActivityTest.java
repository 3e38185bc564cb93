/*
 * Tests editing a room from its details screen. edit taps the update button and builds the edit
 * activity from the intent that tap started. The first test changes the name, starting price and
 * orientation, saves, and checks the stored room. It then pauses and resumes the details screen
 * and expects the new values there. The second test enters a starting price above the ending price
 * and expects a toast, a screen that stays open and an unchanged stored price.
 */
package com.lorrotra.house.keeper;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.ui.activity.HouseInfoActivity;
import com.lorrotra.house.keeper.ui.activity.UpdateHouseInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.HouseInfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class UpdateHouseInfoActivityTest extends AppTestBase {

    private static UpdateHouseInfoActivity edit(HouseInfoActivity details) {
        click(details.findViewById(R.id.tv_update));
        Intent next = shadowOf(details).getNextStartedActivity();
        // Replays the details screen's intent so the edit form gets the same extras a real tap
        // sends.
        return Robolectric.buildActivity(UpdateHouseInfoActivity.class, next).setup().get();
    }

    @Test
    public void savesTheChangedRoomAndTheDetailsShowIt() throws Exception {
        login();
        ActivityController<HouseInfoActivity> controller = HouseInfoActivityTest.details();
        View details = controller.get().getWindow().getDecorView();
        UpdateHouseInfoActivity edit = edit(controller.get());
        assertEquals("301", text(edit.getWindow().getDecorView(), R.id.tv_floor_name));
        ((EditText) edit.findViewById(R.id.tv_floor_name)).setText("302");
        ((EditText) edit.findViewById(R.id.tv_start_price_range)).setText("1600");
        click(edit.findViewById(R.id.tv_room_towards));
        // The popup is expected to list eight orientations. Item 4 is stored as orientation 5, so
        // stored values are one above the list position.
        RecyclerView towards = HouseInfoActivityTest.popupList(8);
        click(towards.getChildAt(4).findViewById(R.id.rl_item));
        click(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);

        JsonObject room = server.store().find("rooms", "roomId", 9001);
        assertEquals("302", room.get("roomName").getAsString());
        assertEquals(5, room.get("orientation").getAsInt());
        assertEquals(1600, room.get("feeSectionStart").getAsDouble(), 0);
        // The details screen is paused and resumed before the wait, and the new name is expected
        // only after that.
        controller.pause().resume();
        waitUntil(() -> text(details, R.id.tv_floor_name).equals("302"));
        assertEquals("东南", text(details, R.id.tv_room_towards));
        // The range shows both ends with two decimals; only the start changed, to 1600.
        assertEquals("1600.00-1800.00", text(details, R.id.tv_price_range));
    }

    @Test
    public void aStartingPriceAboveTheEndingPriceIsRefused() throws Exception {
        login();
        UpdateHouseInfoActivity edit = edit(HouseInfoActivityTest.details().get());
        ((EditText) edit.findViewById(R.id.tv_start_price_range)).setText("2000");
        click(edit.findViewById(R.id.tv_save));
        assertEquals("最低租金不能高于最高租金", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The stored start is still 1500, so the refusal happened before any save reached the
        // server.
        assertEquals(1500, server.store().find("rooms", "roomId", 9001).get("feeSectionStart").getAsDouble(), 0);
    }
}
