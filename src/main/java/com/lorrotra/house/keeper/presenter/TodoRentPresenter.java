package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.todo.HouseRoomBean;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoModel;
import com.lorrotra.house.keeper.model.todo.TodoModelImpl;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.view.TodoRentView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class TodoRentPresenter {

    private TodoRentView mView;
    private TodoModel mModel;

    public TodoRentPresenter(TodoRentView view) {
        this.mView = view;
        mModel = new TodoModelImpl();
    }

    // 获取栋列表
    public void gtasksRoomList(int gtasksId) {
        // This overload calls gtasksBuildList, so its result arrives at gtasksBuildListSuccess or
        // gtasksBuildListFailed, never at the room callbacks.
        mModel.gtasksBuildList(gtasksId, new CallBack<List<TodoFloorRentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<TodoFloorRentBean> buildBeans) {
                // 返回栋列表数据
                if (mView != null) {
                    mView.gtasksBuildListSuccess(buildBeans);
                }
            }

            @Override
            public void onError(ApiException e) {
                // 失败
                if (mView != null) {
                    mView.gtasksBuildListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }



    // 获取房间列表
    public void gtasksRoomList(int gtasksId,final String buildCode,String unitCode){
        // buildCode is final because the anonymous callback reads it. unitCode is used only in the
        // request to the model.
        mModel.gtasksRoomList(gtasksId,buildCode,unitCode, new CallBack<List<TodoRoomRentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<TodoRoomRentBean> RoomRentBeens) {
                // 返回数据
                if (mView != null) {
                    // The building code from the request is handed back together with the rooms,
                    // so the view can tell which building each result belongs to.
                    mView.gtasksRoomListSuccess(buildCode, RoomRentBeens);
                }
            }

            @Override
            public void onError(ApiException e) {
                // 失败
                if (mView != null) {
                    mView.gtasksRoomListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    public void roomNewList(int gtasksId,int roomId){
        // Returns a single HouseRoomBean for the given task and room, not a list.
        mModel.roomNewList(gtasksId,roomId, new CallBack<HouseRoomBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HouseRoomBean RoomRentBeens) {
                if (mView != null) {
                    mView.roomNewListSuccess(RoomRentBeens);
                }
            }

            @Override
            public void onError(ApiException e) {
                // 失败
                if (mView != null) {
                    mView.roomNewListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


}
