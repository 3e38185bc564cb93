/*
 * Checks the short-rent room board, a month grid with rooms as rows and days as cells. The july
 * helper logs in, waits for the two listed rooms, moves the month picker to July 2026, and waits
 * for a known booking. The test then checks day labels, free-room counts and cells, the dialogs
 * for a booked cell and a room header, and the switch to delisted rooms. Views are found by id in
 * layout order, so the indexes used below follow that order.
 */
package com.lorrotra.house.keeper;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.short_rent.ShortRentPCBActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ShortRentPCBActivityTest extends AppTestBase {

    /** The views of the board with that id, row by row. */
    private static List<View> all(View root, int id) {
        // A depth-first walk that adds a view before its children, so the list follows layout
        // order. For example, all date labels come before later rooms' cells when they are laid
        // out first.
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    private static String text(View root, int id, int index) {
        // Index into that layout-ordered list, so the index means the same position on the board
        // each time.
        return ((TextView) all(root, id).get(index)).getText().toString();
    }

    /** The board of the listed rooms, moved to July 2026 with its month picker. */
    private ShortRentPCBActivity july() throws Exception {
        login();
        ShortRentPCBActivity board = Robolectric.buildActivity(ShortRentPCBActivity.class).setup().get();
        View panel = board.findViewById(R.id.roomPCB);
        // The first month has loaded once both room names are present.
        waitUntil(() -> all(panel, R.id.room_name).size() == 2);
        // The month label's parent is the view that opens the picker.
        click((View) board.findViewById(R.id.monthLabel).getParent());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so 6 is July. Any day inside July would give the same board.
        picker.updateDate(2026, 6, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The third booking name becomes this booker only once July's data is in.
        waitUntil(() -> text(panel, R.id.booking_name, 2).equals("陈晓东"));
        return board;
    }

    private static AlertDialog shown(ShortRentPCBActivity board) {
        // Both dialogs are shown as platform DialogFragments under the tag "11", so they are read
        // from getFragmentManager, not the support one.
        return (AlertDialog) ((DialogFragment) board.getFragmentManager().findFragmentByTag("11")).getDialog();
    }

    @Test
    public void showsAMonthOfRoomsByDayAndTheFactsOfABookingOrARoom() throws Exception {
        ShortRentPCBActivity board = july();
        View panel = board.findViewById(R.id.roomPCB);
        assertEquals("2026年07月", ((TextView) board.findViewById(R.id.monthLabel)).getText().toString());
        assertEquals("海景短租公寓-A101", text(panel, R.id.room_name, 0));
        assertEquals("海景短租公寓-A102", text(panel, R.id.room_name, 1));
        // July has 31 days, so there is one date label per day.
        assertEquals(31, all(panel, R.id.data_label).size());
        assertEquals("07-03", text(panel, R.id.data_label, 2));
        // Index 2 is July 3rd, which in 2026 is a Friday, and one of the two rooms is free that
        // day.
        assertEquals("周五", text(panel, R.id.week_label, 2));
        assertEquals("余1间", text(panel, R.id.available_room_count, 2));
        assertEquals("余2间", text(panel, R.id.available_room_count, 0));
        // A102 on the 25th is booked
        assertEquals("DZ2026071800004", text(panel, R.id.channel_name, 31 + 24));

        // Cell 2 is A101 on July 3rd, and it opens a message with the booker, order number and
        // status.
        click(all(panel, R.id.pms_cell_container).get(2));
        assertEquals("预订人：陈晓东\n订单号：DZ2026070100001\n状态：已完成", shadowOf(shown(board)).getMessage().toString());
        // Dismissing clears the tag before the next dialog is looked up.
        shown(board).dismiss();

        // The first root view is A101's header, and its dialog gives the month's booked days out
        // of 31.
        click(all(panel, R.id.root).get(0));
        assertEquals("海景短租公寓-A101", shadowOf(shown(board)).getTitle().toString());
        assertEquals("本月已订 5 天，共 31 天", shadowOf(shown(board)).getMessage().toString());
        shown(board).dismiss();

        // The toggle switches to delisted rooms, and its label flips to match.
        click(board.findViewById(R.id.tv_more));
        assertEquals("已下架", ((TextView) board.findViewById(R.id.tv_more)).getText().toString());
        // The board reloads with the single delisted room.
        waitUntil(() -> all(panel, R.id.room_name).size() == 1);
        assertEquals("海景短租公寓-A201", text(panel, R.id.room_name, 0));
        assertEquals("李娜", text(panel, R.id.booking_name, 4));
    }

    @Test
    public void aTapOnAFreeDayOpensNothing() throws Exception {
        ShortRentPCBActivity board = july();
        View free = all(board.findViewById(R.id.roomPCB), R.id.pms_cell_container).get(0);
        // A free cell keeps its booking name GONE.
        assertEquals(View.GONE, free.findViewById(R.id.booking_name).getVisibility());

        click(free);
        // No fragment under the dialog tag means the tap showed nothing.
        assertNull(board.getFragmentManager().findFragmentByTag("11"));
    }
}
