/*
 * Loads the tenants of one house as a list and reports it to a view. getUserlList passes houseId
 * to a TenantsInfoModelImpl that the constructor creates. Its CallBack hands the List of
 * TenantsInfoBean to getuserListSuccess, or the ApiException code and message to
 * getuserListFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.tenants.TenantsInfoBean;
import com.lorrotra.house.keeper.model.tenants.TenantsInfoModel;
import com.lorrotra.house.keeper.model.tenants.TenantsInfoModelImpl;
import com.lorrotra.house.keeper.ui.view.TenantsInfoView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class TenantsInfoPresenter {

    private TenantsInfoView mView;
    /**
     * Each presenter creates and keeps its own model instance; no model is shared between
     * presenters.
     */
    private TenantsInfoModel mModel;

    public TenantsInfoPresenter(TenantsInfoView view) {
        this.mView = view;
        mModel = new TenantsInfoModelImpl();
    }

    public void getUserlList(String houseId) {

        mModel.getUserlList(houseId, new CallBack<List<TenantsInfoBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<TenantsInfoBean> mTenantsInfoBean) {
                // The list goes to the view exactly as received; this class neither copies nor
                // filters it.
                if (mView != null) {
                    mView.getuserListSuccess(mTenantsInfoBean);
                }
            }

            @Override
            public void onError(ApiException e) {

                if (mView != null) {
                    mView.getuserListFailed(e.getCode(), e.getMessage());
                }

            }

            @Override
            public void onCompleted() {
            }
        });
    }


}
