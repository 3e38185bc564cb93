/*
 * Holds one report payload as three independent groups of figures: room counts as ints, bill
 * amounts as doubles, and user counts with a list of value, label and type entries. Each group is
 * a static nested class, so it can be built and filled without a ReportData and attached later
 * through the matching setter. Nothing here computes, validates or cross-checks a figure. Each
 * value is whatever a caller or mapper sets; unset numbers stay at zero and unset references stay
 * null.
 */
package com.lorrotra.house.keeper.model.report;

import java.util.List;

/**
 * Top-level container; any of its three groups may be null until set, and toString then prints the
 * word null in that place.
 */
public class ReportData {

    private RoomDataBean roomData;
    private BillDataBean billData;
    private UserDataBean userData;

    public RoomDataBean getRoomData() {
        return roomData;
    }

    public void setRoomData(RoomDataBean roomData) {
        this.roomData = roomData;
    }

    public BillDataBean getBillData() {
        return billData;
    }

    public void setBillData(BillDataBean billData) {
        this.billData = billData;
    }

    public UserDataBean getUserData() {
        return userData;
    }

    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on each group, so UserDataBean shows its counts and
        // list, while RoomDataBean and BillDataBean, which override nothing, print in the default
        // Object form of class name and hash code.
        return "ReportData{" +
                "roomData=" + roomData +
                ", billData=" + billData +
                ", userData=" + userData +
                '}';
    }

    /**
     * Five int counters with plain accessors; the accessor names keep the underscores of the
     * fields, as getIn_due_num does for in_due_num.
     */
    public static class RoomDataBean {

        private int in_due_num;
        private int then_due_num;
        private int fault_num;
        private int free_num;
        private int not_due_num;

        public int getIn_due_num() {
            return in_due_num;
        }

        public void setIn_due_num(int in_due_num) {
            this.in_due_num = in_due_num;
        }

        public int getThen_due_num() {
            return then_due_num;
        }

        public void setThen_due_num(int then_due_num) {
            this.then_due_num = then_due_num;
        }

        public int getFault_num() {
            return fault_num;
        }

        public void setFault_num(int fault_num) {
            this.fault_num = fault_num;
        }

        public int getFree_num() {
            return free_num;
        }

        public void setFree_num(int free_num) {
            this.free_num = free_num;
        }

        public int getNot_due_num() {
            return not_due_num;
        }

        public void setNot_due_num(int not_due_num) {
            this.not_due_num = not_due_num;
        }
    }

    /**
     * Four double amounts held as binary floating point, so sums can carry rounding error (0.1
     * plus 0.2 gives 0.30000000000000004) and may need rounding before display.
     */
    public static class BillDataBean {

        private double pre_num;
        private double pledge_fee;
        private double not_pay_fee;
        private double this_month_fee;

        public double getPre_num() {
            return pre_num;
        }

        public void setPre_num(double pre_num) {
            this.pre_num = pre_num;
        }

        public double getPledge_fee() {
            return pledge_fee;
        }

        public void setPledge_fee(double pledge_fee) {
            this.pledge_fee = pledge_fee;
        }

        public double getNot_pay_fee() {
            return not_pay_fee;
        }

        public void setNot_pay_fee(double not_pay_fee) {
            this.not_pay_fee = not_pay_fee;
        }

        public double getThis_month_fee() {
            return this_month_fee;
        }

        public void setThis_month_fee(double this_month_fee) {
            this.this_month_fee = this_month_fee;
        }
    }

    /**
     * totalNum is stored as given and is not derived from manNum and womanNum, so nothing here
     * keeps it equal to their sum.
     */
    public static class UserDataBean {

        private int manNum;
        private int totalNum;
        private int womanNum;
        private int notAuthNum;
        private List<ListBean> list;

        public int getManNum() {
            return manNum;
        }

        public void setManNum(int manNum) {
            this.manNum = manNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getWomanNum() {
            return womanNum;
        }

        public void setWomanNum(int womanNum) {
            this.womanNum = womanNum;
        }

        public int getNotAuthNum() {
            return notAuthNum;
        }

        public void setNotAuthNum(int notAuthNum) {
            this.notAuthNum = notAuthNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getList, and a null argument leaves list null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            return "UserDataBean{" +
                    "manNum=" + manNum +
                    ", totalNum=" + totalNum +
                    ", womanNum=" + womanNum +
                    ", notAuthNum=" + notAuthNum +
                    ", list=" + list +
                    '}';
        }

        /**
         * One entry of the user list: an int value with label and type strings, none of which is
         * checked.
         */
        public static class ListBean {

            private int value;
            private String label;
            private String type;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            @Override
            public String toString() {
                // Label and type are wrapped in single quotes, so a null field prints as 'null'.
                return "ListBean{" +
                        "value=" + value +
                        ", label='" + label + '\'' +
                        ", type='" + type + '\'' +
                        '}';
            }
        }
    }
}
