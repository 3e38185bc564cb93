/*
 * Callbacks for Bluetooth lock operations: fetching a secret key, reporting a door-open result,
 * and updating the key status after a failed unlock. Each comes as a success method and a failure
 * method.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.bluetooth.BluetoothBean;
import com.lorrotra.house.keeper.model.bluetooth.BluetoothReportBean;

/**蓝牙
 */
public interface BluetoothView {
    /*-------------蓝牙获取密钥-----------------*/
    void getSecretKeySuccess(BluetoothBean data);
    void getSecretKeyFailed(int code, String msg);

    /*-------------蓝牙开门结果上报-----------------*/
    void getOpenRoomMessageSuccess(BluetoothReportBean data);
    void getOpenRoomMessageFailed(int code, String msg);

    /*-------------蓝牙开锁失败修改锁状态-----------------*/
    void updateSecretKeyStatusSuccess(String deleteBankBean);
    void updateSecretKeyStatusFailed(int code, String msg);
}
