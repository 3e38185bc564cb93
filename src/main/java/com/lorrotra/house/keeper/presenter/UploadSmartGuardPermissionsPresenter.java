/*
 * Sends a smart lock permission grant through a model and reports the resulting password detail to
 * a view. uploadPermissions passes its seven arguments straight to an
 * UploadSmartGuardPermissionsModelImpl built in the constructor. The callback hands a
 * SmartGuardPasswordDetailBean to uploadPermissionsSuccess, or the error code and message to
 * uploadPermissionsFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;
import com.lorrotra.house.keeper.model.guard.UploadSmartGuardPermissionsModel;
import com.lorrotra.house.keeper.model.guard.UploadSmartGuardPermissionsModelImpl;
import com.lorrotra.house.keeper.ui.view.UploadSmartGuardPermissionsView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class UploadSmartGuardPermissionsPresenter {

    private UploadSmartGuardPermissionsView mView;
    private UploadSmartGuardPermissionsModel mModel;

    public UploadSmartGuardPermissionsPresenter(UploadSmartGuardPermissionsView view) {
        this.mView = view;
        mModel = new UploadSmartGuardPermissionsModelImpl();
    }

    // 智能门锁
    public void uploadPermissions(int rkeId, int tcgId, int authType, String dynamicCode, String endDatetime, String startDatetime, String userPhone) {
        // The arguments keep the parameter order, with endDatetime before startDatetime, so
        // callers must match by position. The date strings and the phone number are neither parsed
        // nor validated here.
        mModel.uploadPermissions(rkeId, tcgId, authType, dynamicCode, endDatetime, startDatetime, userPhone, new CallBack<SmartGuardPasswordDetailBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(SmartGuardPasswordDetailBean smartGuardPasswordDetailBean) {
                if (mView != null) {
                    mView.uploadPermissionsSuccess(smartGuardPasswordDetailBean);
                }
            }

            @Override
            public void onError(ApiException e) {

                if (mView != null) {
                    // Only the code and message of a failure reach the view; the partial
                    // permission data is not reported.
                    mView.uploadPermissionsFailed(e.getCode(), e.getMessage());
                }

            }

            @Override
            public void onCompleted() {
            }
        });
    }


}
