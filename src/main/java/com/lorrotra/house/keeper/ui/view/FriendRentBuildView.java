/*
 * Callbacks for browsing buildings and rooms: a building list, one building's info, a room number
 * list, and one room's info. Each success passes a bean or list, and each failure passes an int
 * code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.friend.FriendRentBean;
import com.lorrotra.house.keeper.model.friend.FriendRentBuildBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomListBean;

import java.util.List;

public interface FriendRentBuildView {

    /*--------------------获取楼宇列表--------------------*/
    void buildListSuccess(List<FriendRentBuildBean> friendRentBuildBeanList);

    void buildListSuccessFailed(int code, String msg);

    /*--------------------获取楼宇信息--------------------*/
    void buildInfoSuccess(FriendRentBean friendRentBean);

    void buildInfoFailed(int code, String msg);

    /*--------------------获取房号列表--------------------*/
    void roomListSuccess(FriendRentRoomListBean friendRentRoomListBean);

    /**
     * Here the room list arrives as a single list bean, not as a List as the building list does.
     */
    void roomListSuccessFailed(int code, String msg);

    /*--------------------获取房间信息--------------------*/
    void roomInfoSuccess(FriendRentRoomBean friendRentRoomBean);

    void roomInfoFailed(int code, String msg);
}
