/*
 * Plain serializable data holder for a move-out meter-reading result: one address plus a list of
 * per-meter reading rows. ScaleInfoModel.getScaleInfo delivers it to its callback as the response
 * type. No method checks or computes any value; every field holds exactly what was last set, and
 * fields never set stay null or 0.0.
 */
package com.lorrotra.house.keeper.model.meter;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 退租抄表请求
 */
public class ScaleInfoBean implements Serializable {
    /**
     * Fixed stream version so serialized ScaleInfoBean objects stay readable by a build with the
     * same field layout.
     */
    private static final long serialVersionUID = 5611757277016098947L;

    private String address;
    /**
     * Null until setScaleList is called; the getter hands back this same list reference, so
     * changes made through it show up in this bean.
     */
    private List<ScaleList> scaleList;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<ScaleList> getScaleList() {
        return scaleList;
    }

    public void setScaleList(List<ScaleList> scaleList) {
        this.scaleList = scaleList;
    }

    @Override
    public String toString() {
        // The scaleList part is printed through List.toString, which calls ScaleList.toString for
        // each row, or prints "null" when the list was never set.
        return "ScaleInfoBean{" +
                "address='" + address + '\'' +
                ", scaleList=" + scaleList +
                '}';
    }

    /**
     * One meter's reading row. As a non-static inner class, each instance is tied to an enclosing
     * ScaleInfoBean instance.
     */
    public class ScaleList implements Serializable{
        private static final long serialVersionUID = 3002113074813396554L;

        private String title;
        private double lastMonthScale;
        private double nowMonthScale;
        /**
         * Both reading times are kept as raw strings; nothing here parses, orders or compares
         * them.
         */
        private String lastscalereadTime;
        private String nowscalereadTime;
        /**
         * Stored as given, not derived: nothing here computes totalScale from the two readings or
         * totalFee from totalScale.
         */
        private double totalScale;
        private double totalFee;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getLastMonthScale() {
            return lastMonthScale;
        }

        public void setLastMonthScale(double lastMonthScale) {
            this.lastMonthScale = lastMonthScale;
        }

        public double getNowMonthScale() {
            return nowMonthScale;
        }

        public void setNowMonthScale(double nowMonthScale) {
            this.nowMonthScale = nowMonthScale;
        }

        public String getLastscalereadTime() {
            return lastscalereadTime;
        }

        public void setLastscalereadTime(String lastscalereadTime) {
            this.lastscalereadTime = lastscalereadTime;
        }

        public String getNowscalereadTime() {
            return nowscalereadTime;
        }

        public void setNowscalereadTime(String nowscalereadTime) {
            this.nowscalereadTime = nowscalereadTime;
        }

        public double getTotalScale() {
            return totalScale;
        }

        public void setTotalScale(double totalScale) {
            this.totalScale = totalScale;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        @Override
        public String toString() {
            return "ScaleList{" +
                    "title='" + title + '\'' +
                    ", lastMonthScale=" + lastMonthScale +
                    ", nowMonthScale=" + nowMonthScale +
                    ", lastscalereadTime='" + lastscalereadTime + '\'' +
                    ", nowscalereadTime='" + nowscalereadTime + '\'' +
                    ", totalScale=" + totalScale +
                    ", totalFee=" + totalFee +
                    '}';
        }
    }
}
