/*
 * Looks up the smart lock room UID for one room and reports it to a view. getUserRoomUid forwards
 * the room id unchanged to a SmartGuardRoomUidModelImpl created in the constructor. The CallBack
 * it supplies sends a SmartGuardRoomUidBean to getUserRoomUidSuccess, or an ApiException's code
 * and message to getUserRoomUidFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.guard.SmartGuardRoomUidBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardRoomUidModel;
import com.lorrotra.house.keeper.model.guard.SmartGuardRoomUidModelImpl;
import com.lorrotra.house.keeper.ui.view.SmartGuardRoomUidView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class SmartGuardRoomUidPresenter {

    private SmartGuardRoomUidView mView;
    private SmartGuardRoomUidModel mModel;

    public SmartGuardRoomUidPresenter(SmartGuardRoomUidView view) {
        this.mView = view;
        mModel = new SmartGuardRoomUidModelImpl();
    }

    // 智能门锁
    public void getUserRoomUid(int roomId) {
        // roomId is not checked here, so a zero or negative id goes to the model as given.
        mModel.getUserRoomUid(roomId, new CallBack<SmartGuardRoomUidBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(SmartGuardRoomUidBean mSmartGuardRoomUidBean) {
                if (mView != null) {
                    mView.getUserRoomUidSuccess(mSmartGuardRoomUidBean);
                }
            }

            @Override
            public void onError(ApiException e) {

                // The view gets the numeric code and the text separately, not the exception object
                // itself.
                if (mView != null) {
                    mView.getUserRoomUidFailed(e.getCode(), e.getMessage());
                }

            }

            @Override
            public void onCompleted() {
            }
        });
    }


}
