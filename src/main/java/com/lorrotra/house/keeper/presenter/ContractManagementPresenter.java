/*
 * Requests a filtered, paged list of contracts from a ContractManagementModel and passes the
 * resulting ContractManagementBean to a ContractManagementView. The model is created in the
 * constructor and used by the single request. The callback reports either the success data or an
 * error code and message, and it ignores start and completion.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.contract.ContractManagementBean;
import com.lorrotra.house.keeper.model.contract.ContractManagementModel;
import com.lorrotra.house.keeper.model.contract.ContractManagementModelImpl;
import com.lorrotra.house.keeper.ui.view.ContractManagementView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ContractManagementPresenter {

    private ContractManagementModel mModel;

    private ContractManagementView mView;

    public ContractManagementPresenter(ContractManagementView view) {
        mModel = new ContractManagementModelImpl();
        mView = view;
    }

    /**
     * All eight arguments reach the model in the order they arrive. The presenter does not check
     * that a start time comes before its end time and does not parse the time strings, so their
     * format is whatever the model accepts.
     */
    public void getContractList(int page, int pageSize, int contactStatus, int buildId, String startWriteTime, String endWriteTime, String startExecTimeWhere, String endExecTimeWhere) {
        mModel.getContractList(page, pageSize, contactStatus, buildId, startWriteTime, endWriteTime, startExecTimeWhere, endExecTimeWhere, new CallBack<ContractManagementBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getContractListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(ContractManagementBean data) {
                if (mView != null) {
                    mView.getContractListSuccess(data);
                }
            }
        });
    }
}
