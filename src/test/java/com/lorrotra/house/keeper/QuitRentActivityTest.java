/*
 * Quits the contract of room 11001 in two ways: through QuitRentActivity on the default day, and
 * through QuitRentFragment in a bare host on a picked day. Both confirm through a dialog and check
 * the stored quitDate. The first also checks that the room's status returns to 0, vacant.
 */
package com.lorrotra.house.keeper;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.JsonObject;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.activity.QuitRentActivity;
import com.lorrotra.house.keeper.ui.fragment.QuitRentFragment;
import com.lorrotra.house.keeper.utils.DateUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.lorrotra.house.keeper.BillViews.text;
import static org.junit.Assert.assertEquals;

public class QuitRentActivityTest extends AppTestBase {

    /**
     * Builds a room bean that carries only the room id.
     */
    private static TodoRoomRentBean room(int roomId) {
        TodoRoomRentBean room = new TodoRoomRentBean();
        room.setRoomId(roomId);
        return room;
    }

    @Test
    public void showsTheContractAndQuitsTodaySoTheRoomIsVacant() throws Exception {
        login();
        QuitRentActivity quit = Robolectric.buildActivity(QuitRentActivity.class,
                new Intent().putExtra("ROOM_KEY", room(11001))).setup().get();
        View root = quit.getWindow().getDecorView();
        // Room info loads asynchronously; non-empty text marks the contract as shown.
        waitUntil(() -> text(root, R.id.tv_room_info).length() > 0);
        assertEquals("翠苑11幢-101", text(root, R.id.tv_room_info));
        assertEquals("2026-03-01  --  2027-02-28", text(root, R.id.tv_date_of_contract));
        // The quit day defaults to today, in DateUtil.getCurrentDay's format. The server stores
        // that same string as quitDate.
        assertEquals(DateUtil.getCurrentDay(), text(root, R.id.tv_out_rent_time));

        click(root.findViewById(R.id.tv_out_rent));
        // Quitting asks for confirmation, and only the dialog's commit button sends it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        waitUntil(quit::isFinishing);
        assertEquals("退租成功", ShadowToast.getTextOfLatestToast());
        JsonObject contract = server.store().find("contracts", "id", 11001);
        assertEquals(DateUtil.getCurrentDay(), contract.get("quitDate").getAsString());
        assertEquals(0, server.store().find("rooms", "roomId", 11001).get("status").getAsInt());
    }

    @Test
    public void theTabQuitsOnThePickedDay() throws Exception {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuitRentFragment tab = QuitRentFragment.newInstance(room(11001));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View view = tab.getView();
        waitUntil(() -> text(view, R.id.tv_room_info).length() > 0);

        click(view.findViewById(R.id.tv_out_rent_time));
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so this picks 2027-01-15.
        day.updateDate(2027, 0, 15);
        click(day.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2027-01-15", text(view, R.id.tv_out_rent_time));
        click(view.findViewById(R.id.tv_out_rent));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit));
        // After the fragment's quit succeeds, its host activity finishes.
        waitUntil(host::isFinishing);
        assertEquals("2027-01-15", server.store().find("contracts", "id", 11001).get("quitDate").getAsString());
    }
}
