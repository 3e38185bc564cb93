/*
 * Implements OpenRentModel by building one EasyHttp request per call against a relative endpoint
 * path, attaching the same three headers, adding the call's parameters and passing the caller's
 * CallBack to execute. User-Id and Access-Token are read from SPreferenceUtil on every call, so a
 * value stored after login is picked up by the next request; no state is cached here. getRoomInfo
 * and getContractTemplateUrl use GET; the other four use POST.
 */
package com.lorrotra.house.keeper.model.rent.open;

import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

import java.util.List;

public class OpenRentModelImpl implements OpenRentModel {

    /**
     * Channel-Type is the constant 1 on every request in this class.
     */
    @Override
    public void getCostUnits(CallBack<List<CostUnitsBean>> callBack) {
        ((PostRequest) EasyHttp.post("bill/getCostUnits")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1"))
                .execute(callBack);
    }

    /**
     * The caller supplies the whole contract already encoded as one string, sent under the single
     * key ds; this method neither builds nor checks it.
     */
    @Override
    public void addContract(String dsString, CallBack<OpenRentBean> callBack) {
        ((PostRequest) EasyHttp.post("cont/addContract")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("ds", dsString))
                .execute(callBack);
    }

    /**
     * 查询房态信息
     * @param roomId
     * @param callBack
     */
    @Override
    public void getRoomInfo(String roomId, CallBack<HouseInfoBean> callBack) {
        GetRequest request = EasyHttp.get("room/getRoomInfo");
        request.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        request.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        request.headers("Channel-Type", "1");
        // roomId is sent unchanged; a null or empty id is not checked here.
        request.params("roomId", roomId);
        request.execute(callBack);
    }

    @Override
    public void getContractUrl(String contractId, CallBack<ContractOriginalBean> callBack) {
        PostRequest post = EasyHttp.post("cont/getContractUrl");
        post.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        post.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        post.headers("Channel-Type", "1");
        post.params("contractId", contractId);
        post.execute(callBack);
    }

    @Override
    public void getContractTemplateUrl(int templetId, CallBack<OutRentBean> callBack) {
        GetRequest request = EasyHttp.get("cont/getContractTemplateUrl");
        request.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        request.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        request.headers("Channel-Type", "1");
        // The argument goes out under the key templateId, converted with String.valueOf, so 12
        // becomes "12".
        request.params("templateId", String.valueOf(templetId));
        request.execute(callBack);
    }

    /**
     * 获取水电列表
     * @param roomId
     * @param callBack
     */
    @Override
    public void smartMeterList(int roomId, CallBack<List<SmartMeterListBean>> callBack) {
        PostRequest request = EasyHttp.post("room/smartMeterList");
        request.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        request.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        request.headers("Channel-Type", "1");
        // roomId is an int here but a String in getRoomInfo; String.valueOf turns 305 into "305",
        // so both send the same text.
        request.params("roomId", String.valueOf(roomId));
        request.execute(callBack);
    }
}
