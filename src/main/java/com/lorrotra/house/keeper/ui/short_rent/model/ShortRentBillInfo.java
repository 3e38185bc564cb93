/*
 * Pairs a single order with its guest list, read only through getters. No setters or constructors
 * are declared, so fields keep Java defaults (null for objects, 0 for numbers) unless written from
 * outside.
 */
package com.lorrotra.house.keeper.ui.short_rent.model;

import java.util.List;

/**
 * One short-rent order with its guests (worder/getoneorder).
 */
public class ShortRentBillInfo {

    /**
     * getOrder() and getGuests() return null when unset, so a response without guests gives null
     * rather than an empty list.
     */
    private OrderBean order;
    private List<GuestsBean> guests;

    public OrderBean getOrder() {
        return order;
    }

    public List<GuestsBean> getGuests() {
        return guests;
    }

    /** The booking: who booked, the amount, where it came from, the stay and its status (1-5). */
    public static class OrderBean {
        private String reserveName;
        private String reservePhone;
        /**
         * orderMoney is a primitive double. A missing amount reads as 0.0, and the value carries
         * binary floating-point rounding, which can show extra digits unless it is formatted.
         */
        private double orderMoney;
        private String orderSource;
        private String orderNo;
        /**
         * The planned and actual check-in times are plain strings, so any comparison between them
         * has to parse them first.
         */
        private String checkInBeginTime;
        private String checkInEndTime;
        private String realChechInTime;
        private String remark;
        /**
         * Being an int, a missing status reads as 0.
         */
        private int orderStatus;

        public String getReserveName() {
            return reserveName;
        }

        public String getReservePhone() {
            return reservePhone;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCheckInBeginTime() {
            return checkInBeginTime;
        }

        public String getCheckInEndTime() {
            return checkInEndTime;
        }

        public String getRealChechInTime() {
            return realChechInTime;
        }

        public String getRemark() {
            return remark;
        }

        public int getOrderStatus() {
            return orderStatus;
        }
    }

    /** A guest of the stay and the identity document shown. */
    public static class GuestsBean {
        /**
         * Every guest field is a string returned unchanged; nothing here validates the mobile
         * number or the ID number.
         */
        private String guestName;
        private String guestMobile;
        private String guestIdTypeName;
        private String guestIdNumber;

        public String getGuestName() {
            return guestName;
        }

        public String getGuestMobile() {
            return guestMobile;
        }

        public String getGuestIdTypeName() {
            return guestIdTypeName;
        }

        public String getGuestIdNumber() {
            return guestIdNumber;
        }
    }
}
