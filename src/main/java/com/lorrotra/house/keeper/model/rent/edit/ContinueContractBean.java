/*
 * Set field by field and never read back here: the class has only setters, and money, dates and
 * counts stay as the strings the screen gathered, with no check on their format.
 */
package com.lorrotra.house.keeper.model.rent.edit;

import java.util.List;

/**
 * A contract's tenant, terms and fee items as the renewal screen sends them back (as JSON). Sex is
 * 1 for male, 2 for female.
 */
public class ContinueContractBean {

    /**
     * contractId names the contract and roomId its room; both are ints, unlike the text fields
     * below.
     */
    private int contractId;
    private int roomId;
    private String name;
    private String phone;
    private String identityCard;
    private int sex;
    /**
     * rentFee and antecedentMoney are strings, so a blank or malformed amount passes through this
     * class unchanged.
     */
    private String rentFee;
    private String antecedentMoney;
    private String beginTime;
    private String endTime;
    private String pledgeNum;
    private String payNum;
    private String payDate;
    /**
     * Fee items use EditAddCostItemBean, a different type from the RentContractCostItemBean items
     * that RentContractBean loads, so items have to be converted when a loaded contract is sent
     * back.
     */
    private List<EditAddCostItemBean> feeList;

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
    }

    public void setAntecedentMoney(String antecedentMoney) {
        this.antecedentMoney = antecedentMoney;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPledgeNum(String pledgeNum) {
        this.pledgeNum = pledgeNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setFeeList(List<EditAddCostItemBean> feeList) {
        this.feeList = feeList;
    }
}
