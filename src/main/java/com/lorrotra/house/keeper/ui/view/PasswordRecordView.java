/*
 * Callbacks for the password list, delivered as one record bean, and for manually confirming
 * whether a password took effect, which is reported as a raw string.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.lookmanagenet.PasswordRecordBean;

public interface PasswordRecordView {

    /*--------------------获取密码列表--------------------*/
    void getPwdListSuccess(PasswordRecordBean passwordRecordBean);

    void getPwdListFailed(int code, String msg);

    /*--------------------人工确定密码是否实现--------------------*/
    void determinePasswordSuccess(String response);

    void determinePasswordFailed(int code, String msg);

}
