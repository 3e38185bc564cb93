/*
 * Declares loading one repair record's detail by id and submitting a handling status with
 * description.
 */
package com.lorrotra.house.keeper.model.repair;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface RepairDetailModel {

    void queryRepairDetail(String repairId, CallBack<RepairDetailBean> callBack);

    void dealRepair(String repairId, int dealStatus, String dealDescription, CallBack<String> callBack);
}
