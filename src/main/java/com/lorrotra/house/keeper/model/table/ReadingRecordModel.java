/*
 * Declares a paged query by room and type, answered through a CallBack.
 */
package com.lorrotra.house.keeper.model.table;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ReadingRecordModel {
    void readList(String roomId, String type, int page, int pageSize, CallBack<ReadingRecordBean> callBack);

}
