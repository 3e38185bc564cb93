/*
 * Presenter that sends a login-log request through LoginLogModelImpl and discards the outcome,
 * since every callback is empty.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.log.LoginLogModel;
import com.lorrotra.house.keeper.model.log.LoginLogModelImpl;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class LoginLogPresenter {

    private LoginLogModel mModel;


    /**
     * Takes no view because nothing is ever reported back.
     */
    public LoginLogPresenter() {
        mModel = new LoginLogModelImpl();
    }

    public void loginLog() {
        // Failures are ignored silently, so a caller cannot tell whether the log was recorded.
        mModel.loginLog(new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
