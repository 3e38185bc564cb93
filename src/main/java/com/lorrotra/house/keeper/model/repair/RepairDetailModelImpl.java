/*
 * Implements RepairDetailModel with two EasyHttp POSTs under repair/. Each carries the User-Id and
 * Access-Token read from SPreferenceUtil at call time plus Channel-Type 1, and hands the caller's
 * CallBack to execute.
 */
package com.lorrotra.house.keeper.model.repair;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class RepairDetailModelImpl implements RepairDetailModel{


    @Override
    public void queryRepairDetail(String repairId, CallBack<RepairDetailBean> callBack) {
        PostRequest request = EasyHttp.post("repair/queryRepairDetail");
        request.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        request.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        request.headers("Channel-Type", "1");
        // The repair id is a String here and is sent unchanged.
        request.params("repairId", repairId);
        request.execute(callBack);
    }

    @Override
    public void dealRepair(String repairId, int dealStatus, String dealDescription, CallBack<String> callBack) {
        PostRequest request = EasyHttp.post("repair/dealRepair");
        request.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        request.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        request.headers("Channel-Type", "1");
        request.params("repairId", repairId);
        // dealStatus is converted with String.valueOf, so 3 goes out as "3"; repairId and
        // dealDescription are sent exactly as passed, with no null check.
        request.params("dealStatus", String.valueOf(dealStatus));
        request.params("dealDescription", dealDescription);
        request.execute(callBack);
    }



}
