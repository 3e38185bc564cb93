package com.lorrotra.house.keeper.model.table;

import java.util.List;

/**
 * One page of a meter's readings: the reading, when it was taken, and what it was taken for
 * (actionType 1 a bill, 2 a rent closed; actionId that bill or closing).
 */
public class ReadingRecordBean {

    private List<ReadingRecordDetail> list;

    public List<ReadingRecordDetail> getList() {
        return list;
    }

    /**
     * One reading of the meter.
     */
    public static class ReadingRecordDetail {

        /**
         * A double, so readings can have fractions.
         */
        private double scale;
        private String readTime;
        private int actionType;
        /**
         * Which record this is depends on actionType: a bill for 1, a closing for 2.
         */
        private int actionId;

        public double getScale() {
            return scale;
        }

        public String getReadTime() {
            return readTime;
        }

        public int getActionType() {
            return actionType;
        }

        public int getActionId() {
            return actionId;
        }
    }
}
