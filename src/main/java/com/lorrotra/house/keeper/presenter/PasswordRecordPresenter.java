/*
 * Lists password records page by page and confirms a single password through
 * PasswordRecordModelImpl, reporting each outcome to the PasswordRecordView.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.lookmanagenet.PasswordRecordBean;
import com.lorrotra.house.keeper.model.lookmanagenet.PasswordRecordModel;
import com.lorrotra.house.keeper.model.lookmanagenet.PasswordRecordModelImpl;
import com.lorrotra.house.keeper.ui.view.PasswordRecordView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class PasswordRecordPresenter {
    private PasswordRecordView mView;
    private PasswordRecordModel mModel;

    public PasswordRecordPresenter(PasswordRecordView view) {
        this.mView = view;
        mModel = new PasswordRecordModelImpl();
    }

    /**
     * Paging is stateless here: the caller supplies page and pageSize on every call.
     */
    public void getPwdList(int page, int pageSize) {
        mModel.getPwdList(page, pageSize, new CallBack<PasswordRecordBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getPwdListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(PasswordRecordBean baseBean) {
                if (mView != null) {
                    mView.getPwdListSuccess(baseBean);
                }
            }
        });
    }


    /**
     * pwdId is a String here, while PasswordDetailPresenter takes an int pwdId; the value goes to
     * the model without conversion.
     */
    public void determinePassword(String pwdId) {
        mModel.determinePassword(pwdId, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // A failed confirmation goes to determinePasswordFailed, kept apart from list
                // failures, so the view can react to each request separately.
                if (mView != null) {
                    mView.determinePasswordFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String baseBean) {
                if (mView != null) {
                    mView.determinePasswordSuccess(baseBean);
                }
            }
        });
    }
}
