/*
 * Callbacks an implementer receives for the results of card deletion and addition and for two
 * login stages. The addCardSuccess and both login callbacks carry a BtBindBean.
 */
package com.lorrotra.citizens.model.gdlock.view;

import com.lorrotra.house.keeper.gdlock.model.BtBindBean;

public interface GDCardLockView {

    void deleteCardSuccess();
    void deleteCardFail();
    void addCardSuccess(BtBindBean btBindBean);
    void addCardFail();

    void hardLoginData(BtBindBean btBindBean);
    void hardLoginStep2(BtBindBean btBindBean);

}
