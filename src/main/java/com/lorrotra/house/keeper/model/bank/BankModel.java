/*
 * Declares the bank-card operations: fetching bank types, binding a card, looking a card up by
 * number and updating a bound card, each reporting its result through a CallBack.
 */
package com.lorrotra.house.keeper.model.bank;

import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface BankModel {

    void getBankTypeList(CallBack<List<BankTypeBean>> callback);

    void bindBankcard(String bankType, String bankcardNo, String phone, String subbranch, CallBack<BindBankBean> callback);

    void getBankCardByNumber(String bankCard, CallBack<BankTypeBean> callBack);

    void updBankcard(int type, String bankcardNo, String subbranch, String bankType, String phone, CallBack<String> callBack);
}
