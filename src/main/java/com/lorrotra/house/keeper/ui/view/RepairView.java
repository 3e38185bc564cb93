/*
 * Receives the repair record list on success, or an int error code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.repair.RepairListBean;

import java.util.List;

public interface RepairView {

    /*--------------------获取维修列表--------------------*/
    void repairRecordListSuccess(List<RepairListBean> repairListBeanList);

    void repairRecordListFailed(int code, String msg);

}
