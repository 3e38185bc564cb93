/*
 * Sends the paged query as a GET request through EasyHttp and hands the reply to the caller's
 * CallBack.
 */
package com.lorrotra.house.keeper.model.short_rent_pcb;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;

public class ShortRentPCBModelImpl implements ShortRentPCBModel {
    @Override
    public void showPCB(int page, int pageSize, String year, String month, int lockStatus, CallBack<PCBListBean> callBack) {
        GetRequest getRequest = EasyHttp.get("worder/loadorders");
        // Identity headers are read from stored preferences on every call, each lookup with an
        // empty default, so a newly stored user id or token applies to the next request.
        getRequest.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        getRequest.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        getRequest.headers("Channel-Type", "1");
        // Int arguments become strings by concatenation, so page 2 with pageSize 10 is sent as "2"
        // and "10"; year and month go through unchanged.
        getRequest.params("page", page + "");
        getRequest.params("pageSize", pageSize + "");
        getRequest.params("year", year);
        getRequest.params("month", month);
        getRequest.params("lockStatus", lockStatus + "");

        getRequest.execute(callBack);
    }
}
