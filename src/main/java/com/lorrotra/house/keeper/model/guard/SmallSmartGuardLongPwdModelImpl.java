/*
 * Implements long-password creation and deletion as POST requests. Each carries the stored user
 * id, access token and a fixed channel header, and each reply is parsed into the callback's type.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class SmallSmartGuardLongPwdModelImpl implements SmallSmartGuardLongPwdModel {
    @Override
    public void setSmallSmartGuardLongPwd(int rkeId, CallBack<SmartGuardPasswordDetailBean> callBack) {
        // Only rkeId is sent. The reply is parsed into a SmartGuardPasswordDetailBean, which
        // carries fields such as pwd and manageId.
        EasyHttp.post("rke/addPwd")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("rkeId", String.valueOf(rkeId))
                .execute(callBack);
    }

    @Override
    public void deleteSmallSmartGuardLongPwd(int rkeId, int manageId, CallBack<String> callBack) {
        // Deletion names the entry by manageId together with the device's rkeId, both sent as
        // decimal strings.
        EasyHttp.post("rke/delPwd")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("rkeId", String.valueOf(rkeId))
                .params("manageId", String.valueOf(manageId))
                .execute(callBack);
    }
}
