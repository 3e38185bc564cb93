/*
 * Loads one page of a contract's change history through a ContractChangeRecordModel and hands it
 * to a ContractChangeRecordView. The presenter holds one model, created in the constructor, and
 * the view it was given. Each call sends one request, and its callback reports either the page
 * bean or an error code and message.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.contract.ContractChangeRecordBean;
import com.lorrotra.house.keeper.model.contract.ContractChangeRecordModel;
import com.lorrotra.house.keeper.model.contract.ContractChangeRecordModelImpl;
import com.lorrotra.house.keeper.ui.view.ContractChangeRecordView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ContractChangeRecordPresenter {

    private ContractChangeRecordModel mModel;

    private ContractChangeRecordView mView;

    public ContractChangeRecordPresenter(ContractChangeRecordView view) {
        mModel = new ContractChangeRecordModelImpl();
        mView = view;
    }

    /**
     * page, pageSize and compactId pass to the model unchanged; the presenter keeps no paging
     * state, so the caller has to track which page to ask for next.
     */
    public void getContractChangeHistoryList(int page, int pageSize, int compactId) {
        mModel.getContractChangeHistoryList(page, pageSize, compactId, new CallBack<ContractChangeRecordBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // A null view, which the constructor accepts, makes both outcomes a no-op.
                if (mView != null) {
                    mView.getContractChangeHistoryListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(ContractChangeRecordBean data) {
                if (mView != null) {
                    mView.getContractChangeHistoryListSuccess(data);
                }
            }
        });
    }
}
