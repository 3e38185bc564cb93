/*
 * Carries the terms entered for letting a room as a serializable bean: contact phone, room id,
 * deposit and rent counts, rent and other amounts, lease and billing periods, a rent-free period,
 * a template id and a list of fee items. Apart from roomId and templateId, which are int, every
 * scalar value is kept as text. This includes the amounts and counts that ContractInfoBean holds
 * as numbers, so no parsing or rounding happens here. Each getter and setter stores and returns
 * its value unchanged, and toString renders every field on one line.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.model.rent.open.ContractCostItemBean;

import java.io.Serializable;
import java.util.List;

public class OutRentBean implements Serializable {
    /**
     * Fixes the serialized form's version; changing it makes previously serialized copies fail to
     * load.
     */
    private static final long serialVersionUID = 54246375868703660L;
    private String phone;// 是	联系电话	是
    /**
     * One of only two int fields here: left unset it reads 0, whereas the text fields read null.
     */
    private int roomId;//	是
    private String pledgeNum;// 是	押金间数	是				0
    private String payNum;// 是	 租金间数	是				0
    /**
     * Amounts are text, so a value such as 1500.50 keeps its digits exactly as set. Nothing here
     * checks that it is a number or rounds it.
     */
    private String rentFee;// 是	租金	是				2000.00
    private String antecedentMoney;// 是	公摊	是				0.00
    private String beginTime;// 是	租赁开始时间	是				2017-11-09
    private String endTime;// 是	租赁结束时间	是				2018-11-09
    /**
     * A String here, while ContractInfoBean keeps payDate as long; this class does no conversion
     * between the two.
     */
    private String payDate;// 是	租金出账时间	是				1
    private String billbeginDate;// 是	水电开始时间	是				2017-11-09
    private String billEndDate;// 是	水电结束时间	是				2018-11-09
    private String recRentFee;// 是	再次递增租金	是				0.00
    private String subsidiary;
    /**
     * Holds ContractCostItemBean items rather than ContractInfoBean.MyFeeList. The list is null
     * until set, and for this bean to serialize, the list and its items must be serializable too.
     */
    private List<ContractCostItemBean> feeList;

    private String freeRentBeginTime;
    /**
     * freeRentEndtTime keeps this spelling in its accessors and in toString, so code that refers
     * to it must use the same name.
     */
    private String freeRentEndtTime;
    private int templateId;
    @Override
    public String toString() {
        // Prints text fields in single quotes, with unset ones shown as 'null'. templateId, though
        // an int, is also quoted, for example templateId='5', and feeList uses the list's own
        // toString.
        return "OutRentBean{" +
                "phone='" + phone + '\'' +
                ", roomId=" + roomId +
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
                ", subsidiary='" + subsidiary + '\'' +
                ", feeList=" + feeList +
                ", freeRentBeginTime='" + freeRentBeginTime + '\'' +
                ", freeRentEndtTime='" + freeRentEndtTime + '\'' +
                ", templateId='" + templateId + '\'' +
                '}';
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

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean.
     */
    public List<ContractCostItemBean> getFeeList() {
        return feeList;
    }

    /**
     * Keeps the caller's list reference as is; a null argument clears the list, and toString then
     * shows feeList=null.
     */
    public void setFeeList(List<ContractCostItemBean> feeList) {
        this.feeList = feeList;
    }

    public String getSubsidiary() {
        return subsidiary;
    }

    public void setSubsidiary(String subsidiary) {
        this.subsidiary = subsidiary;
    }


    public String getFreeRentBeginTime() {
        return freeRentBeginTime;
    }

    public void setFreeRentBeginTime(String freeRentBeginTime) {
        this.freeRentBeginTime = freeRentBeginTime;
    }

    public String getFreeRentEndtTime() {
        return freeRentEndtTime;
    }

    public void setFreeRentEndtTime(String freeRentEndtTime) {
        this.freeRentEndtTime = freeRentEndtTime;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }
}
