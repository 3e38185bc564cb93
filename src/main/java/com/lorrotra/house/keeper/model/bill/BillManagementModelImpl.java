/*
 * Requests one page of bills with a GET to bill/getBillCostInfo using the shared User-Id,
 * Access-Token and Channel-Type headers, and hands the list to the CallBack.
 */
package com.lorrotra.house.keeper.model.bill;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class BillManagementModelImpl implements BillManagementModel {

    /**
     * Int arguments are sent as text, e.g. page 1 and pageSize 20 become "1" and "20". The keyword
     * goes out under the name roomName and the month under billMonth.
     */
    @Override
    public void getBillManageList(int result, int type, String keyword, String month,
                                  int page, int pageSize, CallBack<List<BillDetailBean>> callBack) {
        EasyHttp.get("bill/getBillCostInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("page", String.valueOf(page))
                .params("pageSize", String.valueOf(pageSize))
                .params("result", String.valueOf(result))
                .params("roomName", keyword)
                .params("billMonth", month).execute(callBack);

    }
}
