/*
 * Holds one rental contract as a serializable data bean: tenant details, room id, amounts,
 * contract and billing dates, and a list of ContractCostItemBean fee entries. Every value goes in
 * and out through plain getters and setters with no checks. toString prints all fields, including
 * the nested fee list.
 */
package com.lorrotra.house.keeper.model.rent.open;

import java.io.Serializable;
import java.util.List;

/**
 * 租赁合同bean
 */

public class ContractBean implements Serializable {

    /**
     * Fixed so that serialized instances still load after the class changes; altering it makes
     * previously serialized beans fail to load with an InvalidClassException.
     */
    private static final long serialVersionUID = 54246375868703660L;
    /**
     * name, phone and identityCard are free text with no format checks.
     */
    private String            name;
    private String            phone;
    /**
     * roomId and sex are ints, so an unset bean reports 0 for both rather than null.
     */
    private int roomId;
    private int sex;
    private String            identityCard;
    /**
     * The amount and date fields from here down are Strings stored exactly as given; nothing
     * parses or validates them, so a malformed number or date passes through unchanged.
     */
    private String            pledgeNum;
    private String            payNum;
    private String            rentFee;
    private String            antecedentMoney;
    private String            beginTime;
    private String            endTime;
    private String            payDate;
    private String            billbeginDate;
    private String            billEndDate;
    private String            recRentFee;
    /**
     * Stays null until setFeeList is called; the getter hands back the same list object, so edits
     * made through it change this bean.
     */
    private List<ContractCostItemBean> feeList;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getPledgeNum() {
        return pledgeNum;
    }

    public void setPledgeNum(String pledgeNum) {
        this.pledgeNum = pledgeNum;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getRentFee() {
        return rentFee;
    }

    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
    }

    public String getAntecedentMoney() {
        return antecedentMoney;
    }

    public void setAntecedentMoney(String antecedentMoney) {
        this.antecedentMoney = antecedentMoney;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getBillbeginDate() {
        return billbeginDate;
    }

    public void setBillbeginDate(String billbeginDate) {
        this.billbeginDate = billbeginDate;
    }

    public String getBillEndDate() {
        return billEndDate;
    }

    public void setBillEndDate(String billEndDate) {
        this.billEndDate = billEndDate;
    }

    public String getRecRentFee() {
        return recRentFee;
    }

    public void setRecRentFee(String recRentFee) {
        this.recRentFee = recRentFee;
    }

    public List<ContractCostItemBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<ContractCostItemBean> feeList) {
        this.feeList = feeList;
    }

    @Override
    public String toString() {
        // The printed prefix is RentContractBean rather than the class name, and feeList prints
        // through each ContractCostItemBean's own toString; a null list prints as null.
        return "RentContractBean{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", roomId=" + roomId +
                ", sex=" + sex +
                ", identityCard='" + identityCard + '\'' +
                ", pledgeNum='" + pledgeNum + '\'' +
                ", payNum='" + payNum + '\'' +
                ", rentFee='" + rentFee + '\'' +
                ", antecedentMoney='" + antecedentMoney + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", payDate='" + payDate + '\'' +
                ", billbeginDate='" + billbeginDate + '\'' +
                ", billEndDate='" + billEndDate + '\'' +
                ", recRentFee='" + recRentFee + '\'' +
                ", feeList=" + feeList +
                '}';
    }
}
