/*
 * Holds a charging setup with contract id, rent fee, a remark and FeeList rows of title, units,
 * unit fee and two scale strings. It mirrors ChargingSetBean but drops address, name, date and the
 * int ifScale, and it adds remark. Its FeeList is a separate inner class, so rows from
 * ChargingSetBean cannot be passed in directly and must be copied field by field.
 */
package com.lorrotra.house.keeper.model.charge;

import java.io.Serializable;
import java.util.List;

public class ChargingSetSaveBean  implements Serializable {
    private static final long serialVersionUID = 7268354018284462375L;
    /**
     * contractId : 120
     * rentFee : 1200
     * feeList : [{"title":"电费","units":"个","unitsFee":"","iinitScale":"123456"}]
     * remark : 备注一下哦
     */

    private int contractId;
    /**
     * Kept as a String like every fee value here, so this class neither checks nor parses the
     * number.
     */
    private String rentFee;
    private List<FeeList> feeList;
    private String remark;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String toString() {
        // Prints the list through each FeeList's toString, e.g. contractId 35 with nothing else
        // set gives ChargingSetSaveBean{contractId=35, rentFee='null', feeList=null,
        // remark='null'}.
        return "ChargingSetSaveBean{" +
                "contractId=" + contractId +
                ", rentFee='" + rentFee + '\'' +
                ", feeList=" + feeList +
                ", remark='" + remark + '\'' +
                '}';
    }

    /**
     * Being a non-static inner class, each row holds its enclosing ChargingSetSaveBean, which is
     * needed to create one and is serialized along with it.
     */
    public class FeeList  implements Serializable {
        private static final long serialVersionUID = -8322413833939578796L;
        /**
         * title : 电费
         * units : 个
         * unitsFee :
         * iinitScale
         * lowScale
         */

        private String title;
        private String units;
        private String unitsFee;
        private String iinitScale;
        private String lowScale;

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

        public String getIinitScale() {
            return iinitScale;
        }

        public void setIinitScale(String iinitScale) {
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
            return "FeeList{" +
                    "title='" + title + '\'' +
                    ", units='" + units + '\'' +
                    ", unitsFee='" + unitsFee + '\'' +
                    ", iinitScale='" + iinitScale + '\'' +
                    ", lowScale='" + lowScale + '\'' +
                    '}';
        }
    }
}
