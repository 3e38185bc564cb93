package com.lorrotra.house.keeper.model.rent.close;

import java.util.List;

/**
 * The bill to settle for a room (meterRead/editMeter): its month and period, the address, the
 * rent, the contract it belongs to, the day the rent is due, and its fee items (metered items
 * with their readings, and fixed fees).
 */
public class EditClostBillBean {

    private String billMonth;
    /**
     * Metered items and fixed fees share this one list.
     */
    private List<CostItemBean> feeList;
    private String address;
    private String beginDate;
    private String endDate;
    /**
     * A double, so rent may carry fractions of a yuan. The save form names the same amount
     * rentalFee, not rentFee.
     */
    private double rentFee;
    private int contractId;
    /**
     * The due day arrives as a string.
     */
    private String payDay;

    public String getBillMonth() {
        return billMonth;
    }

    public List<CostItemBean> getFeeList() {
        return feeList;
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

    public double getRentFee() {
        return rentFee;
    }

    public int getContractId() {
        return contractId;
    }

    public String getPayDay() {
        return payDay;
    }
}
