/*
 * Posts to app/loginLog with the stored user id and a Channel-Type header, then passes the
 * callback to execute.
 */
package com.lorrotra.house.keeper.model.log;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class LoginLogModelImpl implements LoginLogModel {
    @Override
    public void loginLog( CallBack<String> mCallBack) {
        // No access token is sent here, and the user id falls back to "0" instead of an empty
        // string when none is stored.
        PostRequest postRequest=EasyHttp
                .post("app/loginLog")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID","0"))
                .headers("Channel-Type","1");
        postRequest.execute(mCallBack);
    }
}
