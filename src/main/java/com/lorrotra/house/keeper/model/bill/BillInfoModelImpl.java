/*
 * Fetches the cost breakdown for a contract with a GET to bill/getBillCostInfo, sending contractId
 * with the shared User-Id, Access-Token and Channel-Type headers, and passes the result to the
 * CallBack as a BillInfoBean.
 */
package com.lorrotra.house.keeper.model.bill;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class BillInfoModelImpl implements BillInfoModel {

    @Override
    public void getBillCostInfo(String contractId, CallBack<BillInfoBean> callBack) {
        EasyHttp.get("bill/getBillCostInfo").headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("contractId", contractId)
                .execute(callBack);
    }
}
