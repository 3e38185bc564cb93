/*
 * Receives the contract list as a single management bean, or an int error code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.contract.ContractManagementBean;

public interface ContractManagementView {

    void getContractListSuccess(ContractManagementBean response);

    void getContractListFailed(int code, String msg);
}
