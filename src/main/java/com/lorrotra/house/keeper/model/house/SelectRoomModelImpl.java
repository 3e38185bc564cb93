/*
 * Runs that lookup as a single GET on room/buildList, sending the stored user id, access token and
 * Channel-Type "1".
 */
package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class SelectRoomModelImpl implements SelectRoomModel{
    @Override
    public void getBuildList(int roomStatus, String buildName, CallBack<List<TodoFloorRentBean>> callBack) {
        // roomStatus is converted to text before sending, so status 3 goes out as "3"; buildName
        // is passed unchanged.
        EasyHttp.get("room/buildList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID",""))
                .headers("Access-Token",SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""))
                .headers("Channel-Type", "1")
                .params("roomStatus", String.valueOf(roomStatus))
                .params("buildName", buildName)
                .execute(callBack);
    }
}
