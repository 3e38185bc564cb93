/*
 * Callbacks a Bluetooth lock screen implements so that BtLockPresenter can deliver bind, key and
 * password results as a BtBindBean.
 */
package com.lorrotra.house.keeper.gdlock.view;

import com.lorrotra.house.keeper.gdlock.model.BtBindBean;

public interface BtLockView {

     void bindLockSuccess(BtBindBean btBindBean);

     void btLockFail();

     void btLockKeySuccess(BtBindBean btBindBean);

     void btLockPwdSuccess(BtBindBean btBindBean);



}
