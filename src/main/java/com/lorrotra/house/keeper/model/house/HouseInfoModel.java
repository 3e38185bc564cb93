/*
 * Declares the room-detail calls: fetching room info, freezing a room, extending it, opening its
 * door and reporting a successful open, each answering through a typed callback.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * getRoomInfo's parameter is named houseId here, but the implementation names it roomId and sends
 * it under that key.
 */
public interface HouseInfoModel {

    /**
     * houseid
     * 房间信息接口
     */
    void getRoomInfo(String houseId, CallBack<HouseInfoBean> callBack);

    /**
     * houseid
     * 房间冻结
     */
    void freezeRoom(String roomId, int status, CallBack<String> callBack);
    /**
     * houseid
     * 续租
     */
    void postpone(String roomId, String days, CallBack<String> callBack);

    /**
     * roomId
     * 开门
     */
    void openDoor(String roomId, CallBack<LandlordBean> callBack);

    /**
     * 开门成功
     */
    void openDoorSuccess(String data, CallBack<String> callBack);
}
