/*
 * Contract for loading the account book's bills one page at a time, delivering an
 * AccountRecordBean to the callback.
 */
package com.lorrotra.house.keeper.model.account;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * description：我的记账本数据接口
 */
public interface AccountRecordModel {
    void getBillList(int pageNumber, int pageSize, CallBack<AccountRecordBean> callBack);
}
