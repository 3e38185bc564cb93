/*
 * Callbacks a fingerprint screen implements. FingerLockPresenter reports add, delete and two-step
 * hardware binding results through them, passing a BtBindBean wherever a reply carries data.
 */
package com.lorrotra.house.keeper.gdlock.view;

import com.lorrotra.house.keeper.gdlock.model.BtBindBean;

public interface FingerView {

    void addFingerSuccess();

    void addFingerFail();

    void deleteFingerSuccess();

    void deleteFingerFail();

    void hardLogin(BtBindBean btBindBean);

    void hardLoginStep2(BtBindBean btBindBean);

    void addFingerData(BtBindBean btBindBean);

    void deleteFingerData(BtBindBean btBindBean);
}
