/*
 * Loads a page of repair records through RepairModelImpl and delivers the list, or the failure's
 * code and message, to the RepairView.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.repair.RepairListBean;
import com.lorrotra.house.keeper.model.repair.RepairModel;
import com.lorrotra.house.keeper.model.repair.RepairModelImpl;
import com.lorrotra.house.keeper.ui.view.RepairView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class RepairPresenter {

    private RepairView mView;
    private RepairModel mModel;

    public RepairPresenter(RepairView view) {
        this.mView = view;
        mModel = new RepairModelImpl();
    }

    /**
     * Unlike the other paged presenters, this model answers with a plain List<RepairListBean>
     * rather than a wrapper bean, and the list reaches the view unchanged.
     */
    public void repairRecordList(int page, int pageSize) {
        mModel.repairRecordList(page, pageSize, new CallBack<List<RepairListBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    // The failure reaches the view as its code and message only; a null view drops
                    // it.
                    mView.repairRecordListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<RepairListBean> baseBean) {
                if (mView != null) {
                    mView.repairRecordListSuccess(baseBean);
                }
            }
        });
    }

}
