/*
 * Declares three calls whose results reach a callback: fetch user info, upload an error message,
 * and fetch room statistics.
 */
package com.lorrotra.house.keeper.model.main;

import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface MainModel {
    public void getUserInfo(CallBack<UserInfoBean> mCallBack);

    public void uploadCrashLog(String errorMsg, CallBack<String> mCallBack);

    public void operatorRoomStat(CallBack<RoomStatBean> mCallBack);//看房、交付、退租、报修、入住人数、租约到期、立即支付金额
}
