/*
 * Holds a bill's editable detail (date, pay type, totals, rent, remark and a list of FeeListBean
 * fee items) and passes it between components as a Parcelable. totalFee and rentalFee are strings,
 * while each fee item mixes string fees with double scale readings and a double unit fee. The fee
 * list uses the typed-list Parcel calls, so items are written without class names and rebuilt
 * through FeeListBean.CREATOR. The write order and read order must match field by field, both at
 * the top level and inside FeeListBean.
 */
package com.lorrotra.house.keeper.ui.bill_manager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillModifyDetailBean implements Parcelable {
    /**
     * date : 2017-03-20
     * payType : 1
     * totalFee : 2760
     * createTime : 2017-03-18 21:05:42
     * iinitUpdate : 2
     * billId : 11172
     * rentalFee : 1000
     * remark :
     * feeList : [{"ifScale":"1","endScale":3,"fee":"1","beginScale":1,"billCostId":1,"units":"百度币","unitsName":"百度币","title":"水费","unitsFee":1}]
     */


    private String date;
    private int payType;
    private String totalFee;
    private String createTime;
    private int iinitUpdate;
    private int billId;
    private String rentalFee;
    private String remark;//账单备注
    private List<FeeListBean> feeList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIinitUpdate() {
        return iinitUpdate;
    }

    public void setIinitUpdate(int iinitUpdate) {
        this.iinitUpdate = iinitUpdate;
    }

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
    }

    public String getRentalFee() {
        return rentalFee;
    }

    public void setRentalFee(String rentalFee) {
        this.rentalFee = rentalFee;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<FeeListBean> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<FeeListBean> feeList) {
        this.feeList = feeList;
    }

    /**
     * Leaves the strings and feeList null and the numbers 0 until the setters fill them.
     */
    public BillModifyDetailBean() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes date, payType, totalFee, createTime, iinitUpdate, billId, rentalFee, remark and
        // then feeList. The Parcel constructor reads the same sequence.
        dest.writeString(this.date);
        dest.writeInt(this.payType);
        dest.writeString(this.totalFee);
        dest.writeString(this.createTime);
        dest.writeInt(this.iinitUpdate);
        dest.writeInt(this.billId);
        dest.writeString(this.rentalFee);
        dest.writeString(this.remark);
        // writeTypedList writes the count, or -1 for a null list, followed by each item's own
        // writeToParcel output with no class name. The reader therefore has to supply the item
        // type.
        dest.writeTypedList(this.feeList);
    }

    protected BillModifyDetailBean(Parcel in) {
        this.date = in.readString();
        this.payType = in.readInt();
        this.totalFee = in.readString();
        this.createTime = in.readString();
        this.iinitUpdate = in.readInt();
        this.billId = in.readInt();
        this.rentalFee = in.readString();
        this.remark = in.readString();
        // createTypedArrayList returns null when -1 was written, so a null feeList stays null
        // after the round trip. Otherwise each item is rebuilt by FeeListBean.CREATOR.
        this.feeList = in.createTypedArrayList(FeeListBean.CREATOR);
    }

    /**
     * Parcel looks this up by the name CREATOR; newArray serves typed array reads.
     */
    public static final Creator<BillModifyDetailBean> CREATOR = new Creator<BillModifyDetailBean>() {
        @Override
        public BillModifyDetailBean createFromParcel(Parcel source) {
            return new BillModifyDetailBean(source);
        }

        @Override
        public BillModifyDetailBean[] newArray(int size) {
            return new BillModifyDetailBean[size];
        }
    };

    @Override
    public String toString() {
        return "BillModifyDetailBean{" +
                "date='" + date + '\'' +
                ", payType=" + payType +
                ", totalFee='" + totalFee + '\'' +
                ", createTime='" + createTime + '\'' +
                ", iinitUpdate=" + iinitUpdate +
                ", billId=" + billId +
                ", rentalFee='" + rentalFee + '\'' +
                ", remark='" + remark + '\'' +
                ", feeList=" + feeList +
                '}';
    }

    /**
     * One fee line. It holds a title, the fee and unit details, optional begin and end scale
     * readings as doubles, the termStr and changeStr texts, and optType, which is 1 or 2 according
     * to the doc comment. ifScale is kept as a string and is "1" in the sample.
     */
    public static class FeeListBean implements Parcelable {
        /**
         * ifScale : 1
         * endScale : 3
         * fee : 1
         * beginScale : 1
         * billCostId : 1
         * units : 百度币
         * unitsName : 百度币
         * title : 水费
         * unitsFee : 1
         * termStr :
         * changeStr :
         * optType : 1-非折算项，2-折算项
         */

        private String ifScale;
        /**
         * The scale readings are doubles, so a reading of 3 from the sample prints as 3.0 in
         * toString.
         */
        private double endScale;
        private String fee;
        private String oldFee;
        private double beginScale;
        private int billCostId;
        private String units;
        private String unitsName;
        private String title;
        /**
         * unitsFee is a double even though fee is a string, so the two are read with different
         * Parcel calls.
         */
        private double unitsFee;
        private String termStr;
        private String changeStr;
        private int optType;

        public String getOldFee() {
            return oldFee;
        }

        public void setOldFee(String oldFee) {
            this.oldFee = oldFee;
        }

        public String getTermStr() {
            return termStr;
        }

        public void setTermStr(String termStr) {
            this.termStr = termStr;
        }

        public String getChangeStr() {
            return changeStr;
        }

        public void setChangeStr(String changeStr) {
            this.changeStr = changeStr;
        }

        public int getOptType() {
            return optType;
        }

        public void setOptType(int optType) {
            this.optType = optType;
        }

        public String getIfScale() {
            return ifScale;
        }

        public void setIfScale(String ifScale) {
            this.ifScale = ifScale;
        }

        public double getEndScale() {
            return endScale;
        }

        public void setEndScale(double endScale) {
            this.endScale = endScale;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes ifScale, endScale, fee, beginScale, billCostId, units, unitsName, title,
            // unitsFee, termStr, changeStr and optType, in that order.
            dest.writeString(this.ifScale);
            dest.writeDouble(this.endScale);
            dest.writeString(this.fee);
            dest.writeDouble(this.beginScale);
            dest.writeInt(this.billCostId);
            dest.writeString(this.units);
            dest.writeString(this.unitsName);
            dest.writeString(this.title);
            dest.writeDouble(this.unitsFee);
            dest.writeString(this.termStr);
            dest.writeString(this.changeStr);
            dest.writeInt(this.optType);
        }

        /**
         * Leaves the strings null and the numbers 0 until the setters fill them.
         */
        public FeeListBean() {
        }

        /**
         * Mirrors writeToParcel call for call. Reading a double where a string was written, or the
         * reverse, shifts every value after it.
         */
        protected FeeListBean(Parcel in) {
            this.ifScale = in.readString();
            this.endScale = in.readDouble();
            this.fee = in.readString();
            this.beginScale = in.readDouble();
            this.billCostId = in.readInt();
            this.units = in.readString();
            this.unitsName = in.readString();
            this.title = in.readString();
            this.unitsFee = in.readDouble();
            this.termStr = in.readString();
            this.changeStr = in.readString();
            this.optType = in.readInt();
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each item of feeList.
         */
        public static final Parcelable.Creator<FeeListBean> CREATOR = new Parcelable.Creator<FeeListBean>() {
            @Override
            public FeeListBean createFromParcel(Parcel source) {
                return new FeeListBean(source);
            }

            @Override
            public FeeListBean[] newArray(int size) {
                return new FeeListBean[size];
            }
        };

        @Override
        public String toString() {
            // Prints every field of the item, with string values in quotes.
            return "FeeListBean{" +
                    "ifScale='" + ifScale + '\'' +
                    ", endScale=" + endScale +
                    ", fee='" + fee + '\'' +
                    ", oldFee='" + oldFee + '\'' +
                    ", beginScale=" + beginScale +
                    ", billCostId=" + billCostId +
                    ", units='" + units + '\'' +
                    ", unitsName='" + unitsName + '\'' +
                    ", title='" + title + '\'' +
                    ", unitsFee=" + unitsFee +
                    ", termStr='" + termStr + '\'' +
                    ", changeStr='" + changeStr + '\'' +
                    ", optType=" + optType +
                    '}';
        }
    }
}
