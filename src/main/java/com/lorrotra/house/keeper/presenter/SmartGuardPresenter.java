/*
 * Fetches the list of smart lock entries through a model and hands the outcome to a view. The
 * constructor stores the view and builds a fresh SmartGuardModelImpl. getRkeList gives the model a
 * CallBack whose success branch delivers the list to getRkeListSuccess, and whose error branch
 * delivers the ApiException's code and message to getRkeListFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.guard.SmartGuardBean;
import com.lorrotra.house.keeper.model.guard.SmartGuardModel;
import com.lorrotra.house.keeper.model.guard.SmartGuardModelImpl;
import com.lorrotra.house.keeper.ui.view.SmartGuardView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class SmartGuardPresenter {

    /**
     * Set only by the constructor, and checked for null in both callback branches before use.
     */
    private SmartGuardView mView;
    private SmartGuardModel mModel;

    public SmartGuardPresenter(SmartGuardView view) {
        this.mView = view;
        mModel = new SmartGuardModelImpl();
    }

    // 智能门锁
    public void getRkeList() {
        mModel.getRkeList(new CallBack<List<SmartGuardBean>>() {
            // Left empty, so the view learns nothing when the request starts or completes.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<SmartGuardBean> smartGuardBeen) {
                if (mView != null) {
                    mView.getRkeListSuccess(smartGuardBeen);
                }
            }

            @Override
            public void onError(ApiException e) {

                if (mView != null) {
                    mView.getRkeListFailed(e.getCode(), e.getMessage());
                }

            }

            @Override
            public void onCompleted() {
            }
        });
    }


}
