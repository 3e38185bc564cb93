/*
 * Connects a RepairDetailView to RepairDetailModelImpl: each public method calls the model and
 * routes the callback back to the view. Errors go as code plus message to the matching failed
 * method, and results go to the matching success method. onStart and onCompleted do nothing, so
 * the view hears only the final outcome.
 */
package com.lorrotra.house.keeper.model.repair;

import com.lorrotra.house.keeper.ui.view.RepairDetailView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class RepairDetailPresenter {

    private RepairDetailModel mModel;
    private RepairDetailView  mView;

    public RepairDetailPresenter(RepairDetailView view) {
        this.mView = view;
        // The model is created here rather than passed in, so this presenter always uses
        // RepairDetailModelImpl.
        this.mModel = new RepairDetailModelImpl();
    }


    public void queryRepairDetail(String repairId) {
        mModel.queryRepairDetail(repairId, new CallBack<RepairDetailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // The null checks mean a presenter built with a null view drops every result
                // silently instead of throwing.
                if (mView != null) {
                    mView.queryRepairDetailFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(RepairDetailBean bean) {
                if (mView != null) {
                    mView.queryRepairDetailSuccess(bean);
                }
            }
        });
    }


    public void dealRepair(String repairId ,int dealStatus ,String dealDescription) {
        mModel.dealRepair(repairId, dealStatus, dealDescription, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null){
                    mView.dealRepairFailed(e.getCode() ,e.getMessage());
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView != null){
                    mView.dealRepairSuccess(s);
                }
            }
        });
    }

}
