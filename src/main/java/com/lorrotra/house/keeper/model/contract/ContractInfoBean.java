/*
 * Holds one rental contract's details as a serializable bean: tenant and contact data, room and
 * building, rent, deposit and payment counts, the signing state of both parties, template data,
 * and a list of fee items of the inner MyFeeList type. Every field except serialVersionUID has a
 * plain getter and setter that store and return the value unchanged, with no checks. The bean
 * therefore keeps whatever a caller or a deserializer puts in it. Dates and times are kept as
 * text, amounts as double, and codes and ids as int, with payDate as long. toString renders most
 * fields on one line.
 */
package com.lorrotra.house.keeper.model.contract;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no custom readObject or writeObject, so default serialization
 * writes every non-static field, feeList and its MyFeeList items included. The list object and
 * each item must then be serializable as well, which MyFeeList is.
 */
public class ContractInfoBean implements Serializable {
    /**
     * Fixes the stream version of this class: serialized copies stay readable while the value is
     * unchanged, and changing it makes older serialized forms fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2343263843178624655L;
    /**
     * Text contract number held apart from the numeric contractId further down; both are set on
     * their own and nothing here keeps them in step.
     */
    private String contractNo;
    /**
     * pledgeNum and payNum are int here, while OutRentBean carries the same-named values as text.
     * A primitive that is never set reads 0, so an absent value and an explicit zero look the
     * same.
     */
    private int pledgeNum;
    /**
     * antecedentMoney, rentFee and recRentFee are binary double values, so decimal amounts are not
     * always exact: adding 0.1 and 0.2 gives 0.30000000000000004.
     */
    private double antecedentMoney;
    /**
     * Time values in this bean are plain strings that nothing here parses or checks. One that is
     * never set stays null, and toString then prints it as iinitRecFeeEndTime='null'.
     */
    private String iinitRecFeeEndTime;
    private int roomId;
    private int payNum;
    private String operatorSignName;
    private String userSignName;
    private String beginTime;
    private String userSignTime;
    private String iinitRecFeeBeginTime;
    private String address;
    /**
     * The operator side's signing state is a bare int code, next to its name and time;
     * userSignStatus, userSignName and userSignTime hold the same for the user side. No code here
     * links these fields or checks their values.
     */
    private int operatorSignStatus;
    private int sex;
    private String identityCard;
    private String operatorSignTime;
    private double rentFee;
    private String phone;
    private String name;
    private int contractId;
    private double recRentFee;
    private String endTime;
    private int userSignStatus;
    /**
     * Held as long, while OutRentBean keeps payDate as a String; this class does no conversion
     * between the two.
     */
    private long payDate;
    private int paySecond;   //还剩余的时间
    private int status;
    private int lastContractId;
    private String subsidiary;
    private int signType;

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getPledgeNum() {
        return pledgeNum;
    }

    public void setPledgeNum(int pledgeNum) {
        this.pledgeNum = pledgeNum;
    }

    public double getAntecedentMoney() {
        return antecedentMoney;
    }

    public void setAntecedentMoney(double antecedentMoney) {
        this.antecedentMoney = antecedentMoney;
    }

    public String getIinitRecFeeEndTime() {
        return iinitRecFeeEndTime;
    }

    public void setIinitRecFeeEndTime(String iinitRecFeeEndTime) {
        this.iinitRecFeeEndTime = iinitRecFeeEndTime;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }

    public String getOperatorSignName() {
        return operatorSignName;
    }

    public void setOperatorSignName(String operatorSignName) {
        this.operatorSignName = operatorSignName;
    }

    public String getUserSignName() {
        return userSignName;
    }

