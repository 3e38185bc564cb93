/*
 * Callbacks for four bank card operations: lookup by card number, card update, card binding and
 * bank type listing. Each operation has a success method carrying its result and a failure method
 * carrying an int code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.bank.BankTypeBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;

import java.util.List;

public interface BankView {

    /*--------------------获取银行卡--------------------*/
    void getBankCardByNumberSuccess(BankTypeBean bankTypeBean);

    void getBankCardByNumberFailed(int code, String msg);

    /*--------------------修改银行卡--------------------*/
    void updBankcardSuccess(String response);

    /**
     * Card update success carries only a raw string response, not a parsed bean.
     */
    void updBankcardFailed(int code, String msg);

    /*--------------------绑定银行卡--------------------*/
    void bindBankCardSuccess(BindBankBean bindBankBean);

    void bindBankCardFailed(int code, String msg);

    /*--------------------获取银行卡类型--------------------*/
    void getBankTypeListSuccess(List<BankTypeBean> bankTypeBeanList);

    void getBankTypeListFailed(int code, String msg);
}
