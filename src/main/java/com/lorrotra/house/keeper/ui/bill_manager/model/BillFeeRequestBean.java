/*
 * A plain request payload with public fields: the bill id, a remark, the rent, and a list of fee
 * entries. Each entry has a title, an amount, a cost id and optional begin and end scale readings.
 * Only the nested fee entries are Parcelable; the outer object is not.
 */
package com.lorrotra.house.keeper.ui.bill_manager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillFeeRequestBean {
    /**
     * feeList : [{"title":"租金","fee":552,"oldFee":500,"billCostId":0},{"title":"物业费","fee":21,"oldFee":20,"billCostId":0},{"title":"电费","fee":32,"oldFee":30,"beginScale":129,"endScale":131,"billCostId":0},{"title":"燃气费","fee":80,"oldFee":50,"beginScale":029,"endScale":031,"billCostId":0},{"title":"水费","fee":80,"oldFee":50,"beginScale":029,"endScale":031,"billCostId":0}]
     */

    public int billId;
    public String remark;

    public String rentalFee;
    /**
     * Holds instances of the nested class of the same name, and stays null until it is filled.
     */
    public List<feeList> feeList;

    public static class feeList implements Parcelable {
        /**
         * title : 租金
         * fee : 552
         * billCostId : 0
         */

        public String title;
        public double fee;
        public int billCostId;

        /**
         * For entries that carry no reading, both scales stay at 0.0, as for the rent and property
         * items in the sample.
         */
        public double beginScale;
        public double endScale;

        public feeList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes title, fee, billCostId, beginScale and endScale. The Parcel constructor reads
            // the same order with matching readString, readDouble and readInt calls.
            dest.writeString(this.title);
            dest.writeDouble(this.fee);
            dest.writeInt(this.billCostId);
            dest.writeDouble(this.beginScale);
            dest.writeDouble(this.endScale);
        }

        protected feeList(Parcel in) {
            this.title = in.readString();
            this.fee = in.readDouble();
            this.billCostId = in.readInt();
            this.beginScale = in.readDouble();
            this.endScale = in.readDouble();
        }

        public static final Creator<feeList> CREATOR = new Creator<feeList>() {
            @Override
            public feeList createFromParcel(Parcel source) {
                return new feeList(source);
            }

            @Override
            public feeList[] newArray(int size) {
                return new feeList[size];
            }
        };
    }
}
