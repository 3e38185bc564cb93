/*
 * Posts each card call's form fields to its ApiConfig path with the headers that post adds,
 * passing the reply to the caller's CallBack.
 */
package com.lorrotra.house.keeper.gdlock.model;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

/**
 * The card requests, on the gdLock paths that ApiConfig names.
 */
public class GdAddCardModelImpl implements GdAddCardModel {

    @Override
    public void addCard(String number, CallBack<BtBindBean> callBack) {
        post(ApiConfig.ADD_CARD).params("number", number).execute(callBack);
    }

    @Override
    public void deleteCard(String number, CallBack<BtBindBean> callBack) {
        // Deleting sends the same number field as adding, to the DELETE_CARD path.
        post(ApiConfig.DELETE_CARD).params("number", number).execute(callBack);
    }

    @Override
    public void bindHard(String identity, CallBack<BtBindBean> callBack) {
        // These two login calls post the same fields to the same paths as FingerModelImpl's.
        post(ApiConfig.LOGIN_HARD_LOGIN).params("identity", identity).execute(callBack);
    }

    @Override
    public void bindHardStepTwo(String identity, String tel, CallBack<BtBindBean> callBack) {
        post(ApiConfig.LOGIN_HARD_LOGIN_TWO).params("identity", identity).params("tel", tel).execute(callBack);
    }

    /**
     * Reads the stored user id and token on each call, empty when unset, and always sets
     * Channel-Type to 1.
     */
    private static PostRequest post(String path) {
        return EasyHttp.post(path)
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
    }
}
