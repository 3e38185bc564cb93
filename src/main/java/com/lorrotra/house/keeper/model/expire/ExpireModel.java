package com.lorrotra.house.keeper.model.expire;

import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

/**
 * 待办
 */
public interface ExpireModel {

    /**
     * 获取可出租/到期的楼栋
     *
     */
    public void gtasksBuildList(int roomStatus, CallBack<List<TodoFloorRentBean>> callback);

    /**
     * 获取楼栋对应可出租/到期的房间列表
     *
     */
    public void gtasksRoomList(String buildId , int roomStatus,CallBack<List<TodoRoomRentBean>> callback);
}
