/*
 * Callbacks for three loads in the rent to-do flow: the building list, a room list and the newer
 * room list. Room list success also passes back a buildCode, so the receiver can tell which
 * building the rooms belong to.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;

import java.util.List;

public interface TodoRentView {
    void gtasksBuildListFailed(int mCode, String msg);

    void gtasksBuildListSuccess(List<TodoFloorRentBean> tasksBuildBeans);

    void gtasksRoomListFailed(int mCode, String msg);

    void gtasksRoomListSuccess(String buildCode, List<TodoRoomRentBean> tasksRoomBeans);

    void roomNewListFailed(int mCode, String msg);

    void roomNewListSuccess(HouseRoomBean houseRoomBean);
}
