/*
 * Filled only through its setters and has no getters, so its fields are read only by whatever
 * serializes the object.
 */
package com.lorrotra.house.keeper.model.rent.close;

import java.util.List;

/**
 * A settled bill as it is saved (meterRead/saveMeter, the "ds" JSON): month, period, rent, total,
 * contract and fee items.
 */
public class SaveClostBillBean {

    private String billMonth;
    private String beginDate;
    private String endDate;
    /**
     * The key here is rentalFee, while the bill read from meterRead/editMeter calls its rent
     * rentFee, so the value has to be copied across by hand.
     */
    private double rentalFee;
    /**
     * totalFee is stored as given; nothing here sums the rent and the fee items.
     */
    private double totalFee;
    private int contractId;
    private List<SaveCostItemBean> feeList;

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setRentalFee(double rentalFee) {
        this.rentalFee = rentalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setFeeList(List<SaveCostItemBean> feeList) {
        this.feeList = feeList;
    }
}
