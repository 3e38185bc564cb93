/*
 * Uploads a new user avatar from a path and tells a view whether it worked. updHead hands the path
 * to a UserHeaderModelImpl created in the constructor. The callback passes the returned
 * UserHeaderBean to updateHeaderSuccess, or the ApiException code and message to
 * updateHeaderFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.header.UserHeaderBean;
import com.lorrotra.house.keeper.model.header.UserHeaderModel;
import com.lorrotra.house.keeper.model.header.UserHeaderModelImpl;
import com.lorrotra.house.keeper.ui.view.UserHeaderView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class UserHeaderPresenter {
    private UserHeaderView mView;
    private UserHeaderModel model;

    public UserHeaderPresenter(UserHeaderView mView) {
        this.mView = mView;
        model = new UserHeaderModelImpl();
    }

    public void updHead(String path) {

        // The path is forwarded without checking that it is non-null or names an existing file.
        model.updHead(path, new CallBack<UserHeaderBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(UserHeaderBean userHeaderBeen) {
                if (mView != null) {
                    mView.updateHeaderSuccess(userHeaderBeen);
                }
            }

            @Override
            public void onError(ApiException e) {

                if (mView != null) {
                    // The view receives only the code and message, not the exception object
                    // itself.
                    mView.updateHeaderFailed(e.getCode(), e.getMessage());
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
