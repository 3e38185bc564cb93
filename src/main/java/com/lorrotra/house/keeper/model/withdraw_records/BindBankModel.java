/*
 * Declares two asynchronous reads, the bound bank card and the balance, each reporting its bean or
 * an error through the CallBack passed in.
 */
package com.lorrotra.house.keeper.model.withdraw_records;

import com.lorrotra.house.keeper.model.withdraw.BalanceBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface BindBankModel {

    void getBindBankcard(CallBack<BindBankBean> callBack);

    void getBalance(CallBack<BalanceBean> callBack);
}
