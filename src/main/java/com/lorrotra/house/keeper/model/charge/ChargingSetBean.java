/*
 * Holds a room's charging setup as chargingSetDetail delivers it: contract id, rent fee, address,
 * name and date, plus a list of FeeList rows. Every value except contractId and ifScale is kept as
 * a String, so any arithmetic on fees or scales must parse them first. Plain getters and setters
 * expose the fields, and toString nests each FeeList's own toString for logging.
 */
package com.lorrotra.house.keeper.model.charge;

import java.io.Serializable;
import java.util.List;

public class ChargingSetBean implements Serializable{
    private static final long serialVersionUID = 2597083977972170582L;
    /**
     * date : 2017-03-31
     * contractId : 120
     * rentFee : 1200
     * feeList : [{"unitsFee":"2.50元/千瓦时","title":"电费","ifScale":1,"unitsName":"度","units":"","lowScale":"2","iinitScale":"10122"}]
     */

    private String address;
    private String name;
    private String date;
    /**
     * Primitive int, so it reads as 0 when never set rather than null.
     */
    private int contractId;
    private String rentFee;
    /**
     * Null until set, in which case toString prints feeList=null. getFeeList returns this list
     * itself, so adding rows to it changes this bean.
     */
    private List<FeeList> feeList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getRentFee() {
        return rentFee;
    }

    public void setRentFee(String rentFee) {
        this.rentFee = rentFee;
    }

    public List<FeeList> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<FeeList> feeList) {
        this.feeList = feeList;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while contractId and the list are not, e.g.
        // contractId 5 with no list prints contractId=5, feeList=null.
        return "ChargingSetBean{" +
                "address='" + address + '\'' +
                ", name='" + name + '\'' +
                ", date='" + date + '\'' +
                ", contractId=" + contractId +
                ", rentFee='" + rentFee + '\'' +
                ", feeList=" + feeList +
                '}';
    }

    /**
     * As a non-static inner class, each FeeList keeps a reference to an enclosing ChargingSetBean,
     * so creating one needs an outer instance and serializing one also writes that outer bean.
     */
    public class FeeList  implements Serializable {
        private static final long serialVersionUID = 7159463868707505482L;
        /**
         * unitsFee : 2.50元/千瓦时
         * title : 电费
         * ifScale : 1
         * unitsName : 度
         * units :
         * lowScale : 2
         * iinitScale : 10122
         */

        private String unitsFee;
        private String title;
        /**
         * The only int in the row: it defaults to 0 when not set, unlike the String fields, which
         * default to null.
         */
        private int ifScale;
        private String unitsName;
        private String units;
        private String lowScale;
        private String iinitScale;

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

        public String getUnits() {
            return units;
        }

        public void setUnits(String units) {
            this.units = units;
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
                    "unitsFee='" + unitsFee + '\'' +
                    ", title='" + title + '\'' +
                    ", ifScale=" + ifScale +
                    ", unitsName='" + unitsName + '\'' +
                    ", units='" + units + '\'' +
                    ", lowScale='" + lowScale + '\'' +
                    ", iinitScale='" + iinitScale + '\'' +
                    '}';
        }
    }
}
