/*
 * Asks its own AppModelImpl for the app version and passes the result to the AppView. The bean
 * goes to getAppVersionSuccess, or the ApiException's code and message go to getAppVersionFailed;
 * the start and completion hooks are empty.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.version.AppModel;
import com.lorrotra.house.keeper.model.version.AppModelImpl;
import com.lorrotra.house.keeper.model.version.AppVersionBean;
import com.lorrotra.house.keeper.ui.view.AppView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class AppPresenter {

    private AppModel mModel;
    private AppView mView;

    public AppPresenter(AppView view) {
        mView = view;
        mModel = new AppModelImpl();
    }

    public void getAppVersion() {
        mModel.getAppVersion(new CallBack<AppVersionBean>() {

            @Override
            public void onError(ApiException e) {
                // mView is assigned only in the constructor, so this null check only matters for a
                // presenter built with a null view.
                if (mView != null) {
                    mView.getAppVersionFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(AppVersionBean bean) {
                // Only the view is checked here, so a null bean would reach getAppVersionSuccess
                // unchanged.
                if (mView != null) {
                    mView.getAppVersionSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
