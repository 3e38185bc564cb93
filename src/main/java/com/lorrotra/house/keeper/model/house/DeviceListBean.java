package com.lorrotra.house.keeper.model.house;

/**
 * One device of a new viewing password, as sent in showhouse/pwdSetupV2's deviceList: its id and
 * type (1 door lock, 2 entrance guard), the window, and the password of a big-screen guard.
 */
public class DeviceListBean {

    /**
     * startTime and endTime bound when the password works on this device.
     */
    private String startTime;
    private String endTime;
    private String deviceId;
    /**
     * 1 is a door lock and 2 is an entrance guard.
     */
    private int deviceType;
    /**
     * pwd is only set for a big-screen entrance guard.
     */
    private String pwd;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
