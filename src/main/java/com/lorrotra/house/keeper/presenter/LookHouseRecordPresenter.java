/*
 * Fetches one page of look-house records through LookHouseRecordModelImpl and hands the result, or
 * the failure's code and message, to the LookHouseRecordView given at construction.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.lookmanagenet.LookHouseRecordBean;
import com.lorrotra.house.keeper.model.lookmanagenet.LookHouseRecordModel;
import com.lorrotra.house.keeper.model.lookmanagenet.LookHouseRecordModelImpl;
import com.lorrotra.house.keeper.ui.view.LookHouseRecordView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class LookHouseRecordPresenter {
    private LookHouseRecordView mView;
    private LookHouseRecordModel mModel;

    public LookHouseRecordPresenter(LookHouseRecordView view) {
        this.mView = view;
        mModel = new LookHouseRecordModelImpl();
    }

    /**
     * page and pageSize pass unchanged to the model; the presenter keeps no paging state, so the
     * caller tracks which page comes next.
     */
    public void showRecord(int page, int pageSize) {
        mModel.showRecord(page, pageSize, new CallBack<LookHouseRecordBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // The null check covers a presenter built with a null view; the outcome is then
                // discarded.
                if (mView != null) {
                    mView.showRecordFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(LookHouseRecordBean baseBean) {
                if (mView != null) {
                    mView.showRecordSuccess(baseBean);
                }
            }
        });
    }

}
