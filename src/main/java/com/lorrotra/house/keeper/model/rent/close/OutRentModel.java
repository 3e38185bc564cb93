/*
 * Contract for the move-out calls: fetch the contract template link, check a room's status before
 * move-out, and fetch one contract's link.
 */
package com.lorrotra.house.keeper.model.rent.close;

import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 功能描述: 关闭租金;提交退租随同的接口
 */
public interface OutRentModel {
    //获取制定合同
    void getContractTemplateUrl(CallBack<OutRentBean> callBack);

    //存在则不可以退租
    void explainShow(String roomId, CallBack<ExplainShowBean> callBack);

    /**
     * Takes only a contractId and returns the result as a ContractOriginalBean.
     */
    void getContractUrl(String contractId,CallBack<ContractOriginalBean> callBack);
}
