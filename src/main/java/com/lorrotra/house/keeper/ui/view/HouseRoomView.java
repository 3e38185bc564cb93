/*
 * Callbacks for a room detail screen covering room info, opening the gate and the lock, freezing,
 * lease extension, move-out, lock status, bill status, user info and the short-rent phone. Most
 * operations come as success/failure pairs, with an int code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.house.CloseRentStausBean;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.house.LandlordBean;
import com.lorrotra.house.keeper.model.house.LockStatusBean;
import com.lorrotra.house.keeper.model.house.PhoneBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;

public interface HouseRoomView {

    //获取房间信息
    void getHouseRoomInfoSuccess(HomeHouseBean homeHouseBean);

    void getHouseRoomInfoFailed(int code, String msg);

    //打开门禁
    void openDoorSuccess(LandlordBean openDoorBean);

    void openDoorFailed(int code, String msg);

    //冻结房间
    void freezeRoomSuccess(String response);

    void freezeRoomFailed(int code, String msg);

    //续租
    void postponeSuccess(String response);

    void postponeFailed(int code, String msg);

    //退租
    void quitRoomSuccess(String response);

    void quitRoomFailed(int code, String msg);

    //获取门锁状态
    void getLockStatusSuccess(LockStatusBean lockStatusBean);

    void getLockStatusFailed(int code, String msg);

    /**
     * Opening the door lock reports success as a raw string.
     */
    void openLockDoorSuccess(String data);

    void openLockDoorFailed(int code, String msg);

    //获取账单状态
    void billStatusSuccess(CloseRentStausBean data);

    void billStatusFailed(int code, String msg);

    /**
     * This failure callback has no success method of the same name; the only phone result method
     * declared here is getShortRentPhone.
     */
    void getPhoneFailed(int code, String msg);

    void getUserInfoSuccess(UserInfoBean userInfoBean);
    void getUserInfoFailed(int code, String msg);

    /**
     * Receives the short-rent phone bean and has no failure method of its own.
     */
    void getShortRentPhone(PhoneBean phoneBean);
}
