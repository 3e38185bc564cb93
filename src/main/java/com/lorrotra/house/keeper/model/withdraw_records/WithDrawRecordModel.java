/*
 * Declares a paged, asynchronous fetch of withdrawal records, optionally narrowed by state,
 * reported through the CallBack.
 */
package com.lorrotra.house.keeper.model.withdraw_records;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface WithDrawRecordModel {

    void getCashList(int state, int page, int pageSize, CallBack<WithDrawRecordBean> callBack);

}
