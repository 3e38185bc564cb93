/*
 * Connects an AccountRecordView to its own AccountRecordModelImpl. getBillList asks the model for
 * a page, and the anonymous CallBack turns the outcome into either getBillListSuccess with the
 * bean's list or getBillListFailed with the error code and message. onStart and onCompleted do
 * nothing.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.account.AccountRecordBean;
import com.lorrotra.house.keeper.model.account.AccountRecordModel;
import com.lorrotra.house.keeper.model.account.AccountRecordModelImpl;
import com.lorrotra.house.keeper.ui.view.AccountRecordView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class AccountRecordPresenter {

    private AccountRecordModel mModel;
    private AccountRecordView mView;

    public AccountRecordPresenter(AccountRecordView view) {
        mView = view;
        mModel = new AccountRecordModelImpl();
    }

    public void getBillList(int page, int pageSize) {
        mModel.getBillList(page, pageSize, new CallBack<AccountRecordBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getBillListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AccountRecordBean bean) {
                // Success is passed on only when the view, the bean and its list are all non-null;
                // a null bean or list leads to no view call at all, neither success nor failure.
                if (mView != null && bean != null && bean.getList() != null) {
                    mView.getBillListSuccess(bean.getList());
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
