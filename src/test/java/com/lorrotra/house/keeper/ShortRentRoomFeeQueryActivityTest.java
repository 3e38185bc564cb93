/*
 * Drives the short-rent room fee query screen on a tall display. It waits for a first total, then
 * switches to the all-months filter and checks the summed total and the first and fourth rows. It
 * then picks one month through the date dialog and checks the narrower total and which filter tab
 * is selected. Finally it taps the first row to check the extras sent to the bill info screen, and
 * opens and dismisses the fee tips dialog. Every step works on one activity instance, so each step
 * sees the filter the previous step left.
 */
package com.lorrotra.house.keeper;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorrotra.house.keeper.ui.dialog.SystemTipsRoomFee;
import com.lorrotra.house.keeper.ui.short_rent.ShortRentBillInfoActivity;
import com.lorrotra.house.keeper.ui.short_rent.ShortRentRoomFeeQueryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall qualifier gives the RecyclerView room to lay out at least four rows, which the
 * getChildAt(3) check needs, because only laid-out rows are children.
 */
@Config(qualifiers = "w411dp-h2000dp")
public class ShortRentRoomFeeQueryActivityTest extends AppTestBase {

    /**
     * Casts the view with that id under root to TextView. A view of another type throws
     * ClassCastException, and a missing id throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void totalsTheFinishedOrdersOfAllMonthsOrOfOneAndOpensOne() throws Exception {
        login();
        ShortRentRoomFeeQueryActivity screen = Robolectric.buildActivity(ShortRentRoomFeeQueryActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.roomFeeList);
        // The filters are tapped only after some total has appeared, so the first load has
        // finished before the filter changes.
        waitUntil(() -> text(root, R.id.totalAmount).startsWith("房费合计"));

        click(screen.findViewById(R.id.tvAll));
        waitUntil(() -> text(root, R.id.totalAmount).equals("房费合计：¥1330.50"));
        waitUntil(() -> list.getChildCount() >= 4);
        assertEquals("海景短租公寓-A102", text(list.getChildAt(0), R.id.tv_fee_room_title));
        assertEquals("订单号：DZ2026070800002", text(list.getChildAt(0), R.id.bill_no));
        assertEquals("+420.50", text(list.getChildAt(0), R.id.billAmount));
        assertEquals("海景短租公寓-A101", text(list.getChildAt(3), R.id.tv_fee_room_title));

        click(screen.findViewById(R.id.tvMonth));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 6 selects the seventh month; that is why the
        // label checked next ends in 07.
        picker.updateDate(2026, 6, 15);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2026-07", text(root, R.id.tvMonth));
        waitUntil(() -> text(root, R.id.totalAmount).equals("房费合计：¥980.50"));
        assertTrue(screen.findViewById(R.id.tvMonth).isSelected());
        assertFalse(screen.findViewById(R.id.tvAll).isSelected());

        // Tapping a row opens the bill info screen. order_id and order_status travel as strings,
        // so the checks read them with getStringExtra.
        click(list.getChildAt(0));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShortRentBillInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7102", next.getStringExtra("order_id"));
        assertEquals("5", next.getStringExtra("order_status"));
        assertEquals("海景短租公寓-A102", next.getStringExtra("order_room_name"));

        click(screen.findViewById(R.id.ll_more));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof SystemTipsRoomFee && tip.isShowing());
        click(tip.findViewById(R.id.tv_i_know));
        assertFalse(tip.isShowing());
    }
}
