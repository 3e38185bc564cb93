/*
 * Implements each room operation as one EasyHttp request, built in the same order every time. It
 * picks the verb and path, then attaches the user id and access token read from SPreferenceUtil at
 * call time, plus a fixed Channel-Type of "1". It then adds the operation's parameters and hands
 * the request and the caller's callback to execute. The class holds no state, so calls are
 * independent and can be made in any order. Only openDoorSuccess overrides the base URL; the
 * others go to the default one.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class HouseRoomModelImpl implements HouseRoomModel{
    @Override
    public void getHouseRoomInfo(String roomId, CallBack<HomeHouseBean> callBack) {
        // A GET with roomId as its only parameter; the reply is delivered to a callback typed as
        // HomeHouseBean.
        EasyHttp.get("room/getInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomId",roomId)
                .execute(callBack);
    }

    @Override
    public void freezeRoom(String roomId, int status, CallBack<String> callBack) {
        // The parameters are strings, so the int status is converted first: a status of 2 is sent
        // as "2".
        EasyHttp.post("room/freezeRoom")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomId",roomId)
                .params("status", String.valueOf(status))
                .execute(callBack);
    }

    @Override
    public void postpone(String roomId, String postponeDate, CallBack<String> callBack) {
        // postponeDate is passed through unchanged under the parameter name date, so any
        // formatting must happen in the caller.
        EasyHttp.post("room/postpone")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomId",roomId)
                .params("date",postponeDate)
                .execute(callBack);
    }

    @Override
    public void openDoor(String roomId, CallBack<LandlordBean> callBack) {
        // Posts to room/openRoom, and the reply is typed as LandlordBean rather than a plain
        // string.
        EasyHttp.post("room/openRoom")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId)
                .execute(callBack);
    }

    @Override
    public void openDoorSuccess(String data, CallBack<String> callBack) {
        // Unlike the other requests here, this one sets ApiConfig.BASE_URL_BY_PHP as its base URL,
        // so its path is resolved against that server instead of the default.
        EasyHttp.get("yylock/openback")
                .baseUrl(ApiConfig.BASE_URL_BY_PHP)
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("data",data)
                .execute(callBack);
    }

    @Override
    public void quitRoom(String roomId, String quitTime, CallBack<String> callBack) {
        // quitTime, like postponeDate, is forwarded exactly as the caller gives it.
        EasyHttp.post("room/quitRoom")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("roomId",roomId)
                .params("quitTime",quitTime)
                .execute(callBack);
    }

    @Override
    public void billStatus(String roomId, CallBack<CloseRentStausBean> callBack) {
        // Sent as a POST to the meterRead path rather than a room path; the reply is typed as
        // CloseRentStausBean.
        EasyHttp.post("meterRead/queryStatus")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("roomId",roomId)
                .execute(callBack);
    }

    @Override
    public void getLockStatus(String roomId, CallBack<LockStatusBean> callBack) {
        EasyHttp.get("room/lockStatus")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("roomId",roomId)
                .execute(callBack);
    }

    @Override
    public void getUserInfo(CallBack<UserInfoBean> callBack) {
        // Sends no parameters; the user is identified only by the User-Id and Access-Token
        // headers.
        EasyHttp.get("user/getUserInfo")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .execute(callBack);
    }

    @Override
    public void getManagerPhone(String roomId, CallBack<PhoneBean> callBack) {
        // This endpoint takes the room under the name room_id, not roomId as the other room calls
        // do, so that spelling must be kept.
        EasyHttp.get("room/shortRoomManage")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("room_id",roomId)
                .execute(callBack);
    }
}
