/*
 * Implements the four detail calls with EasyHttp. Each request carries the stored User-Id and
 * Access-Token plus Channel-Type 1. Three requests use the default base URL, and only the
 * open-success report switches to ApiConfig.BASE_URL_BY_PHP. Results reach the caller only through
 * the CallBack passed in.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class SmartGuardDetailModelImpl implements SmartGuardDetailModel {
    @Override
    public void getSmartGuardDetail(int rkeId, CallBack<SmartGuardDetailBean> callBack) {
        // Fetches by rkeId with a GET, and the reply is parsed into a SmartGuardDetailBean.
        EasyHttp.get("rke/getRkeInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("rkeId", String.valueOf(rkeId))
                .execute(callBack);
    }

    @Override
    public void deleteSmallGuardTempId(int rkeId, int manageId, CallBack<String> callBack) {
        // Deletes one temporary entry, named by manageId within device rkeId.
        EasyHttp.post("rke/delTempPwd")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("rkeId", String.valueOf(rkeId))
                .params("manageId", String.valueOf(manageId))
                .execute(callBack);
    }

    @Override
    public void openSmallSmartGuard(int rkeId, int manageId, int buildId, CallBack<OpenSmallSmartGuardBean> callBack) {
        // Opening sends all three ids; buildId is included here, while the fetch and delete calls
        // above leave it out.
        EasyHttp.post("rke/openRke")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("rkeId", String.valueOf(rkeId))
                .params("manageId", String.valueOf(manageId))
                .params("buildId", String.valueOf(buildId))
                .execute(callBack);
    }

    @Override
    public void openGuardSuccess(String data, CallBack<String> callBack) {
        // Passes the caller's data string through unchanged as the single data parameter of a GET.
        EasyHttp.get("yylock/openback")
                .baseUrl(ApiConfig.BASE_URL_BY_PHP)
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("data", data)
                .execute(callBack);
    }
}
