/*
 * Loads the bill list for a search screen and hands the result to a view. The constructor keeps
 * the view and creates the model. getContractList passes every filter and paging argument
 * unchanged to the model. The model's callback then reports a list or an error back to the view.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import com.lorrotra.house.keeper.ui.bill_manager.model.BillListBean;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillSearchModel;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillSearchModelImpl;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

/**
 * Sits between the search view and BillSearchModel and holds no state of its own apart from those
 * two references.
 */
public class BillManagerPresenter {

    private BillSearchModel mModel;
    private BillManagementSearchView mView;

    public BillManagerPresenter(BillManagementSearchView mView) {
        this.mView = mView;
        mModel = new BillSearchModelImpl();
    }

    /**
     * The call returns at once, and the outcome arrives later through the callback. Each view
     * method is skipped while mView is null.
     */
    public void getContractList(int billType,int status,int pageNum, int pageSize, String startDate, String endDate, String communityName,String houseInfo) {
        mModel.getBillListModel(billType,status, pageNum, pageSize, startDate, endDate, communityName,houseInfo,new CallBack<List<BillListBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    // Failures go to getContractListFailed with the ApiException code and message,
                    // and successes go to getBillListSuccess.
                    mView.getContractListFailed(e.getCode(),e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<BillListBean> arrayList) {
                if (mView != null) {
                    mView.getBillListSuccess(arrayList);

                }

            }
        });
    }
}
