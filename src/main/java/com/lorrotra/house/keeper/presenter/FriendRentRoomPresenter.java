/*
 * Presenter that asks FriendRentRoomImpl for one page of rooms in a building and relays the
 * resulting list, or the failure's code and message, to FriendRentRoomView. Unlike
 * FriendRentBuildPresenter.roomList, the result here is typed as a List of FriendRentRoomListBean
 * rather than a single bean.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.friend.FriendRentRoomImpl;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomListBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomModel;
import com.lorrotra.house.keeper.ui.view.FriendRentRoomView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class FriendRentRoomPresenter {

    private FriendRentRoomView mView;
    private FriendRentRoomModel mModel;

    public FriendRentRoomPresenter(FriendRentRoomView view) {
        this.mView = view;
        mModel = new FriendRentRoomImpl();
    }

    public void roomList(int buildId, int pageNum, int pageSize) {
        // The arguments reach the model unchanged. The view is assigned only in the constructor,
        // so both callbacks do nothing only if that view was null.
        mModel.roomList(buildId, pageNum, pageSize, new CallBack<List<FriendRentRoomListBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.roomListSuccessFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<FriendRentRoomListBean> bean) {
                if (mView != null) {
                    mView.roomListSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }


}
