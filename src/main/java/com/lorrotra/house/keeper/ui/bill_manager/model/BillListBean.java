package com.lorrotra.house.keeper.ui.bill_manager.model;

/**
 * One row of a page of bill/getBillManageList: a bill's id, month, room, period, amount and status
 * (result: 0 to receive, 1 received, 2 invalid, 101 overdue).
 */
public class BillListBean {

    private int billId;
    private String billMonthStr;
    private String address;
    private String beginDate;
    private String endDate;
    private String realityTotalFee;
    /**
     * A status code, not an index: 101 sits beside 0 to 2, so look it up by value, not by array
     * position.
     */
    private int result;

    public int getBillId() {
        return billId;
    }

    public String getBillMonthStr() {
        return billMonthStr;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRealityTotalFee() {
        return realityTotalFee;
    }

    public int getResult() {
        return result;
    }
}
