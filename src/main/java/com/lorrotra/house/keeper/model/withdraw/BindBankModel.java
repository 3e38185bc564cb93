/*
 * Declares reads of the bound bank card and balance, and an update of the card's branch.
 */
package com.lorrotra.house.keeper.model.withdraw;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * Description 绑定银行卡
 */
public interface BindBankModel {

    void getBindBankcard(CallBack<BindBankBean> callback);

    void getBalance(CallBack<BalanceBean> callback);

    void updateBankBranch(String bankId,String subbranch, CallBack<String> callback);
}
