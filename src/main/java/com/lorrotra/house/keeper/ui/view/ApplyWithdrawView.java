/*
 * Receives the result of a withdrawal application: the returned bean on success, or an int error
 * code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.withdraw.ApplyWithdrawBean;

public interface ApplyWithdrawView {

    /*--------------------提现--------------------*/
    void applyWithdrawSuccess(ApplyWithdrawBean rechargeMoneyBean);

    void applyWithdrawFailed(int code, String msg);

}
