/*
 * Sends the face-deletion request as a POST to a relative path. The stored user id and access
 * token are read for the headers, and the raw String reply goes to the caller's callback.
 */
package com.lorrotra.house.keeper.model.guard;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class CloseSmartGuardModelImpl implements CloseSmartGuardModel {
    @Override
    public void deleteSmartGuardFace(int buildId, int rkeId, int manageId, CallBack<String> callBack) {
        // rkeId, manageId and buildId are converted with String.valueOf, so 0 or negative ids are
        // sent as they are; for example, rkeId 7 becomes "7".
        EasyHttp.post("rke/delFace")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("rkeId", String.valueOf(rkeId))
                .params("manageId", String.valueOf(manageId))
                .params("buildId", String.valueOf(buildId))
                .execute(callBack);
    }
}
