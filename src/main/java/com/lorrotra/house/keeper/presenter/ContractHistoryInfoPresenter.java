/*
 * Fetches the details of one contract change record through a ContractHistoryInfoModel and
 * forwards them to a ContractHistoryInfoView. The constructor creates the model and keeps the
 * view. The request's callback leaves start and completion empty and passes a failure on as a code
 * plus message.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.contract.ContractHistoryInfoBean;
import com.lorrotra.house.keeper.model.contract.ContractHistoryInfoModel;
import com.lorrotra.house.keeper.model.contract.ContractHistoryInfoModelImpl;
import com.lorrotra.house.keeper.ui.view.ContractHistoryInfoView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ContractHistoryInfoPresenter {

    private ContractHistoryInfoModel mModel;

    private ContractHistoryInfoView mView;

    public ContractHistoryInfoPresenter(ContractHistoryInfoView view) {
        mModel = new ContractHistoryInfoModelImpl();
        mView = view;
    }

    /**
     * The request method is getContractChangeHistoryInfo, but the view learns the result through
     * getContractHistoryInfoSuccess or getContractHistoryInfoFailed, so those are the view methods
     * to implement.
     */
    public void getContractChangeHistoryInfo(int compactId) {
        mModel.getContractChangeHistoryInfo(compactId, new CallBack<ContractHistoryInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getContractHistoryInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(ContractHistoryInfoBean data) {
                if (mView != null) {
                    mView.getContractHistoryInfoSuccess(data);
                }
            }
        });
    }
}
