/*
 * Declares two overloads of pwdSetup, and both reply with SetPasswordBean. One works by building,
 * with a time window, visitor details and key lists; the other works by single room, with a device
 * list.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface SetPasswordModel {
    void pwdSetup(int id,
                  String sTime,
                  String eTime,
                  int type,
                  String visitor,
                  String phone,
                  String keys,
                  String zgRkeList, CallBack<SetPasswordBean> callBack);

    void pwdSetup(String visitor, int roomId, int type, String deviceList, CallBack<SetPasswordBean> callBack);
}
