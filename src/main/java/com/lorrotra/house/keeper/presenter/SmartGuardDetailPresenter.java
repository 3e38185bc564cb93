/*
 * Serves a SmartGuardDetailView by loading lock details, deleting temporary entries, opening the
 * lock and reporting a finished open. It does this through one SmartGuardDetailModelImpl created
 * in the constructor. Each method hands its arguments to the model with an anonymous CallBack.
 * That CallBack forwards a typed result to a view Success method, or an ApiException's code and
 * message to a view Failed method. Results never pass from one method to another inside this
 * class; for example, the orderId for openGuardSuccess comes from the caller.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.guard.OpenSmallSmartGuardBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardDetailBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardDetailModel;
import com.lorrotra.house.keeper.model.guard.SmartGuardDetailModelImpl;
import com.lorrotra.house.keeper.ui.view.SmartGuardDetailView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 智能锁详情
 */
public class SmartGuardDetailPresenter {

    /**
     * Set once in the constructor; every callback checks it for null before forwarding.
     */
    private SmartGuardDetailView mView;
    private SmartGuardDetailModel mModel;

    public SmartGuardDetailPresenter(SmartGuardDetailView view) {
        this.mView = view;
        this.mModel = new SmartGuardDetailModelImpl();
    }

    /**
     * Loads the lock by id and gives the SmartGuardDetailBean to getSmartGuardDetailSuccess
     * unchanged.
     */
    public void getSmartGuardDetail(int id) {
        mModel.getSmartGuardDetail(id, new CallBack<SmartGuardDetailBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.getSmartGuardDetailFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(SmartGuardDetailBean data) {
                if (mView != null) {
                    mView.getSmartGuardDetailSuccess(data);
                }
            }
        });
    }

    /**
     * Argument order is tempId then deviceId. Results go to the view's deleteSmallSmartGuardTempId
     * callbacks, whose names differ from this method's.
     */
    public void deleteSmallGuardTempId(int tempId, int deviceId) {
        mModel.deleteSmallGuardTempId(tempId, deviceId, new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.deleteSmallSmartGuardTempIdFailed(e.getCode(), e.getMessage());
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
                    mView.deleteSmallSmartGuardTempIdSuccess(data);
                }
            }
        });
    }

    /**
     * Sends tempId, deviceId and type to the model. The OpenSmallSmartGuardBean, or the error code
     * and message, goes to the openSmallSmartGuard view callbacks.
     */
    public void openSmallSmartGuard(int tempId, int deviceId, int type) {
        mModel.openSmallSmartGuard(tempId, deviceId, type, new CallBack<OpenSmallSmartGuardBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.openSmallSmartGuardFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(OpenSmallSmartGuardBean data) {
                if (mView != null) {
                    mView.openSmallSmartGuardSuccess(data);
                }
            }
        });
    }

    /**
     * This method has the same name as a view callback but sends a request. It passes orderId to
     * the model, then forwards the String reply to the view's openGuardSuccess, or the error to
     * penGuardFailed.
     */
    public void openGuardSuccess(String orderId) {
        mModel.openGuardSuccess(orderId, new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.penGuardFailed(e.getCode(), e.getMessage());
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
                    mView.openGuardSuccess(data);
                }
            }
        });
    }
}
