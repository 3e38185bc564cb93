/*
 * Loads a rental contract and ends it through QuitRoomModelImpl, passing each outcome to the
 * QuitRoomView.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.rent.quit.QuitRentBean;
import com.lorrotra.house.keeper.model.rent.quit.QuitRoomModel;
import com.lorrotra.house.keeper.model.rent.quit.QuitRoomModelImpl;
import com.lorrotra.house.keeper.ui.view.QuitRoomView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class QuitRoomPresenter {

    private QuitRoomView mView;
    private QuitRoomModel mModel;

    public QuitRoomPresenter(QuitRoomView view) {
        this.mView = view;
        mModel = new QuitRoomModelImpl();
    }

    /**
     * The result comes back as a QuitRentBean on getContractInfoSuccess; failures go to
     * getContractInfoFailed.
     */
    public void getContractInfo(String contractId) {
        mModel.getContractInfo(contractId, new CallBack<QuitRentBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getContractInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(QuitRentBean baseBean) {
                if (mView != null) {
                    mView.getContractInfoSuccess(baseBean);
                }
            }
        });
    }

    /**
     * Takes the same kind of contractId as getContractInfo, plus a remark. The presenter does not
     * require getContractInfo to have run first, so any such order is up to the caller.
     */
    public void quitRoom(String contractId, String remark) {
        mModel.quitRoom(contractId, remark, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Only the code and message of the failure reach the view.
                if (mView != null) {
                    mView.quitRoomFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String baseBean) {
                if (mView != null) {
                    mView.quitRoomSuccess(baseBean);
                }
            }
        });
    }
}
