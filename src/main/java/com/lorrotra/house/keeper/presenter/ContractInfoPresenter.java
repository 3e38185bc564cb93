/*
 * Serves a ContractInfoView with three separate contract operations, all keyed by the same String
 * compactId: loading the contract's details, cancelling the contract, and fetching a
 * ContractOriginalBean for it. All three share the single model built in the constructor and the
 * stored view. The presenter imposes no order among them and keeps no result between calls, so the
 * view must hold whatever it needs from a success. Failures reach the view as the ApiException's
 * code and message.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.contract.ContractInfoBean;
import com.lorrotra.house.keeper.model.contract.ContractInfoModel;
import com.lorrotra.house.keeper.model.contract.ContractInfoModelImpl;
import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.ui.view.ContractInfoView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ContractInfoPresenter {

    private ContractInfoModel mModel;

    private ContractInfoView mView;

    public ContractInfoPresenter(ContractInfoView view) {
        mModel = new ContractInfoModelImpl();
        mView = view;
    }

    /**
     * Unlike the int ids taken by some other contract presenters, compactId here is a String,
     * passed through unchanged.
     */
    public void getContractInfo(String compactId) {
        mModel.getContractInfo(compactId, new CallBack<ContractInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getContractInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(ContractInfoBean data) {
                if (mView != null) {
                    mView.getContractInfoSuccess(data);
                }
            }
        });
    }

    /**
     * A successful cancel yields whatever String the model returns; the presenter does not reload
     * the contract afterwards, so the view must call getContractInfo again if it needs current
     * details.
     */
    public void cancelContract(String compactId) {
        mModel.cancelContract(compactId, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.cancelContractFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.cancelContractSuccess(data);
                }
            }
        });
    }

    /**
     * The ContractOriginalBean goes to the view as received; the presenter neither opens nor
     * checks anything inside it.
     */
    public void getContractUrl(String compactId) {
        mModel.getContractUrl(compactId, new CallBack<ContractOriginalBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getContractUrlFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(ContractOriginalBean data) {
                if (mView != null) {
                    mView.getContractUrlSuccess(data);
                }
            }
        });
    }
}
