/*
 * Loads one tenant's detail record and passes it to a view. getUserInfo forwards userId and
 * rktroId, both strings, to a TenantsInfoDetailModelImpl built in the constructor. The callback
 * sends the resulting bean to getUserInfoSuccess, or the error code and message to
 * getUserInfoFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.tenants.TenantsInfoDetailBean;
import com.lorrotra.house.keeper.model.tenants.TenantsInfoDetailModel;
import com.lorrotra.house.keeper.model.tenants.TenantsInfoDetailModelImpl;
import com.lorrotra.house.keeper.ui.view.TenantsInfoDetailView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class TenantsInfoDetailPresenter {

    private TenantsInfoDetailView mView;
    private TenantsInfoDetailModel mModel;

    public TenantsInfoDetailPresenter(TenantsInfoDetailView view) {
        this.mView = view;
        mModel = new TenantsInfoDetailModelImpl();
    }

    public void getUserInfo(String userId , String rktroId) {

        // Both ids go through unchecked, so a null or empty string reaches the model as it is.
        mModel.getUserInfo(userId, rktroId , new CallBack<TenantsInfoDetailBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(TenantsInfoDetailBean bean) {
                if (mView != null) {
                    mView.getUserInfoSuccess(bean);
                }
            }

            @Override
            public void onError(ApiException e) {

                if (mView != null) {
                    mView.getUserInfoFailed(e.getCode(), e.getMessage());
                }

            }

            // Start and completion events are ignored; only success and error reach the view.
            @Override
            public void onCompleted() {
            }
        });
    }


}
