/*
 * Declares a paged fetch of viewing records, with page and page size passed as ints.
 */
package com.lorrotra.house.keeper.model.lookmanagenet;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

//看房记录
public interface LookHouseRecordModel {
    public void showRecord(int page,int pageSize,CallBack<LookHouseRecordBean>mCallBack);
}
