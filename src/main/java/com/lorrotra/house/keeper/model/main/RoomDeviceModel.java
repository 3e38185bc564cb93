package com.lorrotra.house.keeper.model.main;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * @desc 房源设备Model
 */
public interface RoomDeviceModel {

    /**
     * 获取设备列表
     */
    void getRoomDevice(String roomId,CallBack<RoomDeviceBean> mCallBack);

    /**
     * 已更换本人手机，或者本人手机蓝牙已打开但设备未展示时点击按钮上报平台
     */
    void bluetoothAlert(CallBack<String> mCallBack);
}
