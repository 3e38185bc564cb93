/*
 * Callbacks for viewing lock passwords, in two variants with separate beans, and for pushing a
 * password by SMS.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.password.PasswordDetailBean;
import com.lorrotra.house.keeper.model.password.PasswordDetailBean2;

public interface PasswordDetailView {
    void getPwdInfoSuccess(PasswordDetailBean passwordDetailBean);  //查看密码租客智能锁

    void getPwdInfoFailed(int code, String msg);

    /**
     * The second variant uses its own bean type and its own failure method, getPwdInfoFailed2.
     */
    void getPwdInfoSuccess2(PasswordDetailBean2 passwordDetailBean2); //查看密码其余

    void getPwdInfoFailed2(int code, String msg);

    void sendShowHouseSmsSuccess(String response);   // 密码推送

    void sendShowHouseSmsFailed(int code, String msg);
}
