/*
 * Declares the card calls that GdAddCardModelImpl sends, with replies as BtBindBean.
 */
package com.lorrotra.house.keeper.gdlock.model;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * A door lock's cards, after the lock's two-step login.
 */
public interface GdAddCardModel {

    /**
     * Cards are named by their number, not by the lock's identity.
     */
    void addCard(String number, CallBack<BtBindBean> callBack);

    void deleteCard(String number, CallBack<BtBindBean> callBack);

    void bindHard(String identity, CallBack<BtBindBean> callBack);

    void bindHardStepTwo(String identity, String tel, CallBack<BtBindBean> callBack);
}
