/*
 * Callbacks for a repair request: querying its detail bean and handling it. Handling reports
 * success as a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.repair.RepairDetailBean;

public interface RepairDetailView {

    /*--------------------查看报修详情--------------------*/
    void queryRepairDetailSuccess(RepairDetailBean repairDetailBean);

    void queryRepairDetailFailed(int code, String msg);

    /*--------------------处理报修--------------------*/
    void dealRepairSuccess(String response);

    void dealRepairFailed(int code, String msg);

}
