/*
 * Sends password setup requests from a SetPasswordView to a SetPasswordModelImpl created in the
 * constructor. Two pwdSetup overloads exist: a full one taking a password and four room codes, and
 * a short one taking a repairCode. Both overloads return a SetPasswordBean through the same
 * pwdSetupSuccess callback and report errors through the same pwdSetupFailed callback.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.house.SetPasswordBean;
import com.lorrotra.house.keeper.model.house.SetPasswordModel;
import com.lorrotra.house.keeper.model.house.SetPasswordModelImpl;
import com.lorrotra.house.keeper.ui.view.SetPasswordView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 生成密码
 */
public class SetPasswordPresenter {

    /**
     * Assigned only in the constructor; each callback checks it for null before forwarding.
     */
    private SetPasswordView mView;
    private SetPasswordModel mModel;

    public SetPasswordPresenter(SetPasswordView view) {
        this.mView = view;
        this.mModel = new SetPasswordModelImpl();
    }

    /**
     * Passes currType, password, mac, operType and the living room, bedroom, toilet and kitchen
     * codes to the model in exactly this order.
     */
    public void pwdSetup(int currType, String password, String mac, int operType,
                         String livingRoomCode, String bedroomCode,
                         String toiletCode, String kitchenCode) {
        mModel.pwdSetup(currType, password, mac, operType,
                livingRoomCode, bedroomCode, toiletCode, kitchenCode, new CallBack<SetPasswordBean>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mView != null)
                            mView.pwdSetupFailed(e.getCode(), e.getMessage());
                    }

                    // Start and completion hooks are empty, so only the outcome reaches the view.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSuccess(SetPasswordBean data) {
                        if (mView != null) {
                            mView.pwdSetupSuccess(data);
                        }
                    }
                });
    }

    /**
     * Argument order is mac, operType, currType, unlike the full overload where currType comes
     * first, so callers must not swap them. Results share pwdSetupSuccess and pwdSetupFailed with
     * the other overload, so the view cannot tell which request produced a result.
     */
    public void pwdSetup(String mac, int operType, int currType, String repairCode) {
        mModel.pwdSetup(mac, operType, currType, repairCode, new CallBack<SetPasswordBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.pwdSetupFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onSuccess(SetPasswordBean data) {
                if (mView != null) {
                    mView.pwdSetupSuccess(data);
                }
            }
        });
    }


}
