/*
 * Receives room number results as a List of room list beans, or an int code and message on
 * failure.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.friend.FriendRentRoomListBean;

import java.util.List;

public interface FriendRentRoomView {

    /*--------------------获取房号列表--------------------*/
    void roomListSuccess(List<FriendRentRoomListBean> friendRentRoomListBeanList);

    void roomListSuccessFailed(int code, String msg);
}
