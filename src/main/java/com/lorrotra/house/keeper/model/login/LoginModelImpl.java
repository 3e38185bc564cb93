/*
 * Supports phone login with three POSTs: request an SMS code for a phone, log in with the phone
 * and code, and log out. Only the logout call sends the stored user id and access token. The first
 * two send only Channel-Type and their params.
 */
package com.lorrotra.house.keeper.model.login;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class LoginModelImpl implements LoginModel {
    @Override
    public void getPhoneCode(String phone, CallBack<String> mCallBack) {
        PostRequest postRequest = EasyHttp.post("sms/sendCode")
                .headers("Channel-Type", "1")
                .params("phone", phone);
        postRequest.execute(mCallBack);
    }

    @Override
    public void doLogin(String phone, String code, CallBack<LoginBean> mCallBack) {
        // type is fixed to APP, the same as in the password login.
        PostRequest postRequest = EasyHttp.post("user/login")
                .headers("Channel-Type", "1")
                .params("phone", phone)
                .params("code", code)
                .params("type","APP");
        postRequest.execute(mCallBack);
    }

    @Override
    public void doLoginOut(CallBack<String> mCallBack) {
        // The headers are read when this runs, so it must be called before the stored user id and
        // token are cleared.
        PostRequest postRequest = EasyHttp.post("user/loginOut")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1");
        postRequest.execute(mCallBack);
    }
}
