/*
 * Callbacks for password recovery: sending the SMS verification code and resetting the password.
 * Both report success as a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

public interface FindPasswordView {

    /*--------------------获取修改密码短信验证码--------------------*/
    void sendPwdCodeSuccess(String response);

    void sendPwdCodeFailed(int code, String msg);

    /*--------------------忘记密码--------------------*/
    void resetPwdSuccess(String response);

    void resetPwdFailed(int code, String msg);

}
