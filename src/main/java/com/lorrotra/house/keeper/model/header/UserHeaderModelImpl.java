/*
 * Implements the head upload as a single POST to user/updHead. It sends the stored User-Id and
 * Access-Token, plus Channel-Type fixed at 1, as headers, and the head string as a request
 * parameter. The caller's callback goes straight to execute, and no state is kept between calls.
 */
package com.lorrotra.house.keeper.model.header;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class UserHeaderModelImpl implements UserHeaderModel {

    @Override
    public void updHead(String head, CallBack<UserHeaderBean> callBack) {
            // Both header values are read through SPreferenceUtil each time the method runs, so
            // whatever is stored at that moment is sent, with an empty-string fallback.
            PostRequest postRequest = EasyHttp.post("user/updHead")
                    .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                    .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                    .headers("Channel-Type", "1")
                    .params("head", head);
            postRequest.execute(callBack);
    }
}
