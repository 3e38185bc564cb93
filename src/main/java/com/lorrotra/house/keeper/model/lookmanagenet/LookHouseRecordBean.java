package com.lorrotra.house.keeper.model.lookmanagenet;

import java.util.List;

/**
 * One page of the viewing history (showhouse/showRecord).
 */
public class LookHouseRecordBean {

    /**
     * Stays null when the reply carries no list, so an empty page need not arrive as an empty
     * list.
     */
    private List<HouseRecordList> list;

    public List<HouseRecordList> getList() {
        return list;
    }

    /** One visit: the room, the visitor and phone, and when the door opened (in seconds). */
    public static class HouseRecordList {
        private String houseName;
        private String visitor;
        /**
         * Seconds, not milliseconds: 1500000000 here becomes 1500000000000 for a Java Date.
         */
        private long time;
        private String phone;

        public String getHouseName() {
            return houseName;
        }

        public String getVisitor() {
            return visitor;
        }

        public long getTime() {
            return time;
        }

        public String getPhone() {
            return phone;
        }
    }
}
