/*
 * Fetches one password entry's details with a GET that sends the stored credentials and channel
 * header, and parses the reply into a SmartGuardPasswordDetailBean.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class SmartGuardPasswordDetailModelImpl implements SmartGuardPasswordDetailModel {
    @Override
    public void getSmartGuardPasswordDetail(int id, int mode, CallBack<SmartGuardPasswordDetailBean> callBack) {
        // The id argument goes out as manageId and mode as lockMode; for example, id 12 and mode 2
        // send manageId=12 and lockMode=2.
        EasyHttp.get("rke/getRkePwdDetailInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("manageId", String.valueOf(id))
                .params("lockMode", String.valueOf(mode))
                .execute(callBack);
    }
}
