package com.lorrotra.house.keeper.model.house;

/**
 * A room as room/getRoomInfo returns it: its building and address, name, floor, layout, status
 * (1 rented, 2 frozen) and whether a door lock is installed (installLock 0: none).
 */
public class HouseInfoBean {

    private String buildName;
    private String address;
    private String roomName;
    /**
     * floor is a number, while the room name is text.
     */
    private int floor;
    private int loculusNum;
    private int hallNum;
    private int toiletNum;
    /**
     * 1 is rented and 2 is frozen.
     */
    private int status;
    /**
     * 0 means no lock is installed. Any other value means a lock is installed.
     */
    private int installLock;
    /**
     * templateId and templateName describe the room's contract template.
     */
    private int templateId;
    private String templateName;

    public String getBuildName() {
        return buildName;
    }

    public String getAddress() {
        return address;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getFloor() {
        return floor;
    }

    public int getLoculusNum() {
        return loculusNum;
    }

    public int getHallNum() {
        return hallNum;
    }

    public int getToiletNum() {
        return toiletNum;
    }

    public int getStatus() {
        return status;
    }

    public int getInstallLock() {
        return installLock;
    }

    /** The contract template the room uses. */
    public int getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }
}
