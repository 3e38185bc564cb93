/*
 * Requests one page of a user's withdrawal records and gives the record list to a view.
 * getCashList forwards userId, pageIndex and pageSize unchanged to a WithDrawRecordModelImpl
 * created in the constructor. On success only the list inside the WithDrawRecordBean is passed on,
 * through getCashListSuccess. On failure the ApiException code and message go to
 * getCashListFailed.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.withdraw_records.WithDrawRecordBean;
import com.lorrotra.house.keeper.model.withdraw_records.WithDrawRecordModel;
import com.lorrotra.house.keeper.model.withdraw_records.WithDrawRecordModelImpl;
import com.lorrotra.house.keeper.ui.view.WithDrawRecordView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class WithDrawRecordPresenter {

    private WithDrawRecordView mView;
    private WithDrawRecordModel mModel;

    public WithDrawRecordPresenter(WithDrawRecordView view) {
        this.mView = view;
        mModel = new WithDrawRecordModelImpl();
    }

    // 提现记录
    public void getCashList(int userId, int pageIndex, int pageSize) {
        // The paging values are not validated here, so, for example, a pageIndex of 0 or a
        // pageSize of 0 reaches the model exactly as given.
        mModel.getCashList(userId, pageIndex, pageSize, new CallBack<WithDrawRecordBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(WithDrawRecordBean withDrawRecordBean) {
                // A null body or list still reaches the view, as no records, so the spinner stops.
                if (mView!=null){
                    mView.getCashListSuccess(withDrawRecordBean == null ? null : withDrawRecordBean.getList());
                }
            }

            @Override
            public void onError(ApiException e) {

                if (mView != null) {
                    // Unlike the success path, a failure carries no list, so the view must handle
                    // this case on its own.
                    mView.getCashListFailed(e.getCode(), e.getMessage());
                }

            }

            @Override
            public void onCompleted() {
            }
        });
    }


}
