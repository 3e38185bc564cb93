/*
 * Requests the user's room uid for one building with a GET carrying the stored credentials and
 * channel header, and parses the reply into a SmartGuardRoomUidBean.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class SmartGuardRoomUidModelImpl implements SmartGuardRoomUidModel {
    @Override
    public void getUserRoomUid(int buildId, CallBack<SmartGuardRoomUidBean> callBack) {
        // Only buildId is sent, as a decimal string; no device id is involved.
        EasyHttp.get("rke/getUserRoomUid")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("buildId", String.valueOf(buildId))
                .execute(callBack);
    }
}