    public void setUserSignName(String userSignName) {
        this.userSignName = userSignName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getUserSignTime() {
        return userSignTime;
    }

    public void setUserSignTime(String userSignTime) {
        this.userSignTime = userSignTime;
    }

    public String getIinitRecFeeBeginTime() {
        return iinitRecFeeBeginTime;
    }

    public void setIinitRecFeeBeginTime(String iinitRecFeeBeginTime) {
        this.iinitRecFeeBeginTime = iinitRecFeeBeginTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getOperatorSignStatus() {
        return operatorSignStatus;
    }

    public void setOperatorSignStatus(int operatorSignStatus) {
        this.operatorSignStatus = operatorSignStatus;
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

    public String getOperatorSignTime() {
        return operatorSignTime;
    }

    public void setOperatorSignTime(String operatorSignTime) {
        this.operatorSignTime = operatorSignTime;
    }

    public double getRentFee() {
        return rentFee;
    }

    public void setRentFee(double rentFee) {
        this.rentFee = rentFee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public double getRecRentFee() {
        return recRentFee;
    }

    public void setRecRentFee(double recRentFee) {
        this.recRentFee = recRentFee;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getUserSignStatus() {
        return userSignStatus;
    }

    public void setUserSignStatus(int userSignStatus) {
        this.userSignStatus = userSignStatus;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    /**
     * Returns the int field widened to long, so the value never leaves int range even though the
     * return type is long, and the setter accepts only an int.
     */
    public long getPaySecond() {
        return paySecond;
    }

    public void setPaySecond(int paySecond) {
        this.paySecond = paySecond;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared among the accessors rather than with the other fields. It is null until setFeeList
     * is called, and the getter returns the very list that was set, so a change made through
     * either reference is seen by the bean.
     */
    private List<MyFeeList> feeList;

    public List<MyFeeList> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<MyFeeList> feeList) {
        this.feeList = feeList;
    }

    public int getLastContractId() {
        return lastContractId;
    }

    public void setLastContractId(int lastContractId) {
        this.lastContractId = lastContractId;
    }

    public String getSubsidiary() {
        return subsidiary;
    }

    public void setSubsidiary(String subsidiary) {
        this.subsidiary = subsidiary;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    /**
     * freeRentEndtTime keeps this exact spelling in its getter and setter, so any code or mapping
     * that refers to it must use the same name.
     */
    private String freeRentBeginTime;
    private String freeRentEndtTime;
    /**
     * authFlag, configIsChange and firstBillresult are int codes whose allowed values this class
     * does not define; one that is never set reads 0.
     */
    private int authFlag;
    private String buildName;
    private int configIsChange;
    private int firstBillId;
    private int firstBillresult;
    private String roomName;
    private int templateId;
    private String templateName;
    private int temDefault;
    private String createBy;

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

    public int getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public int getConfigIsChange() {
        return configIsChange;
    }

    public void setConfigIsChange(int configIsChange) {
        this.configIsChange = configIsChange;
    }

    public int getFirstBillId() {
        return firstBillId;
    }

    public void setFirstBillId(int firstBillId) {
        this.firstBillId = firstBillId;
    }

    public int getFirstBillresult() {
        return firstBillresult;
    }

    public void setFirstBillresult(int firstBillresult) {
        this.firstBillresult = firstBillresult;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getTemDefault() {
        return temDefault;
    }

    public void setTemDefault(int temDefault) {
        this.temDefault = temDefault;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    @Override
    public String toString() {
        // Builds one line such as ContractInfoBean{contractNo='C1', pledgeNum=1, ...}: text fields
        // are wrapped in single quotes and numbers are not. feeList is printed by the list's own
        // toString, which calls MyFeeList.toString for each item, or as null when no list is set.
        return "ContractInfoBean{" +
                "contractNo='" + contractNo + '\'' +
                ", pledgeNum=" + pledgeNum +
                ", antecedentMoney=" + antecedentMoney +
                ", iinitRecFeeEndTime='" + iinitRecFeeEndTime + '\'' +
                ", roomId=" + roomId +
                ", payNum=" + payNum +
                ", operatorSignName='" + operatorSignName + '\'' +
                ", userSignName='" + userSignName + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", userSignTime='" + userSignTime + '\'' +
                ", iinitRecFeeBeginTime='" + iinitRecFeeBeginTime + '\'' +
                ", address='" + address + '\'' +
                ", operatorSignStatus=" + operatorSignStatus +
                ", sex=" + sex +
                ", identityCard='" + identityCard + '\'' +
                ", operatorSignTime='" + operatorSignTime + '\'' +
                ", rentFee=" + rentFee +
                ", phone='" + phone + '\'' +
                ", name='" + name + '\'' +
                ", contractId=" + contractId +
                ", recRentFee=" + recRentFee +
                ", endTime='" + endTime + '\'' +
                ", userSignStatus=" + userSignStatus +
                ", payDate=" + payDate +
                ", paySecond=" + paySecond +
                ", status=" + status +
                ", lastContractId=" + lastContractId +
                ", subsidiary='" + subsidiary + '\'' +
                ", signType=" + signType +
                ", feeList=" + feeList +
                ", freeRentBeginTime='" + freeRentBeginTime + '\'' +
                ", freeRentEndtTime='" + freeRentEndtTime + '\'' +
                ", authFlag=" + authFlag +
                ", buildName='" + buildName + '\'' +
                ", configIsChange=" + configIsChange +
                ", firstBillId=" + firstBillId +
                ", firstBillresult=" + firstBillresult +
                ", roomName='" + roomName + '\'' +
                ", templateId=" + templateId +
                ", templateName='" + templateName + '\'' +
                ", temDefault=" + temDefault +
                '}';
    }

    /**
     * A non-static inner class, so every item holds a hidden reference to the ContractInfoBean it
     * was created through and can only be made from an existing bean, as bean.new MyFeeList().
     * Serializing an item on its own therefore also writes its enclosing bean.
     */
    public class MyFeeList implements Serializable {

        /**
         * Separate stream version for the inner class; the same rule as the outer field applies
         * when it changes.
         */
        private static final long serialVersionUID = -1574631622598679045L;

        /**
         * ifScale and lowScale are kept as text while iinitScale is a double; each is stored
         * exactly as given, with no conversion between them.
         */
        private String ifScale;

        public String getIfScale() {
            return ifScale;
        }

        public void setIfScale(String ifScale) {
            this.ifScale = ifScale;
        }


        private int costId;
        private String units;
        private String unitsName;
        private String title;
        private double unitsFee;
        private double iinitScale;
        private String nAdd;
        private String lowScale;

        public int getCostId() {
            return costId;
        }

        public void setCostId(int costId) {
            this.costId = costId;
        }

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
        }

        public String getUnitsName() {
            return unitsName;
        }

        public void setUnitsName(String unitsName) {
            this.unitsName = unitsName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getUnitsFee() {
            return unitsFee;
        }

        public void setUnitsFee(double unitsFee) {
            this.unitsFee = unitsFee;
        }

        public double getIinitScale() {
            return iinitScale;
        }

        public void setIinitScale(double iinitScale) {
            this.iinitScale = iinitScale;
        }

        /**
         * These accessors keep the field's lowercase first letter after get and set, so their
         * names match the field nAdd exactly.
         */
        public String getnAdd() {
            return nAdd;
        }

        public void setnAdd(String nAdd) {
            this.nAdd = nAdd;
        }

        public String getLowScale() {
            return lowScale;
        }

        public void setLowScale(String lowScale) {
            this.lowScale = lowScale;
        }


        @Override
        public String toString() {
            // Renders one fee item, for example MyFeeList{ifScale='1', costId=3, ...}. It prints
            // only the item's own fields and never the enclosing bean, so printing a
            // ContractInfoBean's feeList does not loop back into the bean.
            return "MyFeeList{" +
                    "ifScale='" + ifScale + '\'' +
                    ", costId=" + costId +
                    ", units='" + units + '\'' +
                    ", unitsName='" + unitsName + '\'' +
                    ", title='" + title + '\'' +
                    ", unitsFee=" + unitsFee +
                    ", iinitScale=" + iinitScale +
                    ", nAdd='" + nAdd + '\'' +
                    ", lowScale='" + lowScale + '\'' +
                    '}';
        }

    }
}
