package com.lorrotra.house.keeper.ui.short_rent.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.short_rent_pcb.PCBListBean;

import java.util.Locale;

/**
 * The facts behind a tap on the sales-control board: for a booked day ("orderBean") the room, the
 * booker, the order number and its status; for a room name ("roomItem") the room and how many days
 * of the month shown are booked.
 */
public class HouseRoomDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Exactly one of the two arguments is expected. When "orderBean" is present it wins and
        // "roomItem" is not read. Without either, room is null here.
        PCBListBean.OrdersBean.ListBean order = (PCBListBean.OrdersBean.ListBean) getArguments().getSerializable("orderBean");
        PCBListBean.OrdersBean room = (PCBListBean.OrdersBean) getArguments().getSerializable("roomItem");
        // A null listener only closes the dialog; nothing else happens on OK.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setPositiveButton(R.string.shortrent_ok, null);
        if (order != null) {
            return builder.setTitle(order.getBuildName() + "-" + order.getRoomName())
                    .setMessage(getString(R.string.shortrent_order_facts, order.getReserveName(), order.getOrderNo(),
                            getString(statusName(order.getOrderStatus()))))
                    .create();
        }
        // A day counts as booked when its status is anything but 0. For example, 5 such days among
        // 31 gives booked 5 against a size of 31.
        int booked = 0;
        for (PCBListBean.OrdersBean.ListBean day : room.getList()) {
            if (day.getOrderStatus() != 0) {
                booked++;
            }
        }
        return builder.setTitle(room.getBuildName() + "-" + room.getRoomName())
                .setMessage(String.format(Locale.CHINA, getString(R.string.shortrent_room_facts), booked, room.getList().size()))
                .create();
    }

    /**
     * Statuses 1 to 4 have their own names. Any other value, 0 and 5 included, shows as completed.
     */
    private static int statusName(int orderStatus) {
        switch (orderStatus) {
            case 1:
                return R.string.reservation;
            case 2:
                return R.string.live_in;
            case 3:
                return R.string.checkout;
            case 4:
                return R.string.room_cancel;
            default:
                return R.string.order_complete;
        }
    }
}
