/*
 * Declares the to-do requests: building lists, room lists chosen by a type flag, and a paged room
 * list returning HouseRoomBean.
 */
package com.lorrotra.house.keeper.model.todo;

import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * 待办
 */
public interface TodoModel {

    void gtasksBuildList(int type,CallBack<List<TodoFloorRentBean>> callback);

    void gtasksRoomList(int type,String buildId,String roomStatus, CallBack<List<TodoRoomRentBean>> callback);

    void roomNewList(int page,int pageSize, CallBack<HouseRoomBean> callback);

}
