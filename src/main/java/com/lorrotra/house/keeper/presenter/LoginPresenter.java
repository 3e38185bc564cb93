/*
 * Relays phone-code requests, code logins and logout between a screen and a LoginModelImpl,
 * turning each model callback into a call on a screen interface. Which screen gets the results
 * depends on the constructor. One constructor fills mLoginView, which getPhoneCode and doLogin
 * report to. The other fills mLoginOutView, which doLoginOut reports to, and the field it does not
 * set stays null. Every callback checks its view for null before forwarding, so an outcome meant
 * for the unset view is dropped without error.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.login.LoginBean;
import com.lorrotra.house.keeper.model.login.LoginModelImpl;
import com.lorrotra.house.keeper.model.setting.LogiOutView;
import com.lorrotra.house.keeper.ui.view.LoginView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class LoginPresenter {
    /**
     * Set only by the LogiOutView constructor; read only by the callbacks in doLoginOut.
     */
    private LogiOutView mLoginOutView;
    /**
     * Set only by the LoginView constructor; getPhoneCode and doLogin report through it.
     */
    private LoginView mLoginView;
    private LoginModelImpl mLoginModel;

    public LoginPresenter(LoginView view) {
        this.mLoginView = view;
        mLoginModel = new LoginModelImpl();
    }

    public LoginPresenter(LogiOutView logiOutView) {
        this.mLoginOutView = logiOutView;
        mLoginModel = new LoginModelImpl();
    }


    public void getPhoneCode(String phone) {
        mLoginModel.getPhoneCode(phone, new CallBack<String>() {
            // onStart and onCompleted are left empty, so the view gets no progress signal, only
            // the error or success outcome.
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // The ApiException is split into its code and message, so the view receives plain
                // values rather than the exception.
                if (mLoginView != null) {
                    mLoginView.getPhoneCodeFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String baseBean) {
                if (mLoginView != null) {
                    mLoginView.getPhoneCodeSuccess(baseBean);
                }
            }
        });
    }

    public void doLogin(String phone, String code) {
        mLoginModel.doLogin(phone, code, new CallBack<LoginBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mLoginView != null) {
                    mLoginView.doLoginFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(LoginBean baseBean) {
                if (mLoginView != null) {
                    mLoginView.doLoginSuccess(baseBean);
                }
            }
        });
    }

    /**
     * Needs a presenter built with the LogiOutView constructor; on one built with a LoginView,
     * both outcomes are discarded by the null checks below.
     */
    public void doLoginOut() {
        mLoginModel.doLoginOut(new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mLoginOutView != null) {
                    mLoginOutView.doLoginOutFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String baseBean) {
                if (mLoginOutView != null) {
                    mLoginOutView.doLoginOutSuccess(baseBean);
                }
            }
        });
    }
}
