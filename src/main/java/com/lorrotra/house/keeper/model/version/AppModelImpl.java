/*
 * Asks the server for app version data with a GET to app/version, sending type=android plus the
 * shared User-Id, Access-Token and Channel-Type headers, and hands the AppVersionBean result to
 * the callback.
 */
package com.lorrotra.house.keeper.model.version;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 版本升级
 */
public class AppModelImpl implements AppModel {

    @Override
    public void getAppVersion(CallBack<AppVersionBean> callback) {
        EasyHttp.get("app/version")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",
                        SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("type","android")
                .execute(callback);
    }
}
