/*
 * Implements the main model with three requests: a GET to user/getUserInfo, and POSTs to app/log
 * and index/operatorRoomStat. Each reads the stored user id and access token when it runs and adds
 * a Channel-Type header of "1". It then hands the caller's callback to execute.
 */
package com.lorrotra.house.keeper.model.main;

import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class MainModelImpl implements MainModel {
    @Override
    public void getUserInfo( CallBack<UserInfoBean> mCallBack) {
        GetRequest getRequest=EasyHttp
                .get("user/getUserInfo")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1");
        getRequest.execute(mCallBack);
    }

    @Override
    public void uploadCrashLog(String errorMsg,  CallBack<String> mCallBack) {
        // errorMsg is sent as one param, unchanged; this method does not check its length or
        // content.
        PostRequest postRequest=EasyHttp
                .post("app/log")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("errorMsg",errorMsg);
        postRequest.execute(mCallBack);
    }

    @Override
    public void operatorRoomStat(CallBack<RoomStatBean> mCallBack) {
        // Sends a POST with headers only and no params; the result comes back typed as a
        // RoomStatBean.
        PostRequest postRequest=EasyHttp
                .post("index/operatorRoomStat")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1");
        postRequest.execute(mCallBack);
    }
}
