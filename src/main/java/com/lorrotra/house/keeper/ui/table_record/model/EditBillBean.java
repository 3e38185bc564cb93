package com.lorrotra.house.keeper.ui.table_record.model;

import java.util.List;

/**
 * A room's meter-reading bill (meterRead/newEditMeter): the room, the period, the day it is due
 * and one fee item per meter. It goes back as it is, with the edited items, to
 * meterRead/newSaveMeter; contractId names the contract it is saved for.
 */
public class EditBillBean {

    /**
     * There is no getter. The id stays in the bean only so it goes back unchanged with the save.
     */
    private int contractId;
    private String roomName;
    private String address;
    private String beginDate;
    private String endDate;
    private String payDay;
    private List<FeeListBean> feeList;

    public List<FeeListBean> getFeeList() {
        return feeList;
    }

    /**
     * This replaces every item. The bean saves whatever list it holds.
     */
    public void setFeeList(List<FeeListBean> feeList) {
        this.feeList = feeList;
    }

    public String getPayDay() {
        return payDay;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * One meter's item: its readings (as text) and their times, the price per unit, and the fee.
     * A device id marks a reading that a device reports. type is the meter's (1 water, 2
     * electricity ...).
     */
    public static class FeeListBean {

        /**
         * There is no getter; the type only travels back with the item.
         */
        private int type;
        private String title;
        private String unitsName;
        private double unitsFee;
        /**
         * Readings are kept as text, as entered, and are not parsed here.
         */
        private String beginScale;
        private String endScale;
        private String beginScaleReportTime;
        private String endScaleReportTime;
        private String deviceId;
        /**
         * The fee is not worked out from the readings and unitsFee here; whoever edits the
         * readings sets it.
         */
        private double totalFee;

        public String getTitle() {
            return title;
        }

        public String getUnitsName() {
            return unitsName;
        }

        public double getUnitsFee() {
            return unitsFee;
        }

        public String getBeginScale() {
            return beginScale;
        }

        public void setBeginScale(String beginScale) {
            this.beginScale = beginScale;
        }

        public String getEndScale() {
            return endScale;
        }

        public void setEndScale(String endScale) {
            this.endScale = endScale;
        }

        public String getBeginScaleReportTime() {
            return beginScaleReportTime;
        }

        public String getEndScaleReportTime() {
            return endScaleReportTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public double getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }
    }
}
