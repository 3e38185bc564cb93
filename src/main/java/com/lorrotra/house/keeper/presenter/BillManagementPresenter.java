/*
 * Loads a page of bills filtered by bondOrHouseId, projectId, billType and billState through its
 * own BillManagementModelImpl. It sends the resulting List of BillDetailBean, or the error code
 * and message, to the BillManagementView.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.bill.BillDetailBean;
import com.lorrotra.house.keeper.model.bill.BillManagementModel;
import com.lorrotra.house.keeper.model.bill.BillManagementModelImpl;
import com.lorrotra.house.keeper.ui.view.BillManagementView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class BillManagementPresenter {

    private BillManagementModel mModel;
    private BillManagementView mView;

    public BillManagementPresenter(BillManagementView view) {
        mView = view;
        mModel = new BillManagementModelImpl();
    }

    /**
     * All six arguments go to the model in the order received: the paging values first, then the
     * two String ids, then the two int filters.
     */
    public void getBillManageList(int page, int pageSize, String bondOrHouseId
            , String projectId, int billType, int billState) {
        mModel.getBillManageList(page, pageSize, bondOrHouseId, projectId, billType, billState
                , new CallBack<List<BillDetailBean>>() {

                    @Override
                    public void onError(ApiException e) {
                        if (mView != null) {
                            mView.getBillManageListFailed(e.getCode(), e.getMessage());
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<BillDetailBean> result) {
                        // The list is forwarded without a null or empty check; only the view
                        // reference is tested.
                        if (mView != null) {
                            mView.getBillManageListSuccess(result);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
