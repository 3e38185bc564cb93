/*
 * Receives one bill's detail bean on success, or an int error code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.bill.BillDetailBean;

public interface BillDetailModelView {

    void getBillDetailSuccess(BillDetailBean billDetailBean);

    void getBillDetailFailed(int code, String msg);
}
