/*
 * Move-out contract and room-status requests, each carrying the stored User-Id and Access-Token
 * headers and Channel-Type "1". One call is a GET and two are POST, and none keep state between
 * calls.
 */
package com.lorrotra.house.keeper.model.rent.close;

import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 功能描述: 关闭租金;提交退租随同的接口实现类
 */
public class OutRentModelImpl implements OutRentModel {
    @Override
    public void getContractTemplateUrl(CallBack<OutRentBean> callBack) {
        // GET with no parameters, so the template comes back for the caller identified by the
        // headers.
        EasyHttp.get("cont/getContractTemplateUrl")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .execute(callBack);
    }

    @Override
    public void explainShow(String roomId, CallBack<ExplainShowBean> callBack) {
        // Despite the method name, this posts to room/queryRoomStatus with only roomId and hands
        // the reply to the caller as an ExplainShowBean.
        EasyHttp.post("room/queryRoomStatus")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("roomId", roomId)
                .execute(callBack);

    }

    @Override
    public void getContractUrl(String contractId, CallBack<ContractOriginalBean> callBack) {
        // POST that forwards contractId as given; it is not checked for null or empty here.
        EasyHttp.post("cont/getContractUrl")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("contractId", contractId)
                .execute(callBack);
    }
}
