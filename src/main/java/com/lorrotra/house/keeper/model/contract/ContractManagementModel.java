/*
 * Declares one paged contract-list query whose type argument picks which of the other filters are
 * sent.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface ContractManagementModel {
    void getContractList(int type, int status, int page, int pageSize, String serachInfo, String time1, String time2, String uuid, CallBack<ContractManagementBean> callBack);
}
