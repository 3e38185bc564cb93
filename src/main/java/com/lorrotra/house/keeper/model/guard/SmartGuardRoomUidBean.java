package com.lorrotra.house.keeper.model.guard;

/**
 * The landlord's account on the entrance-guard service for a building (rke/getUserRoomUid).
 */
public class SmartGuardRoomUidBean {

    /**
     * The uid is per building, so fetch it again for another building.
     */
    private String uid;

    public String getUid() {
        return uid;
    }
}
