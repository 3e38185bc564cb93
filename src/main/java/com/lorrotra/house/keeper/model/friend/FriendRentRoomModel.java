/*
 * Declares one paged request for a building's rooms, delivering a list of FriendRentRoomListBean
 * to the callback.
 */
package com.lorrotra.house.keeper.model.friend;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface FriendRentRoomModel {
    /**
     * 获取楼栋对应的房间列表
     */
    public void roomList(int buildId,int page,int pageSize,CallBack<List<FriendRentRoomListBean>> callBack);
}
