/*
 * Receives the building list for room selection, or an int error code and message.
 */
package com.lorrotra.house.keeper.ui.view;

import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;

import java.util.List;

//抄表端合同楼栋信息
public interface SelectRoomView {

    void getBuildListSuccess(List<TodoFloorRentBean> data);

    void getBuildListFailed(int code, String msg);
}
