package com.lorrotra.house.keeper.model.house;

import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;

import java.util.List;

public interface SelectRoomModel {
    void getBuildList(int roomStatus, String buildName, CallBack<List<TodoFloorRentBean>> callBack);
}
