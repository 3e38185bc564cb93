/*
 * Uses two showhouse endpoints: a GET for one page of password records and a POST to
 * showhouse/banPwd for a single pid. Both send the stored user id, the access token and the
 * Channel-Type header.
 */
package com.lorrotra.house.keeper.model.lookmanagenet;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

/**
 * @desc 密码记录，获取密码列表，删除密码
 */
public class PasswordRecordModelImpl implements PasswordRecordModel {
    @Override
    public void getPwdList(int page, int pageSize, CallBack<PasswordRecordBean> mCallBack) {
        // page and pageSize are converted to decimal strings with no range check, so page 1 and
        // pageSize 10 are sent as "1" and "10".
        GetRequest getRequest = EasyHttp.get("showhouse/pwdList")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("page",String.valueOf(page))
                .params("pageSize",String.valueOf(pageSize));
        getRequest.execute(mCallBack);
    }

    @Override
    public void determinePassword(String pid, CallBack<String> mCallBack) {
        // Posts only the pid to showhouse/banPwd, and the string reply reaches the callback.
        PostRequest postRequest = EasyHttp.post("showhouse/banPwd")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("pid",pid);
        postRequest.execute(mCallBack);
    }


}
