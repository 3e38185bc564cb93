/*
 * Sends each Bluetooth lock call as a POST of one or two form fields to the matching ApiConfig
 * path. Every request is built by post with the same headers, and the reply goes to the caller's
 * CallBack as a BtBindBean.
 */
package com.lorrotra.house.keeper.gdlock.model;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

/**
 * The Bluetooth lock requests, on the gdLock paths that ApiConfig names.
 */
public class BtGdLockModelImpl implements BtGdLockModel {

    @Override
    public void bindBtDoor(String uuid, CallBack<BtBindBean> callBack) {
        post(ApiConfig.BIND_LOCK).params("uuid", uuid).execute(callBack);
    }

    @Override
    public void bindBtDoorSuccess(String identity, CallBack<BtBindBean> callBack) {
        post(ApiConfig.BIND_LOCK_SUCCESS).params("identity", identity).execute(callBack);
    }

    @Override
    public void getBtKeyDoor(String identity, CallBack<BtBindBean> callBack) {
        post(ApiConfig.BT_LOCK_KEY).params("identity", identity).execute(callBack);
    }

    @Override
    public void getBtKeyPwd(String identity, String userId, CallBack<BtBindBean> callBack) {
        // The only call here with two fields: the lock's identity and the user's id.
        post(ApiConfig.BT_LOCK_PWD).params("identity", identity).params("userId", userId).execute(callBack);
    }

    @Override
    public void btOpenDoorSuccess(String identity, CallBack<BtBindBean> callBack) {
        post(ApiConfig.BT_OPEN_SUCCESS).params("identity", identity).execute(callBack);
    }

    /**
     * The stored user id and access token are read on each call, so a new login is picked up;
     * missing values go out as empty strings. Channel-Type is always 1.
     */
    private static PostRequest post(String path) {
        return EasyHttp.post(path)
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
    }
}
