/*
 * Issues the paged friends room list request with the same stored credentials and Channel-Type
 * header as the other friends calls, expecting the response as a list of FriendRentRoomListBean.
 */
package com.lorrotra.house.keeper.model.friend;

import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public class FriendRentRoomImpl implements FriendRentRoomModel {
    /**
     * 获取楼栋对应的房间列表
     */
    @Override
    public void roomList(int buildId , int page, int pageSize,CallBack<List<FriendRentRoomListBean>> callback) {
        // Numeric arguments are converted to strings; no bounds are checked on page or pageSize.
        EasyHttp.get("friends/roomList")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("buildId",String.valueOf(buildId))
                .params("page", String.valueOf(page))
                .params("pageSize", String.valueOf(pageSize))
                .execute(callback);
    }
}
