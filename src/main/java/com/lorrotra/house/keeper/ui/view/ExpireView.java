/*
 * Callbacks for items nearing expiry, first at building level and then at room level.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;

import java.util.List;

public interface ExpireView {

    /*--------------------即将到期楼层列表--------------------*/
    void gtasksBuildListSuccess(List<TodoFloorRentBean> todoFloorRentBeanList);

    void gtasksBuildListFailed(int code, String msg);

    /*--------------------即将到期房间列表--------------------*/
    void gtasksRoomListSuccess(String buildId, List<TodoRoomRentBean> todoRoomRentBeanList);

    /**
     * The room success callback passes the buildId along with the rooms, but this failure callback
     * gives only a code and message, so the building is not identified.
     */
    void gtasksRoomListFailed(int code, String msg);

}
