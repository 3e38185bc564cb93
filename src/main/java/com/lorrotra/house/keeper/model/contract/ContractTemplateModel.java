/*
 * Declares a request for the contract template list, delivered as a list through a CallBack.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface ContractTemplateModel {
    void getTemplateList(CallBack<List<ContractTemplateBean>> callBack);
}
