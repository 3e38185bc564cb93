/*
 * Declares one request for a single contract change history entry, looked up by its historyId.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ContractHistoryInfoModel {
    void getContractChangeHistoryInfo(int historyId,CallBack<ContractHistoryInfoBean>callBack);
}
