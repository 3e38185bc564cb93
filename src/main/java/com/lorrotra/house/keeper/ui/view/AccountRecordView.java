/*
 * Receives the outcome of a bill list request: the record list on success, or an int code and
 * message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.account.AccountRecordDetail;

import java.util.List;

public interface AccountRecordView {

    void getBillListSuccess(List<AccountRecordDetail> response);

    void getBillListFailed(int code, String msg);

}
