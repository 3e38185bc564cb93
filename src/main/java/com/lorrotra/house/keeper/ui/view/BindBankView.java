/*
 * Callbacks for the account balance, the bound bank card, and changing that card's branch. Each
 * has a success method with its result and a failure method with an int code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.withdraw.BalanceBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;

public interface BindBankView {

    /*--------------------获取余额--------------------*/
    void getBalanceSuccess(BalanceBean balanceBean);

    void getBalanceFailed(int code, String msg);

    /*--------------------获取绑定银行卡--------------------*/
    void getBindBankSuccess(BindBankBean bindBankBean);

    void getBindBankFailed(int code, String msg);

    /*--------------------修改所在支行--------------------*/
    void updateBankBranchSuccess(String response);

    void updateBankBranchFailed(int code, String msg);
}
