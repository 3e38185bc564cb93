/*
 * Wraps the friends endpoints in GET requests: the building list, one building's info, a paged
 * room list for a building, and one room's info. Each call adds the user id and access token read
 * from preferences plus a fixed Channel-Type header, turns numeric arguments into string query
 * parameters and passes the caller's callback to execute, so results arrive there rather than as
 * return values.
 */
package com.lorrotra.house.keeper.model.friend;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class FriendRentBuildImpl implements FriendRentBuildModel {
    /**
     * 获取楼栋列表
     *
     */
    @Override
    public void buildList(CallBack<List<FriendRentBuildBean>> callback) {
        EasyHttp.get("friends/buildList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(callback);
    }

    /**
     * 获取楼栋的基本信息
     */
    @Override
    public void buildInfo(int buildId,CallBack<FriendRentBean> callback) {
        EasyHttp.get("friends/buildInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("buildId" ,String.valueOf(buildId))
                .execute(callback);
    }

    /**
     * 获取楼栋对应的房间列表
     */
    @Override
    public void roomList(int buildId,int page, int pageSize,CallBack<FriendRentRoomListBean> callback) {
        // page and pageSize are sent unchanged as strings, with no bounds checked here.
        // FriendRentRoomImpl also calls this endpoint, but its callback expects a list rather than
        // one FriendRentRoomListBean.
        EasyHttp.get("friends/roomList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("buildId", String.valueOf(buildId))
                .params("page", String.valueOf(page))
                .params("pageSize", String.valueOf(pageSize))
                .execute(callback);
    }

    /**
     * 房间信息连接
     */
    @Override
    public void roomInfo(int roomId, CallBack<FriendRentRoomBean> callback) {
        EasyHttp.get("friends/roomInfo")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("roomId" ,String.valueOf(roomId))
                .execute(callback);
    }


}
