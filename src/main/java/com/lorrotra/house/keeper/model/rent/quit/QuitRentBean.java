package com.lorrotra.house.keeper.model.rent.quit;

/**
 * The contract of a room that is to be quit (room/getContractInfo): the room's address and the
 * contract's first and last day.
 */
public class QuitRentBean {

    private String address;
    /**
     * Both days stay strings; nothing here checks that the end follows the beginning.
     */
    private String beginTime;
    private String endTime;

    public String getAddress() {
        return address;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
