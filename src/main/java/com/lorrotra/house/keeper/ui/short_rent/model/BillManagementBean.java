/*
 * Holds one page of order rows, read only through getters. No setters or constructors are
 * declared, so each field keeps its default (null or 0) unless something writes it from outside
 * these methods.
 */
package com.lorrotra.house.keeper.ui.short_rent.model;

import java.util.List;

/**
 * One page of short-rent orders (worder/getOrderListForPage).
 */
public class BillManagementBean {

    /**
     * This is null, not empty, when no list was set, so check getList() before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** An order row: its room, expected stay, when it was placed and its status (1-5). */
    public static class ListBean {
        /**
         * The int fields read 0 when absent, so a 0 id or status cannot be told apart from a
         * missing one.
         */
        private int orderId;
        private int orderStatus;
        private String buildName;
        private String roomName;
        /**
         * Times and dates are held as strings as received; nothing here parses or checks their
         * format.
         */
        private String checkInBeginTime;
        private String checkInEndTime;
        private String orderDate;

        public int getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getCheckInBeginTime() {
            return checkInBeginTime;
        }

        public String getCheckInEndTime() {
            return checkInEndTime;
        }

        public String getOrderDate() {
            return orderDate;
        }
    }
}
