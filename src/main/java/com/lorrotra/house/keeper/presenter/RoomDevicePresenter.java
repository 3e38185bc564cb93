/*
 * Forwards room device requests from a RoomDeviceView to a RoomDeviceModelImpl created in the
 * constructor. Each method hands its arguments to the model with an anonymous CallBack. That
 * CallBack reports a typed result to the view's Success method, or an ApiException's code and
 * message to its Failed method. The start and completion hooks are empty.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.main.RoomDeviceBean;
import com.lorrotra.house.keeper.model.main.RoomDeviceModel;
import com.lorrotra.house.keeper.model.main.RoomDeviceModelImpl;
import com.lorrotra.house.keeper.ui.view.RoomDeviceView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 房间设备表
 */
public class RoomDevicePresenter {

    /**
     * Set only by the constructor, so a null here means a null view was passed in and every result
     * is dropped.
     */
    private RoomDeviceView mView;
    private RoomDeviceModel mModel;

    public RoomDevicePresenter(RoomDeviceView view) {
        this.mView = view;
        this.mModel = new RoomDeviceModelImpl();
    }

    /**
     * Fetches the devices of one room; the RoomDeviceBean goes to getRoomDeviceSuccess exactly as
     * the model delivers it.
     */
    public void getRoomDevice(String roomId) {
        mModel.getRoomDevice(roomId, new CallBack<RoomDeviceBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.getRoomDeviceFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(RoomDeviceBean data) {
                if (mView != null) {
                    mView.getRoomDeviceSuccess(data);
                }
            }
        });
    }

    /**
     * Takes no caller data at all. The model's String reply goes to bluetoothAlertSuccess, and an
     * error goes to bluetoothAlertFailed.
     */
    public void bluetoothAlert() {
        mModel.bluetoothAlert(new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.bluetoothAlertFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.bluetoothAlertSuccess(data);
                }
            }
        });
    }
}
