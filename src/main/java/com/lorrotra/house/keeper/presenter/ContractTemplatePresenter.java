/*
 * Loads the contract template list through a ContractTemplateModel and gives it to a
 * ContractTemplateView, or on failure passes the view an error code and message. The model is
 * created in the constructor next to the stored view.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.contract.ContractTemplateBean;
import com.lorrotra.house.keeper.model.contract.ContractTemplateModel;
import com.lorrotra.house.keeper.model.contract.ContractTemplateModelImpl;
import com.lorrotra.house.keeper.ui.view.ContractTemplateView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class ContractTemplatePresenter {
    private ContractTemplateModel mModel;

    private ContractTemplateView mView;

    public ContractTemplatePresenter(ContractTemplateView view) {
        mModel = new ContractTemplateModelImpl();
        mView = view;
    }

    /**
     * Takes no filter. The list arrives in the parameter orderList and goes to the view as is,
     * even when it is empty, with no filtering.
     */
    public void getTemplateList() {
        mModel.getTemplateList(new CallBack<List<ContractTemplateBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Nothing reaches the view when it is null; the constructor does not reject a null
                // view.
                if (mView != null) {
                    mView.getTemplateListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<ContractTemplateBean> orderList) {
                if (mView != null) {
                    mView.getTemplateListSuccess(orderList);
                }
            }
        });
    }
}
