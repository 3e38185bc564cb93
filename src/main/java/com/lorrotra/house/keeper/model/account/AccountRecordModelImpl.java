/*
 * Fetches one page of bills with an authenticated GET through EasyHttp and sends the result to the
 * caller's callback.
 */
package com.lorrotra.house.keeper.model.account;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * description：我的记账本数据接口实现类
 */
public class AccountRecordModelImpl implements AccountRecordModel {

    @Override
    public void getBillList(int page, int pageSize, CallBack<AccountRecordBean> callBack) {
        // The user id and token are read from SPreferenceUtil on every call and sent as empty
        // strings if unset. For example, page 2 with size 20 becomes the params page=2 and
        // pageSize=20.
        EasyHttp.get("bill/getBillList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("page", String.valueOf(page))
                .params("pageSize", String.valueOf(pageSize))
                .execute(callBack);
    }
}
