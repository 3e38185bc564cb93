/*
 * Callbacks for the contract-change screen: fetching cost units as a list, and adding a contract
 * history record.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;

import java.util.List;

//修改合同
public interface ChangeContractView {

    //获取费用单位
    void getCostUnitsSuccess(List<CostUnitsBean> data);

    void getCostUnitsFailed(int code, String msg);

    //新增合同历史记录
    void addContractHistorySuccess(String data);

    void addContractHistoryFailed(int code, String msg);


}
