/*
 * Declares one login-log call whose string result reaches the callback.
 */
package com.lorrotra.house.keeper.model.log;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface LoginLogModel {
    public void loginLog(CallBack<String> mCallBack);
}
