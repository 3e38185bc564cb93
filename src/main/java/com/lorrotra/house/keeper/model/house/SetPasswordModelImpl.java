/*
 * Sends each pwdSetup overload as one POST with the stored user id, access token and Channel-Type
 * "1". The building-based form goes to showhouse/pwdSetup and the room-based form to
 * showhouse/pwdSetupV2.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class SetPasswordModelImpl implements SetPasswordModel {

    @Override
    public void pwdSetup(int id, String sTime, String eTime, int type, String visitor, String phone, String keys, String zgRkeList, CallBack<SetPasswordBean> callBack) {
        // Argument names differ from the names sent: id goes out as buildId, sTime and eTime as
        // startTime and endTime, and keys as rids. The ints are converted with String.valueOf, so
        // type 1 is sent as "1".
        EasyHttp.post("showhouse/pwdSetup")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("buildId", String.valueOf(id))
                .params("startTime", sTime)
                .params("endTime", eTime)
                .params("type", String.valueOf(type))
                .params("visitor", visitor)
                .params("phone", phone)
                .params("rids", keys)
                .params("zgRkeList", zgRkeList)
                .execute(callBack);
    }

    @Override
    public void pwdSetup(String visitor, int roomId, int type, String deviceList, CallBack<SetPasswordBean> callBack) {
        // roomId and type are converted to text, and deviceList is sent as one string, so any list
        // of devices must be joined or serialized by the caller first.
        EasyHttp.post("showhouse/pwdSetupV2")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("visitor", visitor)
                .params("roomId", String.valueOf(roomId))
                .params("type", String.valueOf(type))
                .params("deviceList", deviceList)
                .execute(callBack);
    }
}
