/*
 * Fetches one page of the bill-management list with an HTTP GET to bill/getBillManageList. The
 * request carries the saved user id and access token as headers and the filter and paging values
 * as query parameters. The parsed list is handed to the caller's callback.
 */
package com.lorrotra.house.keeper.ui.bill_manager.model;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class BillSearchModelImpl implements BillSearchModel {
    @Override
    public void getBillListModel(int payType, int payStatus, int page, int pageSize, String roomName, String startTime, String endTime, String billId, CallBack<List<BillListBean>> callBack) {
        // Missing saved credentials become empty header values, so the request is still sent. Page
        // 2 with pageSize 20 is sent as page=2 and pageSize=20. The method returns nothing, so
        // results reach the caller only through callBack.
        EasyHttp.get("bill/getBillManageList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("status", String.valueOf(payStatus))
                .params("page", String.valueOf(page))
                .params("pageSize", String.valueOf(pageSize))
                .params("startTime", startTime)
                .params("roomName", roomName)
                .params("endTime", endTime)
                .params("billId", billId)
                .execute(callBack);
    }


}
