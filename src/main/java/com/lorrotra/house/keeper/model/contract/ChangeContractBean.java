/*
 * Holds the fields of a contract change as plain strings, plus a list of fee rows in the inner
 * FeeList class, with getters, setters and a toString that prints every field, including each fee
 * row. It has no logic of its own. It only carries values between whatever fills it and whatever
 * reads it, and it implements Serializable so it can be passed where serialization is required.
 */
package com.lorrotra.house.keeper.model.contract;

import java.io.Serializable;
import java.util.List;

public class ChangeContractBean implements Serializable {
    /**
     * Fixed serialization id. Changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID=-2426767933799787034L;
    private String phone;
    /**
     * pledgeNum, payNum and payDate are Strings here, while ContractHistoryInfoBean stores fields
     * of the same names as int, so values moving between the two must be converted.
     */
    private String pledgeNum;
    private String payNum;
    private String rentFee;
    private String antecedentMoney;
    private String beginTime;
    private String endTime;
    private String payDate;

    /**
     * Prints feeList through List.toString, which calls FeeList.toString for each entry. A null
     * list prints as the text null.
     */
    @Override
    public String toString() {
        return "ChangeContractBean{" +
                "phone='" + phone + '\'' +
                ", pledgeNum='" + pledgeNum + '\'' +
                ", payNum='" + payNum + '\'' +
                ", rentFee='" + rentFee + '\'' +
                ", antecedentMoney='" + antecedentMoney + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", payDate='" + payDate + '\'' +
                ", feeList=" + feeList +
                '}';
    }

    /**
     * Declared below toString, but field order has no effect. The list is null until setFeeList is
     * called.
     */
    private List<FeeList> feeList;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public List<FeeList> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<FeeList> feeList) {
        this.feeList = feeList;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * Non-static inner class, so each FeeList instance is tied to an enclosing ChangeContractBean
     * and is created through one, as in bean.new FeeList(). Serializing a FeeList also writes that
     * enclosing bean.
     */
    public class FeeList implements Serializable{

        private static final long serialVersionUID = 5382614279824444207L;

        private String title;
        private String units;
        private String unitsFee;
        private String lowScale;
        /**
         * iinitScale, like lowScale and unitsFee, is text and is not parsed or checked here.
         */
        private String iinitScale;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public String getUnitsFee() {
            return unitsFee;
        }

        public void setUnitsFee(String unitsFee) {
            this.unitsFee = unitsFee;
        }

        public String getLowScale() {
            return lowScale;
        }

        public void setLowScale(String lowScale) {
            this.lowScale = lowScale;
        }

        public String getIinitScale() {
            return iinitScale;
        }

        public void setIinitScale(String iinitScale) {
            this.iinitScale = iinitScale;
        }

        @Override
        public String toString() {
            return "FeeList{" +
                    "title='" + title + '\'' +
                    ", units='" + units + '\'' +
                    ", unitsFee='" + unitsFee + '\'' +
                    ", lowScale='" + lowScale + '\'' +
                    ", iinitScale='" + iinitScale + '\'' +
                    '}';
        }
    }
}
