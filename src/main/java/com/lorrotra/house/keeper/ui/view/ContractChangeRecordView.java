/*
 * Receives the contract change history as a single record bean, or an int error code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.contract.ContractChangeRecordBean;

//修改记录
public interface ContractChangeRecordView {


    void getContractChangeHistoryListSuccess(ContractChangeRecordBean data);

    void getContractChangeHistoryListFailed(int code, String msg);
}
