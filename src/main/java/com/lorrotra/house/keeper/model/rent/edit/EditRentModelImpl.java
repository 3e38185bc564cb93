/*
 * Implements the contract-editing calls by building one HTTP request per method, each against a
 * relative server path: cost units, loading a room's contract for editing, saving edited data,
 * deleting a shared cost, fetching a contract file URL and reading room details. Each request
 * carries the same three headers. The user id and access token are read from stored preferences on
 * every call, so a newly saved token is used by the next request. Results reach the caller only
 * through the passed callback; the methods return nothing.
 */
package com.lorrotra.house.keeper.model.rent.edit;

import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

import java.util.List;

public class EditRentModelImpl implements EditRentModel {
    /**
     * Sends no parameters beyond the headers; the callback receives the list of cost units.
     */
    @Override
    public void getCostUnits(CallBack<List<CostUnitsBean>> callBack) {
        ((PostRequest) EasyHttp.post("bill/getCostUnits")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1"))
                .execute(callBack);
    }

    @Override
    public void editContract(String roomId, CallBack<RentContractBean> callBack) {
        ((PostRequest) EasyHttp.post("cont/editContract")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId))
                .execute(callBack);
    }

    /**
     * The caller's string is sent under the form key "ds", matching the interface's parameter
     * name, and is passed through unchanged.
     */
    @Override
    public void updateContract(String str, CallBack<String> callBack) {
        ((PostRequest) EasyHttp.post("cont/updateContract")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("ds", str))
                .execute(callBack);
    }

    /**
     * Sends contractId and costId as two separate string params in a single POST.
     */
    @Override
    public void deleteContractCost(String contractId, String costId, CallBack<String> callBack) {
        ((PostRequest) EasyHttp.post("cont/delCost")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("contractId", contractId)
                .params("costId", costId))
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

    /**
     * The only GET here: roomId goes out as a request parameter, and the chain is cast to
     * GetRequest instead of PostRequest before execute.
     */
    @Override
    public void getRoomInfo(String roomId, CallBack<HouseInfoBean> callback) {
        ((GetRequest) EasyHttp.get("room/getRoomInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId))
                .execute(callback);
    }
}
