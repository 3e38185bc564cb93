/*
 * Fetches one page of records with a GET to showhouse/showRecord. The request carries the stored
 * user id, the access token and the Channel-Type header.
 */
package com.lorrotra.house.keeper.model.lookmanagenet;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;

/**
 * @desc 看房记录
 */
public class LookHouseRecordModelImpl implements LookHouseRecordModel {
    @Override
    public void showRecord(int page, int pageSize, CallBack<LookHouseRecordBean> mCallBack) {
        // page and pageSize go out as decimal strings with no range check. For example, page 2 and
        // pageSize 20 become "2" and "20", and 0 or negative values are sent unchanged.
        GetRequest getRequest = EasyHttp.get("showhouse/showRecord")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("page",String.valueOf(page))
                .params("pageSize",String.valueOf(pageSize));
        getRequest.execute(mCallBack);
    }
}
