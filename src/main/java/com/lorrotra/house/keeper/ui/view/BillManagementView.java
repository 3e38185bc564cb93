/*
 * Receives the list of bill detail beans for bill management, or an int error code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.bill.BillDetailBean;

import java.util.List;

public interface BillManagementView {

    void getBillManageListSuccess(List<BillDetailBean> response);

    void getBillManageListFailed(int code, String msg);
}
