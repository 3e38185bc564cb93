/*
 * Receives a bill cost info bean on success, or an int error code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.bill.BillInfoBean;

public interface BillInfoView {

    void getBillCostInfoSuccess(BillInfoBean billDetailBean);

    void getBillCostInfoFailed(int code, String msg);
}
