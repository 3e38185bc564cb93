/*
 * Declares the fingerprint calls that FingerModelImpl sends to the server, each answered through a
 * CallBack of BtBindBean.
 */
package com.lorrotra.house.keeper.gdlock.model;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * A door lock's fingerprints, after the lock's two-step login.
 */
public interface FingerModel {

    void addFinger(String identity, CallBack<BtBindBean> callBack);

    void deleteFinger(String identity, CallBack<BtBindBean> callBack);

    void addFingerSuccess(String fingerprint, CallBack<BtBindBean> callBack);

    void bindHard(String identity, CallBack<BtBindBean> callBack);

    /**
     * The second login step, which adds a phone number to the identity.
     */
    void bindHardStepTwo(String identity, String tel, CallBack<BtBindBean> callBack);
}
