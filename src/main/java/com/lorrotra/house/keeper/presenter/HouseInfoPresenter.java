/*
 * Presenter for the house info screen that sends room lookups, room freezes, payment postponements
 * and two door requests to HouseInfoModelImpl, then relays each outcome to HouseInfoView. Each
 * method wraps one model call in an anonymous CallBack. The callback forwards the error code and
 * message to a failure method or the result to a success method, skipping both when the view is
 * null. openDoor fetches a LandlordBean for a room. openDoorSuccess is a separate request that
 * takes a code and reports through openLockDoorSuccess and openLockDoorFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.house.HouseInfoModel;
import com.lorrotra.house.keeper.model.house.HouseInfoModelImpl;
import com.lorrotra.house.keeper.model.house.LandlordBean;
import com.lorrotra.house.keeper.ui.view.HouseInfoView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class HouseInfoPresenter {

    /**
     * Set only in the constructor, so a null view here silences every callback in this class.
     */
    private HouseInfoView mView;
    private HouseInfoModel mModel;

    public HouseInfoPresenter(HouseInfoView view) {
        this.mView = view;
        mModel = new HouseInfoModelImpl();
    }

    public void getRoomInfo(String roomId) {

        // roomId is a String passed to the model unchanged, and the HouseInfoBean result reaches
        // getRoomInfoSuccess as delivered.
        mModel.getRoomInfo(roomId, new CallBack<HouseInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getRoomInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(HouseInfoBean bean) {
                if (mView != null) {
                    mView.getRoomInfoSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void freezeRoom(String id, int day) {
        // day is an int handed to the model as is. The String the server returns goes straight to
        // freezeRoomSuccess.
        mModel.freezeRoom(id, day, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.freezeRoomFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.freezeRoomSuccess(data);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void postpone(String billId, String day) {
        // Here the day value is a String, not an int as in freezeRoom, so any number formatting is
        // up to the caller.
        mModel.postpone(billId, day, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.postponeFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.postponeSuccess(data);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void openDoor(String roomId) {
        // The result is a LandlordBean for the room, delivered to openDoorSuccess on the view,
        // which is different from this presenter's own openDoorSuccess method.
        mModel.openDoor(roomId, new CallBack<LandlordBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.openDoorFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(LandlordBean bean) {
                if (mView != null) {
                    mView.openDoorSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void openDoorSuccess(String code) {
        // This sends a request with the given code and does not report one. Its outcome goes to
        // the view's openLockDoorSuccess or openLockDoorFailed, not to the view's openDoorSuccess.
        mModel.openDoorSuccess(code, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.openLockDoorFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.openLockDoorSuccess(data);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }


}
