/*
 * Implements the charging setup calls with EasyHttp, using GET for detail, status and history and
 * POST for saving, history detail and cost units. Each method builds a fresh request and reads the
 * user id and access token from SPreferenceUtil at that moment. It adds a fixed channel header,
 * sets its parameters and passes the callback to execute, so no state is shared between calls. A
 * change to the header scheme has to be made in all six methods.
 */
package com.lorrotra.house.keeper.model.charge;

import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

import java.util.List;

public class ChargingSetModelImpl implements ChargingSetModel {

    @Override
    public void chargingSetDetail(int hourseId, CallBack<ChargingSetBean> callBacks) {
        GetRequest request = EasyHttp.get("set/setInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        // The room id is sent as text under roomId, e.g. 42 becomes "42".
        request
                .params("roomId", String.valueOf(hourseId))
                .execute(callBacks);
    }

    @Override
    public void getChargingSetStatus(int hourseId, CallBack<ChargingSetStatusBean> callBacks) {
        GetRequest request = EasyHttp.get("set/getSetStatus")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        request
                .params("roomId", String.valueOf(hourseId))
                .execute(callBacks);
    }

    @Override
    public void setChargingSetSave(String data, CallBack<String> callBacks) {
        PostRequest request = EasyHttp.post("set/setSave")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        // The caller-built data string is sent unchanged as the single data parameter; this method
        // neither checks nor reshapes it.
        request
                .params("data", data)
                .execute(callBacks);
    }

    @Override
    public void getChargingSetHistory(int hourseId, CallBack<ChargingHistoryBean> callBacks) {
        GetRequest request = EasyHttp.get("set/history")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        request
                .params("roomId", String.valueOf(hourseId))
                .execute(callBacks);
    }

    @Override
    public void getChargingSetHistoryDetail(int type, int contractId, CallBack<ChargingSetHistoryDeatailBean> callBacks) {
        PostRequest request = EasyHttp.post("set/setDetails")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        // The type argument is sent under the name status, ahead of contractId, e.g. type 1 and
        // contract 35 give status "1" and contractId "35".
        request
                .params("status", String.valueOf(type))
                .params("contractId", String.valueOf(contractId))
                .execute(callBacks);
    }

    @Override
    public void getCostUnits(CallBack<List<CostUnitsBean>> callBacks) {
        PostRequest request = EasyHttp.post("bill/getCostUnits")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        // No parameters are added, so only the three headers go with this request.
        request.execute(callBacks);
    }
}
