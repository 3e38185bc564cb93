package com.lorrotra.house.keeper.model.repair;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * page and pageSize are sent as given, with no range check on them.
 */
public interface RepairModel {

    /**
     * 报修记录管理
     * @param page
     * @param pageSize
     * @param callBack
     */
    void repairRecordList(int page, int pageSize, CallBack<List<RepairListBean>> callBack);
}
