/*
 * Callbacks for the main screen: uploading a crash log, room status statistics and user info. Each
 * has a success method and a failure method taking an int code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;

public interface MainView {

    /*--------------------上传Crash异常日志--------------------*/
    void uploadCrashLogSuccess(String response);

    void uploadCrashLogFailed(int code, String msg);

    /*--------------------房间状态统计--------------------*/
    void operatorRoomStatSuccess(RoomStatBean homeMenuStateBean);

    void operatorRoomStatFailed(int code, String msg);

    /*--------------------获取用户信息--------------------*/
    void getUserInfoSuccess(UserInfoBean userInfoBean);

    void getUserInfoFailed(int code, String msg);

}
