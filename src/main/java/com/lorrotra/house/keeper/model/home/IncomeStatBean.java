/*
 * Holds the home-screen income and reminder counts as a Serializable bean with plain getters and
 * setters. totalFee is the only fractional field; the other five are int counts that default to 0
 * until set.
 */
package com.lorrotra.house.keeper.model.home;

import java.io.Serializable;

public class IncomeStatBean implements Serializable {

    /**
     * A fixed serial version means changing the fields does not by itself change the id checked
     * when older serialized copies are read.
     */
    private static final long serialVersionUID = -19084508758692743L;
    /** 本月应收 */
    private int toRentNum;
    /** 小计 */
    private double totalFee;
    /** 近期到期 */
    private int contractNum;
    /** 欠费提醒 */
    private int dueNum;
    /** 账单提醒 */
    private int billNum;
    /** 维修提醒 */
    private int repairsNum;

    public int getToRentNum() {
        return toRentNum;
    }

    public void setToRentNum(int toRentNum) {
        this.toRentNum = toRentNum;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public int getContractNum() {
        return contractNum;
    }

    public void setContractNum(int contractNum) {
        this.contractNum = contractNum;
    }

    public int getDueNum() {
        return dueNum;
    }

    public void setDueNum(int dueNum) {
        this.dueNum = dueNum;
    }

    public int getBillNum() {
        return billNum;
    }

    public void setBillNum(int billNum) {
        this.billNum = billNum;
    }

    public int getRepairsNum() {
        return repairsNum;
    }

    public void setRepairsNum(int repairsNum) {
        this.repairsNum = repairsNum;
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order. For example, after setTotalFee(1200) with the
        // rest unset, it starts IncomeStatBean{toRentNum=0, totalFee=1200.0, ...}.
        return "IncomeStatBean{" +
                "toRentNum=" + toRentNum +
                ", totalFee=" + totalFee +
                ", contractNum=" + contractNum +
                ", dueNum=" + dueNum +
                ", billNum=" + billNum +
                ", repairsNum=" + repairsNum +
                '}';
    }
}
