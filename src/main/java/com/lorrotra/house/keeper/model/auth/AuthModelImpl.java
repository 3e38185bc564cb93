/*
 * Calls the personal-authentication endpoints through EasyHttp, using a POST for the token and a
 * GET for the result, each with the same three headers.
 */
package com.lorrotra.house.keeper.model.auth;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class AuthModelImpl implements AuthModel {
    @Override
    public void getRPBasicToken(CallBack<AuthTokenBean> token) {
        // No params are added, so the User-Id and Access-Token headers are the only per-user data
        // in the request. Both are read fresh from SPreferenceUtil on each call and are empty when
        // unset.
        EasyHttp.post("personAuth/getRPBasicToken")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(token);
    }

    @Override
    public void getAuthResult(CallBack<AuthResultBean> result) {
        EasyHttp.get("personAuth/getAuthResult")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(result);
    }
}
