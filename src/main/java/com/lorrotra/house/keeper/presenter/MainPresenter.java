/*
 * Drives three requests, for user info, crash-log upload and room statistics, through one
 * MainModelImpl. Each outcome goes to the matching pair of MainView methods. The methods share no
 * state besides the view and the model, so they can be called in any order and each reports on its
 * own.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.MainModel;
import com.lorrotra.house.keeper.model.main.MainModelImpl;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.ui.view.MainView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class MainPresenter {
    private MainView mView;
    private MainModel mModel;

    public MainPresenter(MainView view) {
        this.mView = view;
        mModel = new MainModelImpl();
    }

    /**
     * Takes no arguments; which user the info belongs to is left to the model.
     */
    public void getUserInfo() {
        mModel.getUserInfo(new CallBack<UserInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getUserInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(UserInfoBean baseBean) {
                if (mView != null) {
                    mView.getUserInfoSuccess(baseBean);
                }
            }
        });
    }

    /**
     * The phone value goes to the model as is; on success the model's String reply is handed
     * straight to the view.
     */
    public void uploadCrashLog(String phone) {
        mModel.uploadCrashLog(phone, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.uploadCrashLogFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String baseBean) {
                if (mView != null) {
                    mView.uploadCrashLogSuccess(baseBean);
                }
            }
        });
    }


    /**
     * The RoomStatBean reaches the view unchanged; the presenter does no counting or summing of
     * its own.
     */
    public void operatorRoomStat() {
        mModel.operatorRoomStat(new CallBack<RoomStatBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // As with the other callbacks here, a null view means the outcome is silently
                // dropped.
                if (mView != null) {
                    mView.operatorRoomStatFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(RoomStatBean baseBean) {
                if (mView != null) {
                    mView.operatorRoomStatSuccess(baseBean);
                }
            }
        });
    }

}
