/*
 * Carries one bill's details as a Serializable bean: address, dates, money amounts, water and
 * electricity figures and a result code, each behind a plain getter and setter. Amounts such as
 * rentFee, waterFee, electricityFee, managementFee and realityTotalFee are doubles, while
 * antecedentMoney and costList stay as text. Nothing is computed from the fields: the bean only
 * stores what it is given and prints it in toString.
 */
package com.lorrotra.house.keeper.model.bill;

import java.io.Serializable;

public class BillDetailBean implements Serializable{

    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7877734281221356013L;

    private String address;
    /**
     * Dates and times (createTime, beginDate, endDate, billMonth) are kept as Strings in whatever
     * format they arrive, and no parsing or validation happens here.
     */
    private String createTime;
    private String antecedentMoney;
    private double rentFee;
    /**
     * Kept as one String, and this class does not split or parse it.
     */
    private String costList;
    private String beginDate;
    private String endDate;
    /**
     * realityTotalFee is stored as given and is not checked against the sum of the individual
     * fees.
     */
    private double realityTotalFee;
    private String billMonth;
    /**
     * An int result code whose meanings are not defined in this class, and an unset bean reports
     * 0.
     */
    private int result;
    private String billId;
    /**
     * The water and electricity fees are stored next to their last and current scale values. The
     * bean does not derive either fee from the scales, so all of these fields must be set by
     * whoever fills the bean.
     */
    private double waterFee;
    private int lastWaterScale;
    private int currentWaterScale;
    private double electricityFee;
    private int lastElectricityScale;
    private int currentElectricityFeeScale;
    private double managementFee;// 物业费

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAntecedentMoney() {
        return antecedentMoney;
    }

    public void setAntecedentMoney(String antecedentMoney) {
        this.antecedentMoney = antecedentMoney;
    }

    public double getRentFee() {
        return rentFee;
    }

    public void setRentFee(double rentFee) {
        this.rentFee = rentFee;
    }

    public String getCostList() {
        return costList;
    }

    public void setCostList(String costList) {
        this.costList = costList;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public double getRealityTotalFee() {
        return realityTotalFee;
    }

    public void setRealityTotalFee(double realityTotalFee) {
        this.realityTotalFee = realityTotalFee;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public double getWaterFee() {
        return waterFee;
    }

    public void setWaterFee(double waterFee) {
        this.waterFee = waterFee;
    }

    public int getLastWaterScale() {
        return lastWaterScale;
    }

    public void setLastWaterScale(int lastWaterScale) {
        this.lastWaterScale = lastWaterScale;
    }

    public int getCurrentWaterScale() {
        return currentWaterScale;
    }

    public void setCurrentWaterScale(int currentWaterScale) {
        this.currentWaterScale = currentWaterScale;
    }

    public double getElectricityFee() {
        return electricityFee;
    }

    public void setElectricityFee(double electricityFee) {
        this.electricityFee = electricityFee;
    }

    public int getLastElectricityScale() {
        return lastElectricityScale;
    }

    public void setLastElectricityScale(int lastElectricityScale) {
        this.lastElectricityScale = lastElectricityScale;
    }

    public int getCurrentElectricityFeeScale() {
        return currentElectricityFeeScale;
    }

    public void setCurrentElectricityFeeScale(int currentElectricityFeeScale) {
        this.currentElectricityFeeScale = currentElectricityFeeScale;
    }

    public double getManagementFee() {
        return managementFee;
    }

    public void setManagementFee(double managementFee) {
        this.managementFee = managementFee;
    }

    /**
     * Strings are quoted and numbers are not, so an unset bean prints address='null' and
     * rentFee=0.0. Every field appears, in declaration order.
     */
    @Override
    public String toString() {
        return "BillDetailBean{" +
                "address='" + address + '\'' +
                ", createTime='" + createTime + '\'' +
                ", antecedentMoney='" + antecedentMoney + '\'' +
                ", rentFee=" + rentFee +
                ", costList='" + costList + '\'' +
                ", beginDate='" + beginDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", realityTotalFee=" + realityTotalFee +
                ", billMonth='" + billMonth + '\'' +
                ", result=" + result +
                ", billId='" + billId + '\'' +
                ", waterFee=" + waterFee +
                ", lastWaterScale=" + lastWaterScale +
                ", currentWaterScale=" + currentWaterScale +
                ", electricityFee=" + electricityFee +
                ", lastElectricityScale=" + lastElectricityScale +
                ", currentElectricityFeeScale=" + currentElectricityFeeScale +
                ", managementFee=" + managementFee +
                '}';
    }
}
