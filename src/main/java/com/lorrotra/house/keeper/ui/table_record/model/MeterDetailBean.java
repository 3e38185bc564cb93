package com.lorrotra.house.keeper.ui.table_record.model;

import java.util.List;

/**
 * One meter reading: where, which meter, how it was read (1 smart meter, 2 by hand), when, by whom,
 * the value, and the bills that use it.
 */
public class MeterDetailBean {

    private List<BillsBean> bills;
    private String buildName;
    private String roomName;
    private int reportType;
    /**
     * Here the meter's type is text, while the other meter beans hold it as an int.
     */
    private String type;
    private String readTime;
    private String readPerson;
    private double scale;
    /**
     * When set, this is the bill of the reading; bills lists every bill that uses it.
     */
    private int billId;

    public List<BillsBean> getBills() {
        return bills;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getReportType() {
        return reportType;
    }

    public String getType() {
        return type;
    }

    public String getReadTime() {
        return readTime;
    }

    public String getReadPerson() {
        return readPerson;
    }

    public double getScale() {
        return scale;
    }

    public int getBillId() {
        return billId;
    }

    /** A bill that uses the reading. */
    public static class BillsBean {
        private String title;
        /**
         * The name is kept as it stands: the getter is named after it.
         */
        private int bill_id;

        public String getTitle() {
            return title;
        }

        public int getBill_id() {
            return bill_id;
        }
    }
}
