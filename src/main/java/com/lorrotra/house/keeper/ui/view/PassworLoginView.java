/*
 * Receives the login bean after a password login, or an int error code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.login.LoginBean;

public interface PassworLoginView {

    /*--------------------密码登录--------------------*/
    void doLoginSuccess(LoginBean loginBean);

    void doLoginFailed(int code, String msg);
}
