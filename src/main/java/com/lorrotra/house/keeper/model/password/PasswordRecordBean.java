package com.lorrotra.house.keeper.model.password;

import java.util.List;

/**
 * One page of the viewing passwords issued (showhouse/pwdListV2), newest first.
 */
public class PasswordRecordBean {

    /**
     * Newest first only as the server orders it; this bean never sorts.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One password: its id, visitor, room, window and status (1 effective). */
    public static class ListBean {
        private int pid;
        private String visitor;
        private String houseName;
        private String startTime;
        private String endTime;
        /**
         * Only 1 is named; other values pass through unmapped.
         */
        private int status;

        public int getPid() {
            return pid;
        }

        public String getVisitor() {
            return visitor;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }
    }
}
