/*
 * Models the cost breakdown of a bill for a contract as a Serializable bean. The top level holds
 * totals, the pledge count, the rent and antecedent amounts and a time range. Two lists break the
 * bill down: CostList entries for individual charges, and RentalFeeExplain name/value pairs. The
 * nested types are inner classes, so each instance belongs to an enclosing BillInfoBean, and
 * toString on the outer bean prints both lists through their own toString.
 */
package com.lorrotra.house.keeper.model.bill;

import java.io.Serializable;
import java.util.List;

/**
 * description ：账单详情
 */

public class BillInfoBean implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 4067064491400497017L;
    /**
     * totalFee is stored as given, and this class does not add up the CostList totals to check it.
     */
    private double totalFee;
    private int pledgeNum;
    private double antecedentMoney;
    private double rentFee;
    private String beginTime;
    private String endTime;

    /**
     * Both lists are null until set, so callers iterating them must handle null as well as an
     * empty list.
     */
    private List<CostList> costList;
    private List<RentalFeeExplain> rentalFeeExplain;

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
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

    public double getRentFee() {
        return rentFee;
    }

    public void setRentFee(double rentFee) {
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

    public List<CostList> getCostList() {
        return costList;
    }

    public void setCostList(List<CostList> costList) {
        this.costList = costList;
    }

    public List<RentalFeeExplain> getRentalFeeExplain() {
        return rentalFeeExplain;
    }

    public void setRentalFeeExplain(List<RentalFeeExplain> rentalFeeExplain) {
        this.rentalFeeExplain = rentalFeeExplain;
    }

    /**
     * Lists print through List.toString, which calls each element's toString, so a null list
     * prints as costList=null and an empty one as costList=[].
     */
    @Override
    public String toString() {
        return "BillInfoBean{" +
                "totalFee=" + totalFee +
                ", pledgeNum=" + pledgeNum +
                ", antecedentMoney=" + antecedentMoney +
                ", rentFee=" + rentFee +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", costList=" + costList +
                ", rentalFeeExplain=" + rentalFeeExplain +
                '}';
    }

    /**
     * A non-static inner class, so creating one outside BillInfoBean needs an enclosing instance
     * (outer.new CostList()), and serializing a CostList also writes that enclosing BillInfoBean.
     */
    public class CostList implements Serializable {
        private static final long serialVersionUID = -1329119299754365282L;
        /**
         * ifScale is kept as a String and is not interpreted here.
         */
        private String ifScale;
        /**
         * totalFee, the two scale values and unitsFee are stored independently, and none is
         * derived from the others here.
         */
        private double totalFee;
        private double endScale;
        private double beginScale;
        /**
         * billCostId is an int and reads as 0 when never set.
         */
        private int billCostId;
        private String units;
        private String unitsName;
        private String title;
        private double unitsFee;

        public String getIfScale() {
            return ifScale;
        }

        public void setIfScale(String ifScale) {
            this.ifScale = ifScale;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public double getEndScale() {
            return endScale;
        }

        public void setEndScale(double endScale) {
            this.endScale = endScale;
        }

        public double getBeginScale() {
            return beginScale;
        }

        public void setBeginScale(double beginScale) {
            this.beginScale = beginScale;
        }

        public int getBillCostId() {
            return billCostId;
        }

        public void setBillCostId(int billCostId) {
            this.billCostId = billCostId;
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

        @Override
        public String toString() {
            return "CostList{" +
                    "ifScale='" + ifScale + '\'' +
                    ", totalFee=" + totalFee +
                    ", endScale=" + endScale +
                    ", beginScale=" + beginScale +
                    ", billCostId=" + billCostId +
                    ", units='" + units + '\'' +
                    ", unitsName='" + unitsName + '\'' +
                    ", title='" + title + '\'' +
                    ", unitsFee=" + unitsFee +
                    '}';
        }
    }

    /**
     * Also an inner class, with the same enclosing-instance rule as CostList. Each entry is one
     * name and its value, both Strings.
     */
    public class RentalFeeExplain implements Serializable {
        private static final long serialVersionUID = 5662004540267829783L;
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "RentalFeeExplain{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
