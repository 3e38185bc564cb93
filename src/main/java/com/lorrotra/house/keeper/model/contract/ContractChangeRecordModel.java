/*
 * Declares one paged request for a contract's change history, answered through a CallBack.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ContractChangeRecordModel {
    void getContractChangeHistoryList(int id,int page, int pageSize, CallBack<ContractChangeRecordBean>callBack);
}
