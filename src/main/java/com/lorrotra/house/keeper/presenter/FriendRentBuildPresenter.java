/*
 * Presenter for the friend-rent screens: it forwards four building and room queries from
 * FriendRentBuildView to FriendRentBuildImpl and relays each outcome back. Each public method
 * passes its arguments to the matching model method along with an anonymous CallBack. That
 * callback's onError hands the exception's code and message to a view failure method, and its
 * onSuccess hands the result over unchanged. onStart and onCompleted are empty, so no loading
 * state is driven from here. The presenter holds no per-request state, so the four calls can be
 * made in any order and each result comes back through its own callback.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.friend.FriendRentBean;
import com.lorrotra.house.keeper.model.friend.FriendRentBuildBean;
import com.lorrotra.house.keeper.model.friend.FriendRentBuildImpl;
import com.lorrotra.house.keeper.model.friend.FriendRentBuildModel;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomBean;
import com.lorrotra.house.keeper.model.friend.FriendRentRoomListBean;
import com.lorrotra.house.keeper.ui.view.FriendRentBuildView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class FriendRentBuildPresenter {

    /**
     * The view is set only in the constructor and never replaced, so the null checks in the
     * callbacks skip delivery only when the presenter was built with a null view.
     */
    private FriendRentBuildView mView;
    /**
     * The constructor creates this model itself instead of receiving it, so every instance talks
     * to FriendRentBuildImpl.
     */
    private FriendRentBuildModel mModel;

    public FriendRentBuildPresenter(FriendRentBuildView view) {
        this.mView = view;
        mModel = new FriendRentBuildImpl();
    }

    public void buildList() {

        // The whole list of FriendRentBuildBean arrives in one onSuccess call, and failures go to
        // buildListSuccessFailed with the exception's code and message.
        mModel.buildList(new CallBack<List<FriendRentBuildBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.buildListSuccessFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<FriendRentBuildBean> list) {
                if (mView != null) {
                    mView.buildListSuccess(list);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void buildInfo(int id) {
        // Fetches one building by id and passes whatever bean the model delivers straight to
        // buildInfoSuccess, without inspecting it.
        mModel.buildInfo(id, new CallBack<FriendRentBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.buildInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(FriendRentBean bean) {
                if (mView != null) {
                    mView.buildInfoSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void roomList(int buildId, int pageNum, int pageSize) {
        // buildId, pageNum and pageSize go to the model unchecked, so the numbering base and size
        // limits of pages are set by the model and server. Each page arrives as one
        // FriendRentRoomListBean.
        mModel.roomList(buildId, pageNum, pageSize, new CallBack<FriendRentRoomListBean>() {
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
            public void onSuccess(FriendRentRoomListBean bean) {
                if (mView != null) {
                    mView.roomListSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void roomInfo(int id) {
        // Fetches a single room by id, reporting through roomInfoSuccess or roomInfoFailed.
        mModel.roomInfo(id, new CallBack<FriendRentRoomBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.roomInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(FriendRentRoomBean bean) {
                if (mView != null) {
                    mView.roomInfoSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

}
