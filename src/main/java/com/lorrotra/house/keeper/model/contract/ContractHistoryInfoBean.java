/*
 * Holds the full record of one contract change history entry: tenant, room, dates, fees, signing
 * state, and a list of fee rows in the inner FeeList class. It only stores values. Getters and
 * setters read and write the fields directly, and toString prints them all, including feeList.
 * Until set, int fields default to 0 and String and List fields to null, so a reader cannot tell
 * an unset int from a real zero.
 */
package com.lorrotra.house.keeper.model.contract;

import java.io.Serializable;
import java.util.List;

public class ContractHistoryInfoBean implements Serializable {
    /**
     * Fixed serialization id. Changing it breaks deserialization of instances stored under the old
     * value.
     */
    private static final long serialVersionUID=8051084746388258698L;
    /**
     * Dates and times in this class are kept as strings and are not parsed or compared here, so
     * their format is whatever the setter received.
     */
    private String freeRentBeginTime;
    /**
     * sex, signType, operatorSignStatus and userSignStatus are raw ints. Nothing in this class
     * gives meaning to particular values.
     */
    private int sex;
    private String phone;
    private int signType;
    /**
     * roomId stays 0 when it is not set.
     */
    private int roomId;
    private String endTime;
    /**
     * lastContractId and contractId are separate ints, and both are 0 when unset.
     */
    private int lastContractId;
    private String buildName;
    /**
     * payNum, payDate and pledgeNum are int here but String in ChangeContractBean. Copying between
     * the two needs conversion, which fails on non-numeric text.
     */
    private int payNum;
    private String name;
    /**
     * contractNo is a string, kept apart from the int contractId.
     */
    private String contractNo;
    private int payDate;
    private int contractId;
    private String operatorSignName;
    /**
     * iinitRecFeeBeginTime and iinitRecFeeEndTime keep this spelling in the field, the accessors
     * and the toString labels.
     */
    private String iinitRecFeeBeginTime;
    private int pledgeNum;
    private int operatorSignStatus;
    /**
     * authFlag is a raw int with no meaning assigned here.
     */
    private int authFlag;
    private String beginTime;
    private String operatorSignTime;
    /**
     * freeRentEndtTime keeps this spelling in the field, the getter, the setter and the toString
     * label.
     */
    private String freeRentEndtTime;
    /**
     * identityCard and phone are plain strings, and toString includes them in full, so any printed
     * form of this object shows them.
     */
    private String identityCard;
    private String userSignTime;
    private int userSignStatus;
    private String address;
    /**
     * antecedentMoney, rentFee and recRentFee are strings, which keeps them exactly as received,
     * but any arithmetic needs parsing first.
     */
    private String antecedentMoney;
    private String rentFee;
    private String recRentFee;
    private String iinitRecFeeEndTime;
    private String subsidiary;
    private String userSignName;
    /**
     * Null until setFeeList is called. The list is stored and returned as the same reference, so
     * changes made through the getter's result show in this bean.
     */
    private List<FeeList> feeList;

    public String getFreeRentBeginTime() {
        return freeRentBeginTime;
    }

