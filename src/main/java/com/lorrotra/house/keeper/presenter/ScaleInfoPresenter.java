/*
 * Drives a ScaleInfoView by sending scale lookups, saves and room exits to a ScaleInfoModelImpl
 * created in the constructor. Every method pairs its model call with an anonymous CallBack. That
 * CallBack forwards a typed result to the view's Success method, or an ApiException's code and
 * message to its Failed method, and skips both when the view is null. getScaleInfo and quitRoom
 * identify the scale by the same mac and traceNumebr pair, while saveScaleInfo takes only a code.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.meter.ScaleInfoBean;
import com.lorrotra.house.keeper.model.meter.ScaleInfoModel;
import com.lorrotra.house.keeper.model.meter.ScaleInfoModelImpl;
import com.lorrotra.house.keeper.ui.view.ScaleInfoView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 秤体详情
 */
public class ScaleInfoPresenter {

    /**
     * Set once in the constructor and read by every callback.
     */
    private ScaleInfoView mView;
    private ScaleInfoModel mModel;

    public ScaleInfoPresenter(ScaleInfoView view) {
        this.mView = view;
        this.mModel = new ScaleInfoModelImpl();
    }

    /**
     * Passes mac then traceNumebr to the model; the resulting ScaleInfoBean goes to
     * getScaleInfoSuccess unchanged.
     */
    public void getScaleInfo(String mac, String traceNumebr) {
        mModel.getScaleInfo(mac, traceNumebr, new CallBack<ScaleInfoBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.getScaleInfoFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ScaleInfoBean data) {
                if (mView != null) {
                    mView.getScaleInfoSuccess(data);
                }
            }
        });
    }

    /**
     * Sends only a code, so nothing in this class ties the save to an earlier getScaleInfo lookup.
     */
    public void saveScaleInfo(String code) {
        mModel.saveScaleInfo(code, new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.saveScaleInfoFailed(e.getCode(), e.getMessage());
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
                    mView.saveScaleInfoSuccess(data);
                }
            }
        });
    }

    /**
     * Uses the same mac and traceNumebr order as getScaleInfo. It reports a String through
     * quitRoomSuccess, or the error code and message through quitRoomFailed.
     */
    public void quitRoom(String mac, String traceNumebr) {
        mModel.quitRoom(mac, traceNumebr, new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.quitRoomFailed(e.getCode(), e.getMessage());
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
                    mView.quitRoomSuccess(data);
                }
            }
        });
    }
}
