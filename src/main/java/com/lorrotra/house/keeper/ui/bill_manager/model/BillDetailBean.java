/*
 * Holds one bill's detail in the shape of the sample in the class comment, and carries it between
 * Android components as a Parcelable. Fees and dates are plain strings; OfflineReceivableDialog
 * reads the real total, the begin and end dates and the address and displays them unchanged.
 * termList holds TermListBean line items, which are Parcelable too. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order with the same types, so a new field
 * has to be added at the same position in both.
 */
package com.lorrotra.house.keeper.ui.bill_manager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BillDetailBean implements Parcelable {
    /**
     * result : 1
     * beginDate : 2017-09-05
     * payType : 3
     * freeze : !
     * endDate : 2017-10-04
     * createTime : 2017-09-14 15:28:35
     * oldRealityTotalFee : 1887.77
     * realityTotalFee : 1887.77
     * isOfflineBillAuth : 0
     * remark : !
     * termList : [{"termStr":"8月11日下户调整租金123.00","amount":1000,"oldAmount":990,"name":"租金","changeStr":"（8月11日-30日）"},{"termStr":"8月11日下户增加水费","amount":100,"oldAmount":0,"name":"水费","changeStr":"（0月11日-30日）"},{"termStr":"8月11日下户调整电费","amount":6,"oldAmount":0,"name":"电费","changeStr":"（8月11日-30日）"},{"termStr":"8月11日下户调整物业费","amount":21,"oldAmount":20,"name":"物业费","changeStr":"（8月11日-30日）"},{"termStr":"8月11日下户调整燃气费","amount":60,"oldAmount":50,"name":"燃气费","changeStr":"（8月11日-30日）"},{"termStr":"8月13日上户租金125.00","amount":524.68,"oldAmount":0,"name":"租金","changeStr":"（8月13日-31日）"},{"termStr":"8月13日上户光纤调整","amount":153.92,"oldAmount":0,"name":"光纤","changeStr":"（8月18日-31日）"},{"termStr":"8月13日上户电视调整","amount":23.07,"oldAmount":0,"name":"电视","changeStr":"（8月18日-31日）"}]
     */


    private int result;
    private String beginDate;
    private String address;
    private int payType;
    private String freeze;
    private String endDate;
    private String createTime;
    /**
     * Both totals are strings, such as "1887.77" in the sample, and are never parsed, so no
     * rounding happens before display.
     */
    private String oldRealityTotalFee;
    private String realityTotalFee;
    private int isOfflineBillAuth; //是否有线下收款权限，0没有，1有
    private String remark;
    /**
     * This is null after the no-arg constructor until it is set. After a parcel round trip it is a
     * new ArrayList.
     */
    private List<TermListBean> termList;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getFreeze() {
        return freeze;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOldRealityTotalFee() {
        return oldRealityTotalFee;
    }

    public void setOldRealityTotalFee(String oldRealityTotalFee) {
        this.oldRealityTotalFee = oldRealityTotalFee;
    }

    public String getRealityTotalFee() {
        return realityTotalFee;
    }

    public void setRealityTotalFee(String realityTotalFee) {
        this.realityTotalFee = realityTotalFee;
    }

    public int getIsOfflineBillAuth() {
        return isOfflineBillAuth;
    }

    public void setIsOfflineBillAuth(int isOfflineBillAuth) {
        this.isOfflineBillAuth = isOfflineBillAuth;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<TermListBean> getTermList() {
        return termList;
    }

    public void setTermList(List<TermListBean> termList) {
        this.termList = termList;
    }

    /**
     * termList is printed with the list's own toString, which calls TermListBean.toString on each
     * item.
     */
    @Override
    public String toString() {
        return "BillDetailBean{" +
                "result=" + result +
                ", beginDate='" + beginDate + '\'' +
                ", address='" + address + '\'' +
                ", payType=" + payType +
                ", freeze='" + freeze + '\'' +
                ", endDate='" + endDate + '\'' +
                ", createTime='" + createTime + '\'' +
                ", oldRealityTotalFee='" + oldRealityTotalFee + '\'' +
                ", realityTotalFee='" + realityTotalFee + '\'' +
                ", isOfflineBillAuth=" + isOfflineBillAuth +
                ", remark='" + remark + '\'' +
                ", termList=" + termList +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes result, beginDate, address, payType, freeze, endDate, createTime,
        // oldRealityTotalFee, realityTotalFee, isOfflineBillAuth, remark and then termList. The
        // Parcel constructor reads them back in exactly this sequence.
        dest.writeInt(this.result);
        dest.writeString(this.beginDate);
        dest.writeString(this.address);
        dest.writeInt(this.payType);
        dest.writeString(this.freeze);
        dest.writeString(this.endDate);
        dest.writeString(this.createTime);
        dest.writeString(this.oldRealityTotalFee);
        dest.writeString(this.realityTotalFee);
        dest.writeInt(this.isOfflineBillAuth);
        dest.writeString(this.remark);
        // writeList writes each item together with its class name through writeValue, which is why
        // the reader passes TermListBean's class loader.
        dest.writeList(this.termList);
    }

    /**
     * Leaves the ints at 0 and the strings and termList null until the setters fill them.
     */
    public BillDetailBean() {
    }

    /**
     * Reading out of order shifts every later field. For example, reading payType before address
     * would consume address's string slot as an int.
     */
    protected BillDetailBean(Parcel in) {
        this.result = in.readInt();
        this.beginDate = in.readString();
        this.address = in.readString();
        this.payType = in.readInt();
        this.freeze = in.readString();
        this.endDate = in.readString();
        this.createTime = in.readString();
        this.oldRealityTotalFee = in.readString();
        this.realityTotalFee = in.readString();
        this.isOfflineBillAuth = in.readInt();
        this.remark = in.readString();
        // The list is created first because readList adds into an existing list rather than
        // returning a new one.
        this.termList = new ArrayList<TermListBean>();
        in.readList(this.termList, TermListBean.class.getClassLoader());
    }

    /**
     * Parcel finds this through the public static field named CREATOR; newArray serves typed array
     * reads.
     */
    public static final Creator<BillDetailBean> CREATOR = new Creator<BillDetailBean>() {
        @Override
        public BillDetailBean createFromParcel(Parcel source) {
            return new BillDetailBean(source);
        }

        @Override
        public BillDetailBean[] newArray(int size) {
            return new BillDetailBean[size];
        }
    };

    /**
     * One line item of the bill. It holds the name, current amount and previous amount as strings,
     * the termStr and changeStr display texts, and optType, which is 1 or 2 according to the doc
     * comment.
     */
    public static class TermListBean implements Parcelable {
        /**
         * termStr : 8月11日下户调整租金123.00
         * amount : 1000
         * oldAmount : 990
         * name : 租金
         * changeStr : （8月11日-30日）
         * optType: 项目维度 1-非折算项，2-折算项
         */

        private String termStr;
        private String amount;
        private String oldAmount;
        private String name;
        private String changeStr;
        private int optType;

        public int getOptType() {
            return optType;
        }

        public void setOptType(int optType) {
            this.optType = optType;
        }

        public String getTermStr() {
            return termStr;
        }

        public void setTermStr(String termStr) {
            this.termStr = termStr;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOldAmount() {
            return oldAmount;
        }

        public void setOldAmount(String oldAmount) {
            this.oldAmount = oldAmount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getChangeStr() {
            return changeStr;
        }

        public void setChangeStr(String changeStr) {
            this.changeStr = changeStr;
        }

        @Override
        public String toString() {
            return "TermListBean{" +
                    "termStr='" + termStr + '\'' +
                    ", amount='" + amount + '\'' +
                    ", oldAmount='" + oldAmount + '\'' +
                    ", name='" + name + '\'' +
                    ", changeStr='" + changeStr + '\'' +
                    '}';
        }

        public TermListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the five strings and then optType; the Parcel constructor below reads them in
            // the same order.
            dest.writeString(this.termStr);
            dest.writeString(this.amount);
            dest.writeString(this.oldAmount);
            dest.writeString(this.name);
            dest.writeString(this.changeStr);
            dest.writeInt(this.optType);
        }

        protected TermListBean(Parcel in) {
            this.termStr = in.readString();
            this.amount = in.readString();
            this.oldAmount = in.readString();
            this.name = in.readString();
            this.changeStr = in.readString();
            this.optType = in.readInt();
        }

        /**
         * Used by Parcel when rebuilding the items of BillDetailBean's termList.
         */
        public static final Creator<TermListBean> CREATOR = new Creator<TermListBean>() {
            @Override
            public TermListBean createFromParcel(Parcel source) {
                return new TermListBean(source);
            }

            @Override
            public TermListBean[] newArray(int size) {
                return new TermListBean[size];
            }
        };
    }
}
