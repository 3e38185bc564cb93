/*
 * Declares fetching a bill's cost breakdown for a contract id.
 */
package com.lorrotra.house.keeper.model.bill;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface BillInfoModel {
    void getBillCostInfo(String contractId, CallBack<BillInfoBean> callBack);
}
