/*
 * Sends three requests through its own BindBankModelImpl: reading the bound card, reading the
 * balance and changing the card's branch. Each callback forwards a success value unchanged, or an
 * error's code and message, to the matching BindBankView method, guarded only by a null check on
 * the view. The three calls share no state and can run in any order.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.withdraw.BalanceBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankModel;
import com.lorrotra.house.keeper.model.withdraw.BindBankModelImpl;
import com.lorrotra.house.keeper.ui.view.BindBankView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class BindBankPresenter {

    private BindBankModel mModel;
    private BindBankView mView;

    public BindBankPresenter(BindBankView view) {
        mView = view;
        mModel = new BindBankModelImpl();
    }

    /**
     * Named getBankcard here but calls the model's getBindBankcard; the BindBankBean goes to
     * getBindBankSuccess even if null.
     */
    public void getBankcard() {
        mModel.getBindBankcard(new CallBack<BindBankBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getBindBankFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BindBankBean bean) {
                if (mView != null) {
                    mView.getBindBankSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * The whole BalanceBean reaches getBalanceSuccess; its only accessor, getBalance, gives the
     * amount as a double.
     */
    public void getBalance() {
        mModel.getBalance(new CallBack<BalanceBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getBalanceFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BalanceBean bean) {
                if (mView != null) {
                    mView.getBalanceSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * The branch text comes first and the card number second, the same order the model call takes.
     * The success value is the server's String reply, not a bean.
     */
    public void updateBankBranch(String bankBranch, String bankcardNo) {
        mModel.updateBankBranch(bankBranch, bankcardNo, new CallBack<String>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.updateBankBranchFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.updateBankBranchSuccess(result);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
