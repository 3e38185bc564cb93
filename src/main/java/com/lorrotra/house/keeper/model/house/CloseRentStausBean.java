package com.lorrotra.house.keeper.model.house;

/**
 * The state of a room's meter reading before its rent is closed (meterRead/queryStatus): status 0
 * no running contract, 1 the current period has no bill yet, 2 it has; msg says so.
 */
public class CloseRentStausBean {

    /**
     * A missing status reads as 0, which means no running contract.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
