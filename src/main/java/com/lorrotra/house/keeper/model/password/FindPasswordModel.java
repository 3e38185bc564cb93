/*
 * Contract for the two steps of password recovery: request a code for a phone, then reset the
 * password with it.
 */
package com.lorrotra.house.keeper.model.password;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * Description: 找回密码
 */
public interface FindPasswordModel {
    void sendPwdCode(String phone, CallBack<String> callBack);
    void resetPwd(String phone, String pwdCode,String pwdNew,String checkPwd, CallBack<String> callBack);
}
