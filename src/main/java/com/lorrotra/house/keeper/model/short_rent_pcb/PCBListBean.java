package com.lorrotra.house.keeper.model.short_rent_pcb;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A month of the sales-control board (worder/loadorders): per day, the rooms still free
 * ({date: count}), and per room, one entry for each day of the month.
 */
public class PCBListBean {

    /**
     * Each map is keyed by date with the count of free rooms, and one element may hold one or more
     * dates.
     */
    private List<Map<String, Integer>> count;
    private List<OrdersBean> orders;

    public List<Map<String, Integer>> getCount() {
        return count;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    /** A room and its days. */
    public static class OrdersBean implements Serializable {
        private String buildName;
        private String roomName;
        /**
         * One entry per day of the month, e.g. 31 entries for a 31-day month.
         */
        private List<ListBean> list;

        public String getBuildName() {
            return buildName;
        }

        public String getRoomName() {
            return roomName;
        }

        public List<ListBean> getList() {
            return list;
        }

        /** One day of a room: 0 free, else the status of the order that holds it. */
        public static class ListBean implements Serializable {
            /**
             * 0 means free; any other value is taken from the order holding the day.
             */
            private int orderStatus;
            private String buildName;
            private String roomName;
            private String reserveName;
            private String orderNo;

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getBuildName() {
                return buildName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getReserveName() {
                return reserveName;
            }

            public String getOrderNo() {
                return orderNo;
            }
        }
    }
}
