/*
 * Declares one call that uploads a password with its mode, time window and nickname, returning a
 * password detail bean.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public interface UploadSmartGuardPermissionsModel {
    void uploadPermissions(int buildId, int rkeId, int mode, String pwd, String beginTime, String endTime, String nickname, CallBack<SmartGuardPasswordDetailBean> callBack);
}
