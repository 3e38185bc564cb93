package com.lorrotra.house.keeper.gdlock.view;

import com.lorrotra.house.keeper.gdlock.model.BtBindBean;

/**
 * Callbacks for BtLockPresenter. Each success method receives the server bean unchanged.
 */
public interface BtLockView {

     void bindLockSuccess(BtBindBean madBtBindBean);

     void btLockFail();

     void btLockKeySuccess(BtBindBean madBtBindBean);

     void btLockPwdSuccess(BtBindBean madBtBindBean);



}
