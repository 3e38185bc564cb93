/*
 * Password-detail and SMS requests. Each one carries the stored User-Id and Access-Token headers
 * and Channel-Type "1", and sends the int pid as a decimal string.
 */
package com.lorrotra.house.keeper.model.password;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 功能描述: 获取密码详情接口
 */
public class PasswordDetailModelImpl implements PasswordDetailModel {
    @Override
    public void getPwdInfo(int pid, CallBack<PasswordDetailBean> callBack) {
        // GET to the first endpoint. The response is handed to a callback typed for
        // PasswordDetailBean.
        EasyHttp.get("showhouse/getPwdInfo")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("pid", String.valueOf(pid))
                .execute(callBack);
    }

    @Override
    public void getPwdInfoV2(int pid, CallBack<PasswordDetailBean2> callBack) {
        // Same parameters and headers as getPwdInfo, but it targets the V2 path and expects a
        // PasswordDetailBean2 response, so the two calls are not interchangeable.
        EasyHttp.get("showhouse/getPwdInfoV2")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("pid", String.valueOf(pid))
                .execute(callBack);
    }

    @Override
    public void sendShowHouseSms(int pid, String phone, CallBack<String> callBack) {
        // Uses POST, unlike the two reads. It sends the pid string together with the phone as
        // given.
        EasyHttp.post("showhouse/sendShowHouseSms")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("pid", String.valueOf(pid)).params("phone",phone)
                .execute(callBack);
    }
}
