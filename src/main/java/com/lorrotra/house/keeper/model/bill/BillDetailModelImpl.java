/*
 * Fetches one bill's details with a GET to bill/getBillCostInfo, sending the bill id as billId
 * alongside the shared User-Id, Access-Token and Channel-Type headers, and hands the result to the
 * CallBack.
 */
package com.lorrotra.house.keeper.model.bill;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class BillDetailModelImpl implements BillDetailModel{
    @Override
    public void getBillDetail(String billId, CallBack<BillDetailBean> callBack) {
        EasyHttp.get("bill/getBillCostInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("billId", billId).execute(callBack);
    }
}
