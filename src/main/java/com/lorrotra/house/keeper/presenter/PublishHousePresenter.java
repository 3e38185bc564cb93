/*
 * Covers three publishing steps through PublisHouseModelImpl: the buildings of a village, the
 * rooms of a building, and publishing one house. Each step reports through its own pair of
 * PublishHouseView methods. The presenter stores none of the ids it is given, so each call stands
 * alone.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.house.PublicHouseBean;
import com.lorrotra.house.keeper.model.house.PublisHouseModel;
import com.lorrotra.house.keeper.model.house.PublisHouseModelImpl;
import com.lorrotra.house.keeper.model.house.PublishFloorBean;
import com.lorrotra.house.keeper.ui.view.PublishHouseView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class PublishHousePresenter {
    private PublishHouseView mView;
    private PublisHouseModel mModel;

    public PublishHousePresenter(PublishHouseView view) {
        this.mView = view;
        mModel = new PublisHouseModelImpl();
    }

    /**
     * Success delivers the whole List<PublishFloorBean>; an empty list is passed on as is and is
     * not treated as an error.
     */
    public void getBuildList(String villageId) {
        mModel.getBuildList(villageId, new CallBack<List<PublishFloorBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getBuildListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<PublishFloorBean> baseBean) {
                if (mView != null) {
                    mView.getBuildListSuccess(baseBean);
                }
            }
        });
    }

    /**
     * buildId is final so the callback can capture it and return it with the rooms, which tells
     * the view which building a room list belongs to. For example, rooms loaded for "B1" arrive as
     * getRoomListSuccess("B1", list).
     */
    public void getRoomList(final String buildId) {
        mModel.getRoomList(buildId, new CallBack<List<PublicHouseBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getRoomListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<PublicHouseBean> baseBean) {
                if (mView != null) {
                    // Only the success path passes buildId back; getRoomListFailed receives just
                    // the code and message.
                    mView.getRoomListSuccess(buildId, baseBean);
                }
            }
        });
    }

    /**
     * houseId goes to the model unchecked. The String reply goes to publishSuccess, and failures
     * go to publishtFailed.
     */
    public void publish(String houseId) {
        mModel.publish(houseId, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.publishtFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String baseBean) {
                if (mView != null) {
                    mView.publishSuccess(baseBean);
                }
            }
        });
    }


}
