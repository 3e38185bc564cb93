package com.lorrotra.house.keeper.model.login;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * @desc 登录数据Model
 */
public interface LoginModel {
    /**
     * 获取登录的手机验证码
     *
     * @param phone
     */
    public void getPhoneCode(String phone, CallBack<String> mCallBack);

    /**
     * 登录操作
     *
     * @param phone
     */
    public void doLogin(String phone, String code, CallBack<LoginBean> mCallBack);

    /**
     * 退出登录
     */
    public void doLoginOut(CallBack<String> mCallBack);
}
