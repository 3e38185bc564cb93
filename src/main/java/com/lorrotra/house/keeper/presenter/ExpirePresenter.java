package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.expire.ExpireModel;
import com.lorrotra.house.keeper.model.expire.ExpireModelImpl;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.ui.view.ExpireView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class ExpirePresenter {
    private ExpireModel mModel;

    private ExpireView mView;

    public ExpirePresenter(ExpireView view) {
        mModel = new ExpireModelImpl();
        mView = view;
    }

    /**
     * type is passed through unchanged and is not checked here.
     */
    public void gtasksBuildList(int type) {
        mModel.gtasksBuildList(type, new CallBack<List<TodoFloorRentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (null != mView) {
                    mView.gtasksBuildListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<TodoFloorRentBean> data) {
                if (mView != null) {
                    mView.gtasksBuildListSuccess(data);
                }
            }
        });
    }

    /**
     * buildId is final so the anonymous callback can capture it. onSuccess returns it together
     * with the rooms, which lets the view match each room list to the build id it asked for when
     * more than one has been requested.
     */
    public void gtasksRoomList(final String buildId, int type) {
        mModel.gtasksRoomList(buildId, type, new CallBack<List<TodoRoomRentBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (null != mView) {
                    // On failure the build id is not passed back, so the view cannot tell from
                    // this call which building's request failed.
                    mView.gtasksRoomListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<TodoRoomRentBean> data) {
                if (mView != null) {
                    mView.gtasksRoomListSuccess(buildId, data);
                }
            }
        });
    }
}
