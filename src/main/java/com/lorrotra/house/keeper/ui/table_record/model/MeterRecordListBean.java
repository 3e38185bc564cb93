package com.lorrotra.house.keeper.ui.table_record.model;

/**
 * A meter of a room (1 water, 2 electricity, 3 hot water, 4 gas) with its latest reading.
 */
public class MeterRecordListBean {

    private int type;
    /**
     * The latest reading is text, not a number, unlike the doubles of the reading lists.
     */
    private String scale;

    public int getType() {
        return type;
    }

    public String getScale() {
        return scale;
    }
}
