/*
 * Declares three per-room requests, for saving two scale strings, querying status and a change
 * check, each answered by its own CallBack.
 */
package com.lorrotra.house.keeper.model.table;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ReplaceTableModel {
    void saveRead(String roomId, String oldScale, String updScale, String type, CallBack<String> callBack);

    void queryRoomStatus(String roomId, CallBack<SmartMeterBean> callBack);

    void changeCheck(String roomId, String type, CallBack<ChangeCheckBean> callBack);

}
