package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.house.SelectRoomModel;
import com.lorrotra.house.keeper.model.house.SelectRoomModelImpl;
import com.lorrotra.house.keeper.model.todo.TodoFloorRentBean;
import com.lorrotra.house.keeper.ui.view.SelectRoomView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

/**
 * 选择房间
 */
public class SelectRoomPresenter {

    /**
     * Only the constructor assigns it, so the null checks matter only for a presenter built
     * without a view.
     */
    private SelectRoomView mView;
    private SelectRoomModel mModel;

    public SelectRoomPresenter(SelectRoomView view) {
        this.mView = view;
        this.mModel = new SelectRoomModelImpl();
    }

    /**
     * Both buildId and buildName are sent to the model. The list is not inspected here, so
     * whatever the model delivers, empty or not, reaches getBuildListSuccess.
     */
    public void getBuildList(int buildId, String buildName) {
        mModel.getBuildList(buildId, buildName, new CallBack<List<TodoFloorRentBean>>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.getBuildListFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(List<TodoFloorRentBean> data) {
                if (mView != null) {
                    mView.getBuildListSuccess(data);
                }
            }
        });
    }

}
