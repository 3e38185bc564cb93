/*
 * Sends room info requests through EasyHttp: a GET that fetches one room's info by id and a POST
 * that submits an edited payload. Each carries the stored user id, the access token and a fixed
 * Channel-Type of "1".
 */
package com.lorrotra.house.keeper.model.houseinfo;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

/**
 * @desc 房源基本信息数据ModelImpl
 */
public class HouseInfoModelImpl implements HouseInfoModel {
    @Override
    public void getRoomFacilities(String roomId, CallBack<HouseInfoBean2> mCallBack) {
        // The user id and token are read from SPreferenceUtil on every call, so values stored
        // after this model was built still take effect.
        GetRequest getRequest = EasyHttp
                .get("roomImg/roomInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId);
        getRequest.execute(mCallBack);
    }

    @Override
    public void updateRoomFacilities(String data,CallBack<String> mCallBack) {
        PostRequest postRequest = EasyHttp
                .post("roomImg/update")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("data", data);
        // The data string is sent unchanged under the key data; this method does not build, format
        // or check it.
        postRequest.execute(mCallBack);

    }
}
