/*
 * Presenter for the home screen: it asks HomeModelImpl for room statistics, short-rent room
 * statistics, income statistics, alert dialog data, a short-rent query and report data, and relays
 * each result to HomeView. Each method is independent and hands the model an anonymous CallBack
 * whose onError and onSuccess call the matching view methods. onStart and onCompleted are empty.
 * The first four methods skip delivery when the view is null. getReport writes failures to the
 * Timber error log and does not report them to the view.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.home.HomeModel;
import com.lorrotra.house.keeper.model.home.HomeModelImpl;
import com.lorrotra.house.keeper.model.home.IncomeStatBean;
import com.lorrotra.house.keeper.model.home.RoomStatBean;
import com.lorrotra.house.keeper.model.main.AlertDialogBean;
import com.lorrotra.house.keeper.model.report.ReportData;
import com.lorrotra.house.keeper.model.short_rent_pcb.RoomShortStatBean;
import com.lorrotra.house.keeper.ui.view.HomeView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import timber.log.Timber;

public class HomePresenter {

    /**
     * Assigned only in the constructor, so the null checks below matter only when the presenter
     * was built with a null view.
     */
    private HomeView mView;
    private HomeModel mModel;

    public HomePresenter(HomeView view) {
        this.mView = view;
        mModel = new HomeModelImpl();
    }

    public void operatorRoomStat() {
        // Room statistics arrive as a RoomStatBean for operatorRoomStatSuccess, and errors go to
        // operatorRoomStatFailed with code and message.
        mModel.operatorRoomStat(new CallBack<RoomStatBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.operatorRoomStatFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(RoomStatBean bean) {
                if (mView != null) {
                    mView.operatorRoomStatSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void operatorShortRoomStat() {
        // Success has its own view method, operatorShortRoomStatSuccess, but failure goes through
        // operatorRoomStatFailed, the same method operatorRoomStat uses. A view showing both
        // statistics receives failures from either request in one place.
        mModel.operatorShortRoomStat(new CallBack<RoomShortStatBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.operatorRoomStatFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(RoomShortStatBean bean) {
                if (mView != null) {
                    mView.operatorShortRoomStatSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void incomeStat() {
        // Income figures arrive as an IncomeStatBean and are passed to incomeStatSuccess
        // unchanged.
        mModel.incomeStat(new CallBack<IncomeStatBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.incomeStatFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(IncomeStatBean bean) {
                if (mView != null) {
                    mView.incomeStatSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }



    public void alert() {
        // Loads the data for an alert dialog as an AlertDialogBean. The error code and message go
        // to alertDialogFailed.
        mModel.alert(new CallBack<AlertDialogBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.alertDialogFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(AlertDialogBean bean) {
                if (mView != null) {
                    mView.alertDialogSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void askShort(){
        // The result is a plain String. On error only the message is passed to askShortFail, so
        // the view never sees the exception's code.
        mModel.askShort(new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                mView.askShortFail(e.getMessage());
            }

            @Override
            public void onSuccess(String bean) {
                mView.askShortSuccess(bean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void getReport(){
        // Loads ReportData and passes it to the view's reportData. A failure produces only a
        // Timber error log line carrying the message, so the view gets no callback for it.
        mModel.reportData(new CallBack<ReportData>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                Timber.e("getReportError==>"+e.getMessage());
            }

            @Override
            public void onSuccess(ReportData t) {
                mView.reportData(t);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
