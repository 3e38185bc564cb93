/*
 * Holds the data for continuing a rental contract: tenant name, room and contract ids, rent, start
 * and end dates as text, a note, deposit and payment counts, a template id and a list of fee rows.
 * It carries no logic. Fields are filled through setters and read back through getters. The nested
 * ContinueContractList describes each fee row with its unit price and two readings. Both classes
 * are Serializable, so instances can be passed around in serialized form.
 */
package com.lorrotra.house.keeper.model.rent.edit;

import java.io.Serializable;
import java.util.List;

public class ContinueContractBean2 implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * of this class fail to deserialize.
     */
    private static final long serialVersionUID = -9190176373336588981L;

    private String name;    // 主租人姓名
    private int roomId; // 房间id
    /**
     * Rent, the begin and end dates, and the deposit and payment counts are plain strings, so no
     * format or numeric check happens here; any parsing is left to the code that reads them.
     */
    private String rentFee; // 租金
    private String beginTime;   // 开始日期
    private String endTime; // 结束日期
    private int contractId; // 合同id
    private String subsidiary;  // 备注
    /**
     * Null until setFeeList is called; the getter returns the very list object that was stored, so
     * changes made through it show up in this bean.
     */
    private List<ContinueContractList> feeList; // 费用列表
    private String pledgeNum;   // 押
    private String payNum;  // 付
    /**
     * templateId, like roomId and contractId, is a primitive int and reads 0 when never set, never
     * null.
     */
    private int templateId; // 合同模板


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRentFee() {
        return rentFee;
    }

    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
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

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public List<ContinueContractList> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<ContinueContractList> feeList) {
        this.feeList = feeList;
    }

    public String getSubsidiary() {
        return subsidiary;
    }

    public void setSubsidiary(String subsidiary) {
        this.subsidiary = subsidiary;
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

    public int getTemplateId() {
        return templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not; a null string prints as
        // 'null', and feeList is rendered by the list's own toString, which calls
        // ContinueContractList.toString for each row.
        return "ContinueContractBean2{" +
                "name='" + name + '\'' +
                ", roomId=" + roomId +
                ", rentFee='" + rentFee + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", contractId=" + contractId +
                ", subsidiary='" + subsidiary + '\'' +
                ", feeList=" + feeList +
                ", pledgeNum='" + pledgeNum + '\'' +
                ", payNum='" + payNum + '\'' +
                ", templateId=" + templateId +
                '}';
    }

    /**
     * Being a non-static inner class, each instance is tied to an enclosing ContinueContractBean2
     * and must be created through one, e.g. outer.new ContinueContractList(); serializing a row
     * also writes out that enclosing bean.
     */
    public class ContinueContractList implements Serializable {
        /**
         * title : 网络费
         * units : 台
         * unitsFee : 1104.0
         * iinitScale : 2999.11
         * lowScale : 3999.12
         */

        private static final long serialVersionUID = -1533054171136535752L;

        private String title;   // 标题
        private String units;   // 单位（费用单位）
        private double unitsFee;    // 单价
        /**
         * The previous reading is a double while lowScale below is a String, so arithmetic across
         * the two needs lowScale converted first, e.g. 3999.12 minus 2999.11 gives about 1000.01
         * only after parsing "3999.12".
         */
        private double iinitScale;  // 上期刻度
        private String lowScale;    // 本期刻度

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

        public String getLowScale() {
            return lowScale;
        }

        public void setLowScale(String lowScale) {
            this.lowScale = lowScale;
        }

        @Override
        public String toString() {
            // Same quoting rule as the outer toString: the two doubles print unquoted, e.g.
            // unitsFee=1104.0.
            return "ContinueContractList{" +
                    "title='" + title + '\'' +
                    ", units='" + units + '\'' +
                    ", unitsFee=" + unitsFee +
                    ", iinitScale=" + iinitScale +
                    ", lowScale='" + lowScale + '\'' +
                    '}';
        }
    }


}
