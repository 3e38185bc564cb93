/*
 * Declares phone-and-password login that delivers a LoginBean to the callback.
 */
package com.lorrotra.house.keeper.model.login;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * @desc 密码登录
 */
public interface PassworLoginModel {
    void login(String phone, String pwd, CallBack<LoginBean> mCallBack);
}
