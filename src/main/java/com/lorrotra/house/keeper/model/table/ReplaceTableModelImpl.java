/*
 * Implements three per-room requests through EasyHttp, two as POST and changeCheck as GET. Each
 * method builds a fresh request, attaches the same three headers, adds its parameters and hands
 * the response to the caller's CallBack. The methods share no state and may be called in any
 * order.
 */
package com.lorrotra.house.keeper.model.table;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class ReplaceTableModelImpl implements ReplaceTableModel {

    @Override
    public void saveRead(String roomId, String oldScale, String updScale, String type, CallBack<String> callBack) {
        PostRequest postRequest = EasyHttp.post("equip/save");
        // User id and token are read from preferences at call time, so they reflect whatever was
        // last stored.
        postRequest.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        postRequest.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        postRequest.headers("Channel-Type", "1");
        postRequest.params("roomId", roomId);
        // Both scale values go out as the strings supplied, with no parsing or comparison, so
        // their format is up to the caller.
        postRequest.params("oldScale", oldScale);
        postRequest.params("updScale", updScale);
        postRequest.params("type", type);

        postRequest.execute(callBack);
    }

    @Override
    public void queryRoomStatus(String roomId, CallBack<SmartMeterBean> callBack) {
        PostRequest postRequest = EasyHttp.post("room/queryRoomStatus");
        postRequest.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        postRequest.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        postRequest.headers("Channel-Type", "1");
        postRequest.params("roomId", roomId);

        postRequest.execute(callBack);
    }

    @Override
    public void changeCheck(String roomId, String type, CallBack<ChangeCheckBean> callBack) {
        // Uses GET, unlike the other two methods, and its reply is parsed into a ChangeCheckBean.
        GetRequest getRequest = EasyHttp.get("equip/changeCheck");
        getRequest.headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""));
        getRequest.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""));
        getRequest.headers("Channel-Type", "1");
        getRequest.params("roomId", roomId);
        getRequest.params("type", type);

        getRequest.execute(callBack);
    }


}
