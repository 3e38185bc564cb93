/*
 * Fetches buildings, and then the rooms of one building, filtered by a room status, by issuing GET
 * requests through EasyHttp. Both calls attach the same stored user id and access token headers
 * and hand the parsed list to the caller's callback instead of returning it.
 */
package com.lorrotra.house.keeper.model.expire;

import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * 待办
 */
public class ExpireModelImpl implements ExpireModel {
    /**
     * 获取可出租/到期的楼栋
     */
    @Override
    public void gtasksBuildList(int roomStatus,CallBack<List<TodoFloorRentBean>> callback) {
        // Credentials are read from preferences on every call, so a token saved after login is
        // used straight away; if none is stored, empty strings are sent as the header values.
        EasyHttp.get("room/buildList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomStatus",String.valueOf(roomStatus))
                .execute(callback);
    }

    /**
     * 获取楼栋对应可出租/到期的房间列表
     */
    @Override
    public void gtasksRoomList(String buildId, int roomStatus, CallBack<List<TodoRoomRentBean>> callback) {
        EasyHttp.get("room/roomList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("buildId",buildId)
                .params("roomStatus",String.valueOf(roomStatus))
                .execute(callback);
    }

}
