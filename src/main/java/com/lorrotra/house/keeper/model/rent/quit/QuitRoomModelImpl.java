/*
 * Implements QuitRoomModel with EasyHttp: contract info is a GET and quitting is a POST. Both
 * carry the stored User-Id and Access-Token headers, Channel-Type 1 and the room id.
 */
package com.lorrotra.house.keeper.model.rent.quit;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;
import com.lorrotra.house.keeper.utils.http.request.PostRequest;

public class QuitRoomModelImpl implements QuitRoomModel {

    /**
     * The roomId String is passed straight through as the roomId parameter, with no null or empty
     * check.
     */
    @Override
    public void getContractInfo(String roomId, CallBack<QuitRentBean> callBack) {
        ((GetRequest) EasyHttp.get("room/getContractInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId))
                .execute(callBack);
    }

    /**
     * quitDate is sent as given under the key quitTime, not quitDate; nothing here parses or
     * checks its format.
     */
    @Override
    public void quitRoom(String roomId, String quitDate, CallBack<String> callBack) {
        ((PostRequest) EasyHttp.post("room/quitRoom")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId", roomId)
                .params("quitTime", quitDate))
                .execute(callBack);
    }
}
