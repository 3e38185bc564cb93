/*
 * Posts the phone, the password and a fixed type of APP to pwd/login. Only a Channel-Type header
 * goes with it; no stored user id or token is sent.
 */
package com.lorrotra.house.keeper.model.login;

import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

/**
 * @desc 密码登录
 */
public class PassworLoginModelImpl implements PassworLoginModel {
    @Override
    public void login(String phone, String pwd, CallBack<LoginBean> mCallBack) {
        PostRequest postRequest = EasyHttp.post("pwd/login")
                .headers("Channel-Type", "1")
                .params("phone", phone)
                .params("pwd", pwd)
                .params("type","APP");
        postRequest.execute(mCallBack);
    }
}
