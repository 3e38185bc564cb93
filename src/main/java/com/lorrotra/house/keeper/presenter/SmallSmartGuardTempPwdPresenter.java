/*
 * Adds a temporary password to a small smart lock by passing the request to a
 * SmallSmartGuardTempPwdModelImpl. An anonymous CallBack returns a SmartGuardPasswordDetailBean to
 * the view's addTempPwdSuccess, or an ApiException's code and message to addTempPwdFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.guard.SmallSmartGuardTempPwdModel;
import com.lorrotra.house.keeper.model.guard.SmallSmartGuardTempPwdModelImpl;
import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;
import com.lorrotra.house.keeper.ui.view.SmallSmartGuardTempPwdView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 小型智能锁 - 添加临时密码
 */
public class SmallSmartGuardTempPwdPresenter {

    /**
     * Only the constructor assigns it, so the callbacks' null checks skip forwarding just for a
     * presenter built with a null view.
     */
    private SmallSmartGuardTempPwdView mView;
    private SmallSmartGuardTempPwdModel mModel;

    public SmallSmartGuardTempPwdPresenter(SmallSmartGuardTempPwdView view) {
        this.mView = view;
        this.mModel = new SmallSmartGuardTempPwdModelImpl();
    }

    /**
     * startTime, endTime and tempPwd are Strings that the presenter passes through with no format
     * or range check. The model receives them exactly as given, after deviceId.
     */
    public void addTempPwd(int deviceId, String startTime, String endTime, String tempPwd) {
        mModel.addTempPwd(deviceId, startTime, endTime, tempPwd, new CallBack<SmartGuardPasswordDetailBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.addTempPwdFailed(e.getCode(), e.getMessage());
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
                    mView.addTempPwdSuccess(data);
                }
            }
        });
    }

}
