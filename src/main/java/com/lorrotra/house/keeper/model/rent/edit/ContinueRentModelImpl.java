/*
 * Sends a room's contract-status query as a POST to the relative path cont/contractStatus, with
 * the stored user id and access token as headers and roomId as a parameter. The response reaches
 * the caller only through the supplied callback, since the method returns nothing.
 */
package com.lorrotra.house.keeper.model.rent.edit;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

/**
 * 续租
 */
public class ContinueRentModelImpl implements ContinueRentModel {

    @Override
    public void contractStatus(String roomId, CallBack<ContinueRentBean> callBack) {

        ((PostRequest) EasyHttp.post("cont/contractStatus")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId))
                .execute(callBack);

    }
}
