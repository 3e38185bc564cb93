/*
 * Implements ContractHistoryInfoModel with a GET, unlike the POST calls in the other contract
 * models. It sends the stored user id and access token as headers, plus historyId as a decimal
 * string.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class ContractHistoryInfoModelImpl implements ContractHistoryInfoModel {
    @Override
    public void getContractChangeHistoryInfo(int historyId, CallBack<ContractHistoryInfoBean> callBack) {
        EasyHttp.get("cont/getContractChangeHistoryInfo")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("historyId",String.valueOf(historyId))
                .execute(callBack);
    }
}
