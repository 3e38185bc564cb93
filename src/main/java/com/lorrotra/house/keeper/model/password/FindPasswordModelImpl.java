/*
 * Password-recovery requests. These are the only calls in this group that omit the User-Id and
 * Access-Token headers, so they run without a stored login. The expected order is sendPwdCode
 * first, then resetPwd with the code that was received.
 */
package com.lorrotra.house.keeper.model.password;

import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * Description: 找回密码
 */
public class FindPasswordModelImpl implements FindPasswordModel{

    @Override
    public void sendPwdCode(String phone, CallBack<String> callBack) {
        // Only the phone number is sent, and it is not checked here.
        EasyHttp.post("sms/sendPwdCode")
                .headers("Channel-Type", "1")
                .params("phone", phone)
                .execute(callBack);
    }

    @Override
    public void resetPwd(String phone, String pwdCode, String pwdNew, String checkPwd, CallBack<String> callBack) {
        // The code travels under the snake_case key "pwd_code", while the other keys are
        // camelCase. pwdNew and checkPwd are both forwarded and are not compared on the client.
        EasyHttp.post("pwd/resetPwd")
                .headers("Channel-Type", "1")
                .params("phone", phone)
                .params("pwd_code", pwdCode)
                .params("pwdNew", pwdNew)
                .params("checkPwd", checkPwd)
                .execute(callBack);

    }
}
