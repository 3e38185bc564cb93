/*
 * Handles a password reset for a FindPasswordView through a FindPasswordModel: sendPwdCode asks
 * for a code for a phone number, and resetPwd submits the phone, a code and the new password
 * entered twice. The presenter keeps no state between the two calls, so the view must keep the
 * phone number and supply the code itself. Each call reports a String result, or an error code and
 * message, to its own pair of view methods.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.password.FindPasswordModel;
import com.lorrotra.house.keeper.model.password.FindPasswordModelImpl;
import com.lorrotra.house.keeper.ui.view.FindPasswordView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class FindPasswordPresenter {

    private FindPasswordModel mModel;

    private FindPasswordView mView;

    public FindPasswordPresenter(FindPasswordView view){
        this.mView = view;
        mModel = new FindPasswordModelImpl();
    }

    /**
     * The phone number is passed unchanged; the presenter does not check its format or whether it
     * is empty.
     */
    public void sendPwdCode(String phone){
        mModel.sendPwdCode(phone, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (null != mView){
                    mView.sendPwdCodeFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String str) {
                if (mView != null){
                    mView.sendPwdCodeSuccess(str);
                }
            }
        });
    }

    /**
     * pwd and pwdAgain are not compared here. Whether a mismatch is rejected is up to the model,
     * and any rejection comes back through resetPwdFailed.
     */
    public void resetPwd(String phone, String code, String pwd, String pwdAgain){
        mModel.resetPwd(phone, code, pwd, pwdAgain, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (null != mView){
                    mView.resetPwdFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String str) {
                if (mView != null){
                    mView.resetPwdSuccess(str);
                }
            }
        });
    }
}
