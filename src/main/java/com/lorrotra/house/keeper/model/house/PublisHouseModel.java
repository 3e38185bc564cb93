/*
 * Declares three calls, each answered through a CallBack: the building list by name, the room list
 * for one building, and publishing a single room.
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface PublisHouseModel {
    void getBuildList(String buildName, CallBack<List<PublishFloorBean>> callBack);

    void getRoomList(String id, CallBack<List<PublicHouseBean>> callBack);

    void publish(String roomId, CallBack<String> callBack);
}
