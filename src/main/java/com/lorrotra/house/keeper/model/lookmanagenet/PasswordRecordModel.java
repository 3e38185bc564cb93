/*
 * Declares a paged fetch of password records and one call that acts on a single record by its pid.
 */
package com.lorrotra.house.keeper.model.lookmanagenet;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

//密码记录
public interface PasswordRecordModel {
    public void getPwdList(int page, int pageSize, CallBack<PasswordRecordBean> mCallBack);

    public void determinePassword(String pid, CallBack<String> mCallBack);
}
