/*
 * Submits a withdraw amount through its own ApplyWithdrawModelImpl and reports the outcome to the
 * ApplyWithdrawView: the returned bean on success, or the error code and message on failure.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.withdraw.ApplyWithdrawBean;
import com.lorrotra.house.keeper.model.withdraw.ApplyWithdrawModel;
import com.lorrotra.house.keeper.model.withdraw.ApplyWithdrawModelImpl;
import com.lorrotra.house.keeper.ui.view.ApplyWithdrawView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ApplyWithdrawPresenter {

    private ApplyWithdrawModel mModel;
    private ApplyWithdrawView mView;

    public ApplyWithdrawPresenter(ApplyWithdrawView view) {
        mView = view;
        mModel = new ApplyWithdrawModelImpl();
    }

    /**
     * The amount is handed to the model as the caller's String, unparsed, so any format rule rests
     * with the caller or the model.
     */
    public void applyCash(String cash) {
        mModel.applyCash(cash, new CallBack<ApplyWithdrawBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.applyWithdrawFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ApplyWithdrawBean bean) {
                // The bean goes to the view even when null; only the view reference is checked.
                if (mView != null) {
                    mView.applyWithdrawSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
