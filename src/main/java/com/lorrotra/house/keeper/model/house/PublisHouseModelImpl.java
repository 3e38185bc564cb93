/*
 * Maps each publish call to one EasyHttp request under the showhouse path. Every call adds the
 * stored user id, access token and Channel-Type "1", and no state is kept between requests.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class PublisHouseModelImpl implements PublisHouseModel{
    @Override
    public void getBuildList(String buildName, CallBack<List<PublishFloorBean>> callBack) {
        // buildName goes out as given; the reply is a list of PublishFloorBean, each holding its
        // own rooms.
        EasyHttp.get("showhouse/buildList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("buildName",buildName)
                .execute(callBack);
    }

    @Override
    public void getRoomList(String id, CallBack<List<PublicHouseBean>> callBack) {
        // The id argument is sent under the name buildId, so callers must pass a building id here,
        // not a room id.
        EasyHttp.get("showhouse/roomList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("buildId",id)
                .execute(callBack);
    }

    @Override
    public void publish(String roomId, CallBack<String> callBack) {
        // Sent as a POST, unlike the two list reads above, with the room id as its only parameter.
        EasyHttp.post("showhouse/publish")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomId",roomId)
                .execute(callBack);
    }
}
