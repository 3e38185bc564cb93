/*
 * Callbacks for a contract's detail screen: loading the contract detail, requesting its
 * cancellation, and fetching the contract file path. Each comes with success and failure methods.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.contract.ContractInfoBean;
import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;

public interface ContractInfoView {

    //获取合同详情
    void getContractInfoSuccess(ContractInfoBean data);

    void getContractInfoFailed(int code, String msg);

    //发起作废合同申请
    void cancelContractSuccess(String data);

    /**
     * Cancellation success reports only a raw string, not a bean.
     */
    void cancelContractFailed(int code, String msg);

    //查看合同路径
    void getContractUrlSuccess(ContractOriginalBean data);

    void getContractUrlFailed(int code, String msg);

}
