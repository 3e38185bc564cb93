/*
 * Sends each contract call through EasyHttp to a path under cont/ with the same three headers: the
 * user id and access token read from SPreferenceUtil on every call, and Channel-Type 1. The
 * contract id is the only parameter, and the response or failure goes to the caller's CallBack
 * instead of being returned.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class ContractInfoModelImpl implements ContractInfoModel {

    /**
     * Only this call is a GET; cancelContract and getContractUrl below are sent as POST with the
     * same headers and the same single parameter.
     */
    @Override
    public void getContractInfo(String contractId, CallBack<ContractInfoBean> callBack) {
        ((GetRequest) EasyHttp.get("cont/getContractInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("contractId", contractId))
                .execute(callBack);
    }

    /**
     * The stored id and token are read at each call, so a value saved after this object was
     * created is still used by the next request.
     */
    @Override
    public void cancelContract(String contractId, CallBack<String> callBack) {
        ((PostRequest) EasyHttp.post("cont/cancelContract")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("contractId", contractId))
                .execute(callBack);
    }

    @Override
    public void getContractUrl(String contractId, CallBack<ContractOriginalBean> callBack) {
        ((PostRequest) EasyHttp.post("cont/getContractUrl")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("contractId", contractId))
                .execute(callBack);
    }
}
