/*
 * Implements ContractChangeRecordModel with a single POST that sends the stored user id and access
 * token as headers.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class ContractChangeRecordModelImpl implements ContractChangeRecordModel {
    @Override
    public void getContractChangeHistoryList(int id, int page, int pageSize, CallBack<ContractChangeRecordBean> callBack) {
        // contractId, page and pageSize go out as decimal strings with no range checks, so zero or
        // negative values reach the server unchanged.
        EasyHttp.post("cont/getContractChangeHistoryList")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("contractId",String.valueOf(id))
                .params("page",String.valueOf(page))
                .params("pageSize",String.valueOf(pageSize))
                .execute(callBack);
    }
}
