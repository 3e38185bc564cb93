/*
 * Sends the app suggestion request as a GET carrying the stored User-Id and Access-Token headers
 * plus Channel-Type "1", and passes the result to the given callback.
 */
package com.lorrotra.house.keeper.model.opinion;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

/**
 * Description: APP意见反馈请求
 */
public class OpinionFeedbackImpl implements OpinionFeedbackModel {

    @Override
    public void suggestion(int type, String content, CallBack<String> callBack) {
        // The int type is turned into its decimal string (for example 2 becomes "2"), because
        // params takes strings. content is sent as given.
        EasyHttp.get("app/suggestion")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("type", String.valueOf(type)).params("content", content)
                .execute(callBack);
    }
}
