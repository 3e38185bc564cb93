/*
 * Fetches a room's devices with a GET to room/getRoomDevice and sends a POST with no params to
 * room/bluetoothAlert. Both send the stored user id, the access token and a Channel-Type of "1".
 */
package com.lorrotra.house.keeper.model.main;

import android.text.TextUtils;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

/**
 * @desc 房源设备Model
 */
public class RoomDeviceModelImpl implements RoomDeviceModel {
    @Override
    public void getRoomDevice(String roomId, CallBack<RoomDeviceBean> mCallBack) {
        // TextUtils.isEmpty is true for both null and "". In either case the request goes out with
        // no roomId param at all. Any other value, such as "12", is added as the roomId param.
        if(TextUtils.isEmpty(roomId)){
            GetRequest getRequest = EasyHttp
                    .get("room/getRoomDevice")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1");
            getRequest.execute(mCallBack);
        }else{
            // Uses the same headers as the branch above; the only difference is the extra roomId
            // param.
            GetRequest getRequest = EasyHttp
                    .get("room/getRoomDevice")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .params("roomId",roomId);
            getRequest.execute(mCallBack);
        }

    }

    /**
     * Sends headers only, and the string reply reaches the callback.
     */
    @Override
    public void bluetoothAlert( CallBack<String> mCallBack) {
        PostRequest postRequest = EasyHttp
                .post("room/bluetoothAlert")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        postRequest.execute(mCallBack);
    }
}
