/*
 * A read-only holder for one password's detail: the top level carries the visitor, the phone and
 * the message text, while the door-lock password sits in one nested HousesPwd and the
 * entrance-guard passwords in a list of RkeList, each with its own window and supplier.
 */
package com.lorrotra.house.keeper.model.password;

import java.util.List;

/**
 * One viewing password (showhouse/getPwdInfoV2): the door-lock password, the entrance-guard
 * passwords, the visitor, the phone it was texted to and the text to send.
 */
public class PasswordDetailBean2 {

    /**
     * The text to send is kept as it arrives; nothing here builds it from the fields below.
     */
    private String sms;
    private HousesPwd housesPwd;
    /**
     * May hold several entrance guards, one entry each; the getter returns this list itself and
     * not a copy, so a change made by a caller shows up in this object.
     */
    private List<RkeList> rkeList;
    private String phone;
    private String visitor;

    public String getSms() {
        return sms;
    }

    public HousesPwd getHousesPwd() {
        return housesPwd;
    }

    public List<RkeList> getRkeList() {
        return rkeList;
    }

    public String getPhone() {
        return phone;
    }

    public String getVisitor() {
        return visitor;
    }

    /** The door-lock password: its window, status (1 effective), used flag and lock supplier. */
    public static class HousesPwd {
        /**
         * The window is kept as the server's strings; nothing here parses or compares them.
         */
        private String startTime;
        private String endTime;
        private String pwd;
        private int status;
        private int used;
        private int supplier;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPwd() {
            return pwd;
        }

        public int getStatus() {
            return status;
        }

        public int getUsed() {
            return used;
        }

        public int getSupplier() {
            return supplier;
        }
    }

    /** One entrance-guard password. */
    public static class RkeList {
        private String pwd;
        private String rkeName;
        private String startTime;
        private String endTime;
        private int supplier;

        public String getPwd() {
            return pwd;
        }

        public String getRkeName() {
            return rkeName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getSupplier() {
            return supplier;
        }
    }
}
