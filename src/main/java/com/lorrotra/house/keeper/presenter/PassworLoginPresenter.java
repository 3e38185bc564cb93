/*
 * Performs a username and password login via PassworLoginModelImpl and reports to the
 * PassworLoginView through doLoginSuccess and doLoginFailed. These are the same method names
 * LoginPresenter calls on LoginView for the code login.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.login.LoginBean;
import com.lorrotra.house.keeper.model.login.PassworLoginModel;
import com.lorrotra.house.keeper.model.login.PassworLoginModelImpl;
import com.lorrotra.house.keeper.ui.view.PassworLoginView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class PassworLoginPresenter {
    private PassworLoginView mView;
    private PassworLoginModel mModel;

    public PassworLoginPresenter(PassworLoginView view) {
        this.mView = view;
        mModel = new PassworLoginModelImpl();
    }

    /**
     * The credentials go to the model unaltered; on success the LoginBean is handed back as the
     * model built it.
     */
    public void login(String username, String password) {
        mModel.login(username, password, new CallBack<LoginBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // A null view drops both outcomes without error.
                if (mView != null) {
                    mView.doLoginFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(LoginBean baseBean) {
                if (mView != null) {
                    mView.doLoginSuccess(baseBean);
                }
            }
        });
    }


}
