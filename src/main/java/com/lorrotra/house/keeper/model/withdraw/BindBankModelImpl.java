/*
 * Reads the bound bank card and the account balance with parameterless GETs and updates a card's
 * branch with a POST. All three carry the User-Id and Access-Token read from SPreferenceUtil on
 * each call plus a fixed Channel-Type header.
 */
package com.lorrotra.house.keeper.model.withdraw;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 绑定银行卡
 */
public class BindBankModelImpl implements BindBankModel {

    @Override
    public void getBindBankcard(CallBack<BindBankBean> callback) {
        EasyHttp.get("bankcard/getBankcard")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token",
                        SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(callback);
    }

    @Override
    public void getBalance(CallBack<BalanceBean> callback) {
        EasyHttp.get("cash/getBossBalance")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token",
                        SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(callback);
    }

    /**
     * Posts bankId with the new subbranch text to bankcard/updSubbranch; the callback is typed
     * String, so the response is delivered as a String rather than a bean.
     */
    @Override
    public void updateBankBranch(String bankId, String subbranch, CallBack<String> callback) {
        EasyHttp.post("bankcard/updSubbranch")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token",
                        SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("bankId",bankId)
                .params("subbranch",subbranch)
                .execute(callback);
    }
}
