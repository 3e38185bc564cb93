/*
 * Implements the room calls as requests that carry the shared User-Id and Access-Token headers,
 * read through SPreferenceUtil, plus Channel-Type fixed at 1. Each method passes the caller's
 * callback straight to execute. Four methods POST to room/ endpoints on the default base URL,
 * while openDoorSuccess alone sends a GET to yylock/openback with ApiConfig.BASE_URL_BY_PHP as its
 * base. No state is kept, so the calls are independent of one another.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class HouseInfoModelImpl implements HouseInfoModel {

    @Override
    public void getRoomInfo(String roomId, CallBack<HouseInfoBean> callBack) {
        // The room id is sent as a request parameter named roomId alongside the headers.
        PostRequest postRequest = EasyHttp.post("room/getRoomInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId);
        postRequest.execute(callBack);
    }



    @Override
    public void freezeRoom(String roomId, int status, CallBack<String> callBack) {
        // status is converted with String.valueOf, so 1 is sent as "1" and -1 as "-1"; no range
        // check is made here.
        PostRequest postRequest = EasyHttp.post("room/freezeRoom")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId)
                .params("status", String.valueOf(status));
        postRequest.execute(callBack);
    }

    @Override
    public void postpone(String roomId, String days, CallBack<String> callBack) {
        // days is passed through as a String without parsing, so the caller decides its format,
        // for example "30".
        PostRequest postRequest = EasyHttp.post("room/postpone")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId)
                .params("days", days);
        postRequest.execute(callBack);
    }

    @Override
    public void openDoor(String roomId, CallBack<LandlordBean> callBack) {
        // Posts to room/openRoom, and the reply is typed as LandlordBean rather than String.
        PostRequest postRequest = EasyHttp.post("room/openRoom")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId);
        postRequest.execute(callBack);
    }

    @Override
    public void openDoorSuccess(String data, CallBack<String> callBack) {
        // Uses GET and overrides the base URL with ApiConfig.BASE_URL_BY_PHP instead of the
        // default used by the other calls; data is sent unchanged as the data parameter.
        GetRequest getRequest = EasyHttp.get("yylock/openback")
                .baseUrl(ApiConfig.BASE_URL_BY_PHP)
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("data", data);
        getRequest.execute(callBack);
    }
}
