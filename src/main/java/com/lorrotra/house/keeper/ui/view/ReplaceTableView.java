/*
 * Callbacks for replacing a meter: a change check, the replacement itself, which returns a raw
 * string, and a room status query, which returns a smart meter bean.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.table.ChangeCheckBean;
import com.lorrotra.house.keeper.model.table.SmartMeterBean;

public interface ReplaceTableView {
    void changeCheckSuccess(ChangeCheckBean readingSuccessBean);
    void changeCheckFailed(int code, String msg);

    void ReplaceTableSuccess(String response);
    void ReplaceTableFailed(int code, String msg);

    void queryRoomStatusSuccess(SmartMeterBean smartMeterBean);
    void queryRoomStatusFailed(int code, String msg);
}
