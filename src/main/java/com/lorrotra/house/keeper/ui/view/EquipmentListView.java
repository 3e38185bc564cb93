/*
 * Receives a list of equipment beans on success, or an int error code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.table.EquipmentBean;

import java.util.List;

public interface EquipmentListView {
    void getEquipmentListSuccess(List<EquipmentBean> response);
    void getEquipmentListFailed(int code, String msg);
}
