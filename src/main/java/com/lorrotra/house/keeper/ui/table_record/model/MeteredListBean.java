package com.lorrotra.house.keeper.ui.table_record.model;

import java.util.List;

/**
 * The readings of one meter.
 */
public class MeteredListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** A reading: its value, when, how it was read (1 smart meter, 2 by hand), its bill (0 none). */
    public static class ListBean {
        private int readId;
        /**
         * The value is a double here, while the meter list gives it as text.
         */
        private double scale;
        private String readTime;
        private int reportType;
        /**
         * 0 means the reading is on no bill yet.
         */
        private int billId;

        public int getReadId() {
            return readId;
        }

        public double getScale() {
            return scale;
        }

        public String getReadTime() {
            return readTime;
        }

        public int getReportType() {
            return reportType;
        }

        public int getBillId() {
            return billId;
        }
    }
}
