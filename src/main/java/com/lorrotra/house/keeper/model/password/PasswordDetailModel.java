/*
 * Contract for reading password details for a pid in two response shapes, and for sending a
 * related SMS to a phone.
 */
package com.lorrotra.house.keeper.model.password;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * 功能描述: 获取密码详情接口
 */
public interface PasswordDetailModel {
    void getPwdInfo(int pid, CallBack<PasswordDetailBean> callBack);
    void getPwdInfoV2(int pid, CallBack<PasswordDetailBean2> callBack);
    //发送短信
    void sendShowHouseSms(int pid, String phone, CallBack<String> callBack);
}
