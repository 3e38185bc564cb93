/*
 * Implements the Bluetooth calls as POST requests built with EasyHttp. Each method reads the user
 * id and access token from SPreferenceUtil at call time, with "" as the default. It adds them with
 * a fixed channel header, sends the room id as roomId and passes the callback to execute. No state
 * is kept between calls, so a newly stored token is used on the next request.
 */
package com.lorrotra.house.keeper.model.bluetooth;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class BluetoothModelImpl implements BluetoothModel {
    @Override
    public void getSecretKey(int hourseId, CallBack<BluetoothBean> callBacks) {
        PostRequest request = EasyHttp.post("bluetooth/getSecretKey")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        request
                .params("roomId", String.valueOf(hourseId))
                .execute(callBacks);
    }

    @Override
    public void updateSecretKeyStatus(int hourseId, String hex, CallBack<String> callBacks) {
        PostRequest request = EasyHttp.post("bluetooth/updateSecretKeyStatus")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        // The hex string is sent unchanged as reportData, e.g. room 7 gives roomId "7" plus
        // reportData equal to hex.
        request
                .params("roomId", String.valueOf(hourseId))
                .params("reportData", hex)
                .execute(callBacks);
    }

    @Override
    public void getOpenRoomMessage(int hourseId, CallBack<BluetoothReportBean> callBacks) {
        PostRequest request = EasyHttp.post("bluetooth/getOpenRoomMessage")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");

        request
                .params("roomId", String.valueOf(hourseId))
                .execute(callBacks);
    }
}
