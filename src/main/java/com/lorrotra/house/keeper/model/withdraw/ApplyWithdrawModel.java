/*
 * Declares the withdrawal request taking the amount as a string.
 */
package com.lorrotra.house.keeper.model.withdraw;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ApplyWithdrawModel {

    void applyCash(String balance, CallBack<ApplyWithdrawBean> callback);
}
