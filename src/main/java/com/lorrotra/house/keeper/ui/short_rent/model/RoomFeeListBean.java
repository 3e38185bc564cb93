package com.lorrotra.house.keeper.ui.short_rent.model;

import java.util.List;

/**
 * One page of finished short-rent orders with the room fee of the whole query
 * (worder/ getFinishOrderList).
 */
public class RoomFeeListBean {

    private List<ListBean> list;
    /**
     * The fee is text and covers the whole query, not only the orders in this page's list.
     */
    private String countRoomMoney;

    public List<ListBean> getList() {
        return list;
    }

    public String getCountRoomMoney() {
        return countRoomMoney;
    }

    /** A finished order: its room, number, date, room fee and status. */
    public static class ListBean {
        private String buildName;
        private String roomName;
        private String orderNo;
        private String orderDate;
        /**
         * This is a boxed Double, so it can be null. Unboxing it into a double then throws a
         * NullPointerException.
         */
        private Double orderMoney;
        private int orderId;
        private int orderStatus;

        public String getBuildName() {
            return buildName;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public Double getOrderMoney() {
            return orderMoney;
        }

        public int getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }
}
