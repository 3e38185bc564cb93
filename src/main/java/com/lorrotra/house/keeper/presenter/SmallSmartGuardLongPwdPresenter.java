/*
 * Handles long-term passwords on a small smart lock by forwarding set and delete requests to a
 * SmallSmartGuardLongPwdModelImpl built in the constructor. Each method attaches an anonymous
 * CallBack. That CallBack sends the result to the view's Success method, or an ApiException's code
 * and message to its Failed method, and it does nothing when the view is null. Set is keyed by
 * deviceId alone, and delete needs both deviceId and longPasswordId.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.guard.SmallSmartGuardLongPwdModel;
import com.lorrotra.house.keeper.model.guard.SmallSmartGuardLongPwdModelImpl;
import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;
import com.lorrotra.house.keeper.ui.view.SmallSmartGuardLongPwdView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 小型智能锁 - 长期密码
 */
public class SmallSmartGuardLongPwdPresenter {

    /**
     * Set only by the constructor and shared by both requests' callbacks.
     */
    private SmallSmartGuardLongPwdView mView;
    private SmallSmartGuardLongPwdModel mModel;

    public SmallSmartGuardLongPwdPresenter(SmallSmartGuardLongPwdView view) {
        this.mView = view;
        this.mModel = new SmallSmartGuardLongPwdModelImpl();
    }

    /**
     * The presenter supplies no password, only deviceId. The SmartGuardPasswordDetailBean from the
     * model goes to setSmallSmartGuardLongPwdSuccess.
     */
    public void setSmallSmartGuardLongPwd(int deviceId) {
        mModel.setSmallSmartGuardLongPwd(deviceId, new CallBack<SmartGuardPasswordDetailBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.setSmallSmartGuardLongPwdFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(SmartGuardPasswordDetailBean data) {
                if (mView != null) {
                    mView.setSmallSmartGuardLongPwdSuccess(data);
                }
            }
        });
    }

    /**
     * Passes deviceId then longPasswordId. The String reply goes to
     * deleteSmallSmartGuardLongPwdSuccess, and an error goes to its Failed counterpart.
     */
    public void deleteSmallSmartGuardLongPwd(int deviceId, int longPasswordId) {
        mModel.deleteSmallSmartGuardLongPwd(deviceId, longPasswordId, new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.deleteSmallSmartGuardLongPwdFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.deleteSmallSmartGuardLongPwdSuccess(data);
                }
            }
        });
    }

}
