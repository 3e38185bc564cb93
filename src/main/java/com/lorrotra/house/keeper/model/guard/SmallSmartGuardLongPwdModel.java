/*
 * Declares two calls that create and delete a long password for a guard; the creation returns the
 * password's details.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface SmallSmartGuardLongPwdModel {
    void setSmallSmartGuardLongPwd(int rkeId, CallBack<SmartGuardPasswordDetailBean> callBack);

    void deleteSmallSmartGuardLongPwd(int rkeId, int manageId, CallBack<String> callBack);
}
