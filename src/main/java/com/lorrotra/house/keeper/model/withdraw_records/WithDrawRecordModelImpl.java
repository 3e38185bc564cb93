/*
 * Fetches one page of records from cash/getCashList with the user id, access token and
 * Channel-Type headers. The state argument chooses between two request shapes.
 */
package com.lorrotra.house.keeper.model.withdraw_records;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class WithDrawRecordModelImpl implements WithDrawRecordModel {

    @Override
    public void getCashList(int state, int page, int pageSize, CallBack<WithDrawRecordBean> callBack) {
        if (state != 0) {//表示查询某一种状态的记录
            EasyHttp.get("cash/getCashList")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .params("state", String.valueOf(state))
                    .params("page", String.valueOf(page))
                    .params("pageSize", String.valueOf(pageSize))
                    .execute(callBack);
        } else {
            EasyHttp.get("cash/getCashList")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .params("page", String.valueOf(page))
                    .params("pageSize", String.valueOf(pageSize))
                    .execute(callBack);
        }
    }



}
