/*
 * Posts a new password entry for a device in a building, sending the stored credentials and
 * channel header, and parses the reply into a SmartGuardPasswordDetailBean.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class UploadSmartGuardPermissionsModelImpl implements UploadSmartGuardPermissionsModel {
    @Override
    public void uploadPermissions(int buildId, int rkeId, int mode, String pwd, String beginTime, String endTime, String nickname, CallBack<SmartGuardPasswordDetailBean> callBack) {
        // The lowercase nickname key differs from the nickName key used by the temporary-password
        // request, and mode is sent as lockMode. String arguments pass through unchanged, while
        // ints go as decimal strings.
        EasyHttp.post("rke/newZgRkePwd")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("rkeId", String.valueOf(rkeId))
                .params("lockMode", String.valueOf(mode))
                .params("pwd", pwd)
                .params("beginTime", beginTime)
                .params("endTime", endTime)
                .params("nickname", nickname)
                .params("buildId", String.valueOf(buildId))
                .execute(callBack);
    }
}
