/*
 * Receives one contract history info bean on success, or an int error code and message on failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.contract.ContractHistoryInfoBean;

public interface ContractHistoryInfoView {

    //合同历史信息
    void getContractHistoryInfoSuccess(ContractHistoryInfoBean data);

    void getContractHistoryInfoFailed(int code, String msg);

}
