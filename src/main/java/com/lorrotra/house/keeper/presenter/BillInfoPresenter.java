/*
 * Fetches a bill's cost information by bill id through its own BillInfoModelImpl. It forwards the
 * BillInfoBean, or the failure's code and message, to the BillInfoView; the start and completion
 * hooks are left empty.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.bill.BillInfoBean;
import com.lorrotra.house.keeper.model.bill.BillInfoModel;
import com.lorrotra.house.keeper.model.bill.BillInfoModelImpl;
import com.lorrotra.house.keeper.ui.view.BillInfoView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class BillInfoPresenter {

    private BillInfoModel mModel;
    private BillInfoView mView;

    public BillInfoPresenter(BillInfoView view) {
        mView = view;
        mModel = new BillInfoModelImpl();
    }

    /**
     * Each call starts a fresh request with a new anonymous CallBack, so overlapping calls can
     * each report to the view in whatever order their responses finish.
     */
    public void getBillCostInfo(String billId) {
        mModel.getBillCostInfo(billId, new CallBack<BillInfoBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getBillCostInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BillInfoBean bean) {
                if (mView != null) {
                    mView.getBillCostInfoSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
