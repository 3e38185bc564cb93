/*
 * Sends room-image requests as POSTs carrying the stored user id, access token and Channel-Type
 * "1", with no state kept between calls.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

public class ImagePhotoModelImpl implements ImagePhotoModel{
    @Override
    public void upload(String buildId, String photoData, CallBack<ImagePhotoBean> callBack) {
        // photoData travels as an ordinary string parameter next to buildId; the reply is typed as
        // ImagePhotoBean.
        EasyHttp.post("roomImg/upload")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("buildId",buildId)
                .params("photoData",photoData)
                .execute(callBack);
    }

    @Override
    public void imgAdd(String data, CallBack<String> callBack) {
        // Takes a single data string as-is and expects a plain string reply.
        EasyHttp.post("roomImg/imgAdd")
                .headers("User-Id",SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type","1")
                .params("data",data)
                .execute(callBack);
    }
}
