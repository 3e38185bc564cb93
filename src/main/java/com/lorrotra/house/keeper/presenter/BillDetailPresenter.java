/*
 * Fetches one bill's detail by its id through its own BillDetailModelImpl and reports to the
 * BillDetailModelView: the BillDetailBean on success, or the error code and message on failure.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.bill.BillDetailBean;
import com.lorrotra.house.keeper.model.bill.BillDetailModel;
import com.lorrotra.house.keeper.model.bill.BillDetailModelImpl;
import com.lorrotra.house.keeper.ui.view.BillDetailModelView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class BillDetailPresenter {

    private BillDetailModel mModel;
    private BillDetailModelView mView;

    public BillDetailPresenter(BillDetailModelView view) {
        mView = view;
        mModel = new BillDetailModelImpl();
    }

    /**
     * The billId String is forwarded untouched, so an empty or null id reaches the model as it is.
     */
    public void getBillDetail(String billId) {
        mModel.getBillDetail(billId, new CallBack<BillDetailBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getBillDetailFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BillDetailBean bean) {
                // Only the view is checked, so a null bean still reaches getBillDetailSuccess.
                if (mView != null) {
                    mView.getBillDetailSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
