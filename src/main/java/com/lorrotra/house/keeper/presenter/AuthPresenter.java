package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.auth.AuthModel;
import com.lorrotra.house.keeper.model.auth.AuthModelImpl;
import com.lorrotra.house.keeper.model.auth.AuthResultBean;
import com.lorrotra.house.keeper.model.auth.AuthTokenBean;
import com.lorrotra.house.keeper.ui.view.AuthView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * Runs two independent requests through its own AuthModelImpl, one for a token and one for the
 * authentication result. Each outcome goes to the matching AuthView success or failure method. The
 * presenter keeps no state between the two and enforces no order, so any sequencing must come from
 * the caller.
 */
public class AuthPresenter {

    private AuthModel mModel;
    private AuthView mView;

    public AuthPresenter(AuthView view) {
        mView = view;
        mModel = new AuthModelImpl();
    }

    /**
     * Delivers the AuthTokenBean to getRPBasicTokenSuccess as received, or the error's code and
     * message to getRPBasicTokenFailed.
     */
    public void getRPBasicToken() {
        mModel.getRPBasicToken(new CallBack<AuthTokenBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getRPBasicTokenFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AuthTokenBean bean) {
                if (mView != null) {
                    mView.getRPBasicTokenSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Follows the same pattern as getRPBasicToken for the result request, reporting through
     * getAtuhResultSuccess and getAtuhResultFailed.
     */
    public void getAuthResult() {
        mModel.getAuthResult(new CallBack<AuthResultBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getAtuhResultFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AuthResultBean bean) {
                if (mView != null) {
                    mView.getAtuhResultSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
