/*
 * Posts a temporary-password request with the user's stored credentials and channel header, and
 * parses the reply into a SmartGuardPasswordDetailBean.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class SmallSmartGuardTempPwdModelImpl implements SmallSmartGuardTempPwdModel {
    @Override
    public void addTempPwd(int rkeId, String nick, String starttime, String endtime, CallBack<SmartGuardPasswordDetailBean> callBack) {
        // nick, starttime and endtime pass through unchanged under the keys nickName, beginTime
        // and endTime, so their format is whatever the caller supplies.
        EasyHttp.post("rke/addTempPwd")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("rkeId", String.valueOf(rkeId))
                .params("nickName", nick)
                .params("beginTime", starttime)
                .params("endTime", endtime)
                .execute(callBack);
    }
}
