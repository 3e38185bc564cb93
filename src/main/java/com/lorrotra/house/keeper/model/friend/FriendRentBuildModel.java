/*
 * Declares the four friends requests: list buildings, load one building's info, page through its
 * rooms, and load one room's info, each reporting through a typed callback.
 */
package com.lorrotra.house.keeper.model.friend;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface FriendRentBuildModel {

    /**
     * 获取楼栋列表
     */
    public void buildList(CallBack<List<FriendRentBuildBean>> callBack);

    /**
     * 获取楼栋的基本信息
     */
    public void buildInfo(int buildId,CallBack<FriendRentBean> callBack);

    /**
     * 获取楼栋对应的房间列表
     */
    public void roomList(int buildId,int page,int pageSize,CallBack<FriendRentRoomListBean> callBack);

    /**
     * 房间信息连接
     */
    public void roomInfo(int roomId,CallBack<FriendRentRoomBean> callBack);



}
