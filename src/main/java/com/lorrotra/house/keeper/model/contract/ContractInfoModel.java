/*
 * Declares three calls on a single contract, each taking the contract id as text and reporting its
 * typed result through a CallBack.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ContractInfoModel {
    void getContractInfo(String contractId, CallBack<ContractInfoBean> callBack);

    void cancelContract(String contractId, CallBack<String> callBack);

    void getContractUrl(String contractId, CallBack<ContractOriginalBean> callBack);
}
