/*
 * Sends each read with EasyHttp.get to its own path with the same three headers: the stored user
 * id, the stored access token and a fixed Channel-Type of 1. The CallBack is handed to execute, so
 * the response or the error reaches the caller through it.
 */
package com.lorrotra.house.keeper.model.withdraw_records;

import com.lorrotra.house.keeper.model.withdraw.BalanceBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class BindBankModelImpl implements BindBankModel {

    @Override
    public void getBindBankcard(CallBack<BindBankBean> callBack) {
        // Both stored headers are read from SPreferenceUtil on every call, so a newly saved value
        // applies to the next request.
        EasyHttp.get("bankcard/getBankcard")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(callBack);
    }

    @Override
    public void getBalance(CallBack<BalanceBean> callBack) {
        EasyHttp.get("cash/getBossBalance")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(callBack);
    }
}
