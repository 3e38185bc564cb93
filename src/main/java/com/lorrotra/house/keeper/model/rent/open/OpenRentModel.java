/*
 * Declares the rent-opening operations: cost units, adding a contract, room info, contract and
 * template URLs, and the smart meter list. Each takes a CallBack that receives the typed result
 * instead of returning it.
 */
package com.lorrotra.house.keeper.model.rent.open;

import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface OpenRentModel {

    void getCostUnits(CallBack<List<CostUnitsBean>> callBack);

    void addContract(String dsString, CallBack<OpenRentBean> callBack);

    void getRoomInfo(String roomId, CallBack<HouseInfoBean> callBack);

    void getContractUrl(String contractId, CallBack<ContractOriginalBean> callBack);

    void getContractTemplateUrl(int templetId, CallBack<OutRentBean> callBack);

    void smartMeterList(int roomId, CallBack<List<SmartMeterListBean>> callBack);

}