    public void setFreeRentBeginTime(String freeRentBeginTime) {
        this.freeRentBeginTime = freeRentBeginTime;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getLastContractId() {
        return lastContractId;
    }

    public void setLastContractId(int lastContractId) {
        this.lastContractId = lastContractId;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getPayDate() {
        return payDate;
    }

    public void setPayDate(int payDate) {
        this.payDate = payDate;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getOperatorSignName() {
        return operatorSignName;
    }

    public void setOperatorSignName(String operatorSignName) {
        this.operatorSignName = operatorSignName;
    }

    public String getIinitRecFeeBeginTime() {
        return iinitRecFeeBeginTime;
    }

    public void setIinitRecFeeBeginTime(String iinitRecFeeBeginTime) {
        this.iinitRecFeeBeginTime = iinitRecFeeBeginTime;
    }

    public int getPledgeNum() {
        return pledgeNum;
    }

    public void setPledgeNum(int pledgeNum) {
        this.pledgeNum = pledgeNum;
    }

    public int getOperatorSignStatus() {
        return operatorSignStatus;
    }

    public void setOperatorSignStatus(int operatorSignStatus) {
        this.operatorSignStatus = operatorSignStatus;
    }

    public int getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getOperatorSignTime() {
        return operatorSignTime;
    }

    public void setOperatorSignTime(String operatorSignTime) {
        this.operatorSignTime = operatorSignTime;
    }

    public String getFreeRentEndtTime() {
        return freeRentEndtTime;
    }

    public void setFreeRentEndtTime(String freeRentEndtTime) {
        this.freeRentEndtTime = freeRentEndtTime;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getUserSignTime() {
        return userSignTime;
    }

    public void setUserSignTime(String userSignTime) {
        this.userSignTime = userSignTime;
    }

    public int getUserSignStatus() {
        return userSignStatus;
    }

    public void setUserSignStatus(int userSignStatus) {
        this.userSignStatus = userSignStatus;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAntecedentMoney() {
        return antecedentMoney;
    }

    public void setAntecedentMoney(String antecedentMoney) {
        this.antecedentMoney = antecedentMoney;
    }

    public String getRentFee() {
        return rentFee;
    }

    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
    }

    public String getRecRentFee() {
        return recRentFee;
    }

    public void setRecRentFee(String recRentFee) {
        this.recRentFee = recRentFee;
    }

    public String getIinitRecFeeEndTime() {
        return iinitRecFeeEndTime;
    }

    public void setIinitRecFeeEndTime(String iinitRecFeeEndTime) {
        this.iinitRecFeeEndTime = iinitRecFeeEndTime;
    }

    public String getSubsidiary() {
        return subsidiary;
    }

    public void setSubsidiary(String subsidiary) {
        this.subsidiary = subsidiary;
    }

    public String getUserSignName() {
        return userSignName;
    }

    public void setUserSignName(String userSignName) {
        this.userSignName = userSignName;
    }

    public List<FeeList> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<FeeList> feeList) {
        this.feeList = feeList;
    }

    /**
     * Prints every field in declaration order. feeList entries print through FeeList, which does
     * not override toString, so each entry shows only its class name and hash code.
     */
    @Override
    public String toString() {
        return "ContractHistoryInfoBean{" +
                "freeRentBeginTime='" + freeRentBeginTime + '\'' +
                ", sex=" + sex +
                ", phone='" + phone + '\'' +
                ", signType=" + signType +
                ", roomId=" + roomId +
                ", endTime='" + endTime + '\'' +
                ", lastContractId=" + lastContractId +
                ", buildName='" + buildName + '\'' +
                ", payNum=" + payNum +
                ", name='" + name + '\'' +
                ", contractNo='" + contractNo + '\'' +
                ", payDate=" + payDate +
                ", contractId=" + contractId +
                ", operatorSignName='" + operatorSignName + '\'' +
                ", iinitRecFeeBeginTime='" + iinitRecFeeBeginTime + '\'' +
                ", pledgeNum=" + pledgeNum +
                ", operatorSignStatus=" + operatorSignStatus +
                ", authFlag=" + authFlag +
                ", beginTime='" + beginTime + '\'' +
                ", operatorSignTime='" + operatorSignTime + '\'' +
                ", freeRentEndtTime='" + freeRentEndtTime + '\'' +
                ", identityCard='" + identityCard + '\'' +
                ", userSignTime='" + userSignTime + '\'' +
                ", userSignStatus=" + userSignStatus +
                ", address='" + address + '\'' +
                ", antecedentMoney='" + antecedentMoney + '\'' +
                ", rentFee='" + rentFee + '\'' +
                ", recRentFee='" + recRentFee + '\'' +
                ", iinitRecFeeEndTime='" + iinitRecFeeEndTime + '\'' +
                ", subsidiary='" + subsidiary + '\'' +
                ", userSignName='" + userSignName + '\'' +
                ", feeList=" + feeList +
                '}';
    }

    /**
     * Non-static inner class, separate from ChangeContractBean.FeeList despite the shared name,
     * with the extra fields createTime, unitsName, costId and ifScale. Each instance needs an
     * enclosing ContractHistoryInfoBean to be created, and serializing one also writes that
     * enclosing bean.
     */
    public class FeeList implements Serializable{

        /**
         * Own serialization id, distinct from the outer class's id and from
         * ChangeContractBean.FeeList's.
         */
        private static final long serialVersionUID = 1037858551986786448L;

        /**
         * iinitScale, lowScale and unitsFee are text, with no parsing or checks in this class.
         */
        private String iinitScale;
        /**
         * createTime is text, like the outer class's time fields.
         */
        private String createTime;
        private String title;
        private String unitsFee;
        private String unitsName;
        private String units;
        private String lowScale;
        /**
         * costId and ifScale are ints that default to 0 when not set, and no values are checked
         * here.
         */
        private int costId;
        private int ifScale;

        public String getIinitScale() {
            return iinitScale;
        }

        public void setIinitScale(String iinitScale) {
            this.iinitScale = iinitScale;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUnitsFee() {
            return unitsFee;
        }

        public void setUnitsFee(String unitsFee) {
            this.unitsFee = unitsFee;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIfScale() {
            return ifScale;
        }

        public void setIfScale(int ifScale) {
            this.ifScale = ifScale;
        }

        public String getUnitsName() {
            return unitsName;
        }

        public void setUnitsName(String unitsName) {
            this.unitsName = unitsName;
        }

        public String getLowScale() {
            return lowScale;
        }

        public void setLowScale(String lowScale) {
            this.lowScale = lowScale;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public int getCostId() {
            return costId;
        }

        public void setCostId(int costId) {
            this.costId = costId;
        }
    }
}
