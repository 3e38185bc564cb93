package com.lorrotra.house.keeper.model.house;

/**
 * The reply of room/openRoom: data is the door-opening order that yylock/openback is asked about.
 */
public class LandlordBean {

    private String data;

    public String getData() {
        return data;
    }
}
