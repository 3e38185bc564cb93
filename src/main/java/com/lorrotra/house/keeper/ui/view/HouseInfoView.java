/*
 * Callbacks for a house info screen: loading the house info, opening the access gate, freezing the
 * room, extending the lease and opening the door lock. Each operation pairs a success method with
 * a failure method taking an int code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.house.LandlordBean;

public interface HouseInfoView {

    /*--------------------获取房屋信息--------------------*/
    void getRoomInfoSuccess(HouseInfoBean houseInfoBean);

    void getRoomInfoFailed(int code, String msg);

    /*--------------------打开门禁--------------------*/
    void openDoorSuccess(LandlordBean openDoorBean);

    void openDoorFailed(int code, String msg);

    /*--------------------冻结房间--------------------*/
    void freezeRoomSuccess(String response);

    void freezeRoomFailed(int code, String msg);

    /*--------------------续租--------------------*/
    void postponeSuccess(String response);

    void postponeFailed(int code, String msg);

    //开门锁
    void openLockDoorSuccess(String data);

    void openLockDoorFailed(int code, String msg);
}
