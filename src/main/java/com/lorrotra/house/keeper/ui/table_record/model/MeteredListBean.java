package com.lorrotra.house.keeper.ui.table_record.model;

/**
 * The readings of one meter.
 */
public class MeteredListBean {

    /** A reading: its value, when, how it was read (1 smart meter, 2 by hand), its bill (0 none). */
    public static class ListBean {
        private double scale;
        private String readTime;
        private int reportType;
        private int billId;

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
