package com.lorrotra.house.keeper.model.lookmanagenet;

import java.util.List;

/**
 * One page of the door passwords for the records screen (showhouse/pwdList).
 */
public class PasswordRecordBean {

    private List<PasswordRecordList> list;

    public List<PasswordRecordList> getList() {
        return list;
    }

    /**
     * One password: when it was made, its status (0 disabled, 1 effective, 2 expired), the
     * door-lock password and window, the visitor and phone, and the rooms it opens.
     */
    public static class PasswordRecordList {
        /**
         * pid identifies the password; the other fields are only shown.
         */
        private int pid;
        private String date;
        /**
         * Only 0, 1 and 2 are named; any other value passes through unmapped.
         */
        private int status;
        private String housePwd;
        /**
         * The window arrives as strings and is not parsed or checked here.
         */
        private String startTime;
        private String endTime;
        private String phone;
        private String visitor;
        /**
         * One password can open several rooms; the array stays null if the reply has none.
         */
        private String[] houses;

        public int getPid() {
            return pid;
        }

        public String getDate() {
            return date;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter: a screen can change a row's status in place, while every other field
         * stays as the reply gave it.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getHousePwd() {
            return housePwd;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getVisitor() {
            return visitor;
        }

        public String[] getHouses() {
            return houses;
        }
    }
}
