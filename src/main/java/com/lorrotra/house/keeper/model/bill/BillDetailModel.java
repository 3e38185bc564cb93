/*
 * Declares fetching one bill's details by its bill id.
 */
package com.lorrotra.house.keeper.model.bill;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface BillDetailModel {
    void getBillDetail(String billId, CallBack<BillDetailBean> callBack);
}
