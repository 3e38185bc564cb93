/*
 * Connects a RoomInfoView to the house info model for reading and updating the facilities of a
 * room. The model is a HouseInfoModelImpl built in the constructor. Each method pairs its model
 * call with an anonymous CallBack that forwards a typed result to the view's Success method, or an
 * ApiException's code and message to its Failed method. Both methods share one view and one model,
 * and neither depends on the other having run.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.houseinfo.HouseInfoBean2;
import com.lorrotra.house.keeper.model.houseinfo.HouseInfoModel;
import com.lorrotra.house.keeper.model.houseinfo.HouseInfoModelImpl;
import com.lorrotra.house.keeper.ui.view.RoomInfoView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 房屋设施
 */
public class RoomInfoPresenter {

    /**
     * Assigned only in the constructor; the callbacks check it for null before every forward.
     */
    private RoomInfoView mView;
    private HouseInfoModel mModel;

    public RoomInfoPresenter(RoomInfoView view) {
        this.mView = view;
        this.mModel = new HouseInfoModelImpl();
    }

    public void getRoomFacilities(String roomId) {
        // Reads facilities for one roomId and passes the HouseInfoBean2 straight to
        // getRoomFacilitiesSuccess.
        mModel.getRoomFacilities(roomId, new CallBack<HouseInfoBean2>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.getRoomFacilitiesFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(HouseInfoBean2 data) {
                if (mView != null) {
                    mView.getRoomFacilitiesSuccess(data);
                }
            }
        });
    }

    /**
     * The facilities value is one String that the presenter neither parses nor checks, and no
     * roomId is sent alongside it.
     */
    public void updateRoomFacilities(String facilities) {
        mModel.updateRoomFacilities(facilities, new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.updateRoomFacilitiesFailed(e.getCode(), e.getMessage());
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
                    mView.updateRoomFacilitiesSuccess(data);
                }
            }
        });
    }
}
