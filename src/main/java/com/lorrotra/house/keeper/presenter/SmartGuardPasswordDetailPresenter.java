/*
 * Fetches the details of one smart lock password through a SmartGuardPasswordDetailModelImpl
 * created in the constructor. An anonymous CallBack forwards the SmartGuardPasswordDetailBean to
 * the view's getSmartGuardPasswordDetailSuccess, or an ApiException's code and message to
 * getSmartGuardPasswordDetailFailed. It skips both when the view is null.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailModel;
import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailModelImpl;
import com.lorrotra.house.keeper.ui.view.SmartGuardPasswordDetailView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 智能锁密码详情
 */
public class SmartGuardPasswordDetailPresenter {

    /**
     * Assigned only in the constructor, so it is null only if a null view was passed in.
     */
    private SmartGuardPasswordDetailView mView;
    private SmartGuardPasswordDetailModel mModel;

    public SmartGuardPasswordDetailPresenter(SmartGuardPasswordDetailView view) {
        this.mView = view;
        this.mModel = new SmartGuardPasswordDetailModelImpl();
    }

    /**
     * Sends id then passwordId; swapping them would send the lock id as the password id. The start
     * and completion hooks do nothing.
     */
    public void getSmartGuardPasswordDetail(int id, int passwordId) {
        mModel.getSmartGuardPasswordDetail(id, passwordId, new CallBack<SmartGuardPasswordDetailBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.getSmartGuardPasswordDetailFailed(e.getCode(), e.getMessage());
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
                    mView.getSmartGuardPasswordDetailSuccess(data);
                }
            }
        });
    }

}
