/*
 * Declares the room operations that callers use without touching HTTP. Each method takes the room
 * or payload to act on, plus a CallBack whose type parameter names the expected result. Each
 * returns void, so results arrive only through that callback.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface HouseRoomModel {
    void getHouseRoomInfo(String roomId, CallBack<HomeHouseBean> callBack);

    void freezeRoom(String roomId, int status, CallBack<String> callBack);

    void postpone(String roomId, String postponeDate, CallBack<String> callBack);

    void openDoor(String roomId, CallBack<LandlordBean> callBack);

    void openDoorSuccess(String data, CallBack<String> callBack);

    void quitRoom(String roomId, String quitTime, CallBack<String> callBack);

    void billStatus(String roomId, CallBack<CloseRentStausBean> callBack);

    void getLockStatus(String roomId, CallBack<LockStatusBean> callBack);

    void getUserInfo(CallBack<UserInfoBean> callBack);

    void getManagerPhone(String roomId, CallBack<PhoneBean> callBack);
}
