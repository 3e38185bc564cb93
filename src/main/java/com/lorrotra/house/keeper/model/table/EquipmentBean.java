package com.lorrotra.house.keeper.model.table;

/**
 * One meter of a room that has readings: its name and its type.
 */
public class EquipmentBean {

    /**
     * title is the label; type is the meter's kind code, kept unmapped.
     */
    private String title;
    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
