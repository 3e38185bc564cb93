package com.lorrotra.house.keeper.gdlock.model;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * Bluetooth door lock: binding it and opening it, each step reported to the server.
 */
public interface BtGdLockModel {

    /**
     * bindBtDoor names the lock by uuid. Every other call names it by identity.
     */
    void bindBtDoor(String uuid, CallBack<BtBindBean> callBack);

    void bindBtDoorSuccess(String identity, CallBack<BtBindBean> callBack);

    void getBtKeyDoor(String identity, CallBack<BtBindBean> callBack);

    /**
     * getBtKeyPwd is the only call that also sends the user's id.
     */
    void getBtKeyPwd(String identity, String userId, CallBack<BtBindBean> callBack);

    void btOpenDoorSuccess(String identity, CallBack<BtBindBean> callBack);
}
