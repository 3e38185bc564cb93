package com.lorrotra.house.keeper.model.charge;

/**
 * Whether a room has charging settings (set/getSetStatus): status 1 when it has, else 0.
 */
public class ChargingSetStatusBean {

    /**
     * A missing field reads as 0, the same as no settings.
     */
    private int status;

    public int getStatus() {
        return status;
    }
}
