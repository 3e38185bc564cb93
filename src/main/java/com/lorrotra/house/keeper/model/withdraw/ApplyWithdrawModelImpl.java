/*
 * Submits a withdrawal by posting balance to cash/applyCash exactly as given, with no parsing or
 * range check here. The User-Id and Access-Token stored in SPreferenceUtil and a fixed
 * Channel-Type go with it, and the outcome reaches the caller through the callback.
 */
package com.lorrotra.house.keeper.model.withdraw;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * Description 申请提现
 */
public class ApplyWithdrawModelImpl implements ApplyWithdrawModel {


    @Override
    public void applyCash(String balance, CallBack<ApplyWithdrawBean> callback) {
        EasyHttp.post("cash/applyCash")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token",
                        SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("balance", balance)
                .execute(callback);
    }
}
