/*
 * Declares one call that adds a named, time-bounded temporary password and returns its details.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface SmallSmartGuardTempPwdModel {
    void addTempPwd(int rkeId, String nick, String starttime, String endtime, CallBack<SmartGuardPasswordDetailBean> callBack);
}
