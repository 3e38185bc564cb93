/*
 * Callbacks for SMS code login: requesting the verification code, which returns a string, then
 * logging in, which returns a login bean.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.login.LoginBean;

public interface LoginView {
    /*--------------------获取验证码--------------------*/
    void getPhoneCodeSuccess(String response);

    void getPhoneCodeFailed(int code, String msg);

    /*--------------------验证码登录--------------------*/
    void doLoginSuccess(LoginBean loginBean);

    void doLoginFailed(int code, String msg);
}
