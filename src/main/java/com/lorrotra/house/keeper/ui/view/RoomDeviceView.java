/*
 * Callbacks for a room's devices: loading the device bean, and arming or disarming a device, which
 * returns a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.main.RoomDeviceBean;

public interface RoomDeviceView {
    void getRoomDeviceSuccess(RoomDeviceBean roomDeviceBean);

    void getRoomDeviceFailed(int code, String msg);

    /*--------------------设备布防撤防--------------------*/
    void bluetoothAlertSuccess(String response);

    void bluetoothAlertFailed(int code, String msg);
}
