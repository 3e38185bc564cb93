package com.lorrotra.house.keeper.model.rent.edit;

import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * Network calls for editing a rental contract. Every result comes back only through the given
 * callback, never as a return value.
 */
public interface EditRentModel {
    /**
     * 获取费用单位
     * @param callBack
     */
    void getCostUnits(CallBack<List<CostUnitsBean>> callBack);

    /**
     * 修改 回显合同
     * @param roomId
     * @param callBack
     */
    void editContract(String roomId, CallBack<RentContractBean> callBack);

    /**
     * 保存修改后的数据
     * @param ds
     * @param callBack
     */
    void updateContract(String ds, CallBack<String> callBack);

    /**
     * 删除公摊费用
     * @param callBack
     */
    void deleteContractCost(String contractId, String costId, CallBack<String> callBack);


    /**
     * 获取合同文件路径
     *
     * @param contractId 合同ID
     * @param callBack 获取合同文件路径
     */
    void getContractUrl(String contractId, CallBack<ContractOriginalBean> callBack);


    /**
     * 获取一个房间下信息
     *
     * @param roomId       房间ID
     * @param callback 获取一个房间下信息
     */
    void getRoomInfo(String roomId, CallBack<HouseInfoBean> callback);


}
