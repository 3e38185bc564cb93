/*
 * Fetches the list of buildings and their guard devices with a GET that sends only the stored user
 * credentials and the channel header.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class SmartGuardModelImpl implements SmartGuardModel {
    @Override
    public void getRkeList(CallBack<List<SmartGuardBean>> callBack) {
        // No parameters are sent, so between users this request differs only in its headers.
        EasyHttp.get("rke/getRkeList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(callBack);
    }
}
