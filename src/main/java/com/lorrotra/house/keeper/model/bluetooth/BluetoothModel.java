/*
 * Declares three room Bluetooth requests, each keyed by a room id and reporting its result only
 * through the given callback.
 */
package com.lorrotra.house.keeper.model.bluetooth;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface BluetoothModel {
    void getSecretKey(int hourseId, CallBack<BluetoothBean> callBacks);
    void updateSecretKeyStatus(int hourseId, String hex, CallBack<String> callBacks);
    void getOpenRoomMessage(int hourseId, CallBack<BluetoothReportBean> callBacks);
}
