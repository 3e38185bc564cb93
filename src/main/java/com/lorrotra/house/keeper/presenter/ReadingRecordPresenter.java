/*
 * Loads one page of reading records, filtered by community and building, through
 * ReadingRecordModelImpl and reports the result to the ReadingRecordView.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.table.ReadingRecordBean;
import com.lorrotra.house.keeper.model.table.ReadingRecordModel;
import com.lorrotra.house.keeper.model.table.ReadingRecordModelImpl;
import com.lorrotra.house.keeper.ui.view.ReadingRecordView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ReadingRecordPresenter {
    private ReadingRecordView mView;
    private ReadingRecordModel mModel;

    public ReadingRecordPresenter(ReadingRecordView view) {
        this.mView = view;
        mModel = new ReadingRecordModelImpl();
    }

    /**
     * All four arguments go straight to the model in the same order; null or empty ids are not
     * checked here.
     */
    public void readList(String communityId,String buildId,int page, int pageSize) {
        mModel.readList(communityId, buildId,page, pageSize, new CallBack<ReadingRecordBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // With a null view, the outcome is discarded.
                if (mView != null) {
                    mView.readListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(ReadingRecordBean baseBean) {
                if (mView != null) {
                    mView.readListSuccess(baseBean);
                }
            }
        });
    }


}
