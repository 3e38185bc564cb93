/*
 * Loads the details of one password and sends a show-house SMS through PasswordDetailModelImpl,
 * forwarding each result to its own pair of PasswordDetailView methods. The two detail loaders
 * call different model methods, getPwdInfo and getPwdInfoV2, which return different result types.
 * They report through separate callbacks so the view can tell which request answered.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.password.PasswordDetailBean;
import com.lorrotra.house.keeper.model.password.PasswordDetailBean2;
import com.lorrotra.house.keeper.model.password.PasswordDetailModel;
import com.lorrotra.house.keeper.model.password.PasswordDetailModelImpl;
import com.lorrotra.house.keeper.ui.view.PasswordDetailView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class PasswordDetailPresenter {
    private PasswordDetailView mView;
    private PasswordDetailModel mModel;

    public PasswordDetailPresenter(PasswordDetailView view) {
        this.mView = view;
        mModel = new PasswordDetailModelImpl();
    }

    /**
     * The result arrives as a PasswordDetailBean on getPwdInfoSuccess; failures go to
     * getPwdInfoFailed.
     */
    public void getPwdInfo(int pwdId) {
        mModel.getPwdInfo(pwdId, new CallBack<PasswordDetailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getPwdInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(PasswordDetailBean baseBean) {
                if (mView != null) {
                    mView.getPwdInfoSuccess(baseBean);
                }
            }
        });
    }

    /**
     * Maps to the model's getPwdInfoV2 and to the view methods ending in 2. Calling both loaders
     * for the same pwdId produces two independent reports.
     */
    public void getPwdInfo2(int pwdId) {
        mModel.getPwdInfoV2(pwdId, new CallBack<PasswordDetailBean2>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getPwdInfoFailed2(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(PasswordDetailBean2 baseBean) {
                if (mView != null) {
                    mView.getPwdInfoSuccess2(baseBean);
                }
            }
        });

    }

    /**
     * orderId and phone go to the model together; the String reply on success is passed through
     * untouched.
     */
    public void sendShowHouseSms(int orderId, String phone) {
        mModel.sendShowHouseSms(orderId,phone, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Each failure carries only the exception's code and message.
                if (mView != null) {
                    mView.sendShowHouseSmsFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String baseBean) {
                if (mView != null) {
                    mView.sendShowHouseSmsSuccess(baseBean);
                }
            }
        });

    }


}
