/*
 * Asks the model for a room's contract status and passes either the resulting ContinueRentBean or
 * the error's code and message to ContinueRentView2. The view and a ContinueRentModelImpl made in
 * the constructor are its only state.
 */
package com.lorrotra.house.keeper.presenter.rent;

import com.lorrotra.house.keeper.model.rent.edit.ContinueRentBean;
import com.lorrotra.house.keeper.model.rent.edit.ContinueRentModel;
import com.lorrotra.house.keeper.model.rent.edit.ContinueRentModelImpl;
import com.lorrotra.house.keeper.ui.view.rent.ContinueRentView2;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ContinueRentPresenter2 {
    private ContinueRentModel mModel;
    private ContinueRentView2 mView;

    public ContinueRentPresenter2(ContinueRentView2 view) {
        mView = view;
        mModel = new ContinueRentModelImpl();
    }

    //查询合同状态
    public void contractStatus(String roomId) {
        // Takes a room id, not a contract id; if the view is null, both outcomes are ignored.
        mModel.contractStatus(roomId, new CallBack<ContinueRentBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.contractStatusFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(ContinueRentBean response) {
                if (mView != null) mView.contractStatusSuccess(response);
            }
        });
    }
}
