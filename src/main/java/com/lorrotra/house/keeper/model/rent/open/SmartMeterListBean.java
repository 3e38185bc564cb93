package com.lorrotra.house.keeper.model.rent.open;

/**
 * One meter of a room (room/smartMeterList): whether it is a smart meter (isSmart 1), its type
 * (1 cold water, 2 electricity), the scale it last reported and when.
 */
public class SmartMeterListBean {

    private int isSmart;
    /**
     * Only 1 and 2 are named; other types pass through unmapped.
     */
    private int type;
    /**
     * Scale and report time stay strings, unparsed.
     */
    private String scale;
    private String reportTime;

    public int getIsSmart() {
        return isSmart;
    }

    public int getType() {
        return type;
    }

    public String getScale() {
        return scale;
    }

    public String getReportTime() {
        return reportTime;
    }
}
