/*
 * Serves an OutRentView from an OutRentModelImpl made in the constructor. It fetches a contract
 * template address and the data for an explanation page, then forwards each result, or the error's
 * code and message, to the view.
 */
package com.lorrotra.house.keeper.presenter.rent;

import com.lorrotra.house.keeper.model.rent.close.ExplainShowBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentModel;
import com.lorrotra.house.keeper.model.rent.close.OutRentModelImpl;
import com.lorrotra.house.keeper.ui.view.OutRentView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class OutRentPresenter {
    private OutRentModel mModel;
    private OutRentView mView;

    public OutRentPresenter(OutRentView view) {
        mView = view;
        mModel = new OutRentModelImpl();
    }

    //获取合同模板地址
    public void getContractTemplateUrl() {
        // Takes no template type, unlike OpenRentPresenter.getContractTemplateUrl; the callback's
        // parameter is named list but holds a single OutRentBean.
        mModel.getContractTemplateUrl(new CallBack<OutRentBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.getContractTemplateUrlFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(OutRentBean list) {
                if (mView != null) mView.getContractTemplateUrlSuccess(list);
            }
        });
    }

    //查询说明页面数据
    public void explainShow(String body) {
        // The body string goes to the model untouched, and the ExplainShowBean reaches the view
        // only when mView is non-null.
        mModel.explainShow(body, new CallBack<ExplainShowBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.explainShowFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(ExplainShowBean response) {
                if (mView != null) mView.explainShowSuccess(response);
            }
        });
    }

}
