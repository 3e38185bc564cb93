/*
 * Forwards a paged, date-bounded list request from a view to a model and relays the outcome back.
 * The presenter builds its own model when constructed. getPCBList hands the model a callback:
 * onError passes the exception message to showPCBFail, and onSuccess passes the list bean to
 * showPCBSuccess. Start and completion events do nothing.
 */
package com.lorrotra.house.keeper.presenter.short_rent;

import com.lorrotra.house.keeper.model.short_rent_pcb.PCBListBean;
import com.lorrotra.house.keeper.model.short_rent_pcb.ShortRentPCBModel;
import com.lorrotra.house.keeper.model.short_rent_pcb.ShortRentPCBModelImpl;
import com.lorrotra.house.keeper.model.short_rent_pcb.ShortRentPCBView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class ShortRentPCBPresenter {
    private ShortRentPCBView mView;
    private ShortRentPCBModel mModel;

    public ShortRentPCBPresenter(ShortRentPCBView view) {
        this.mView = view;
        this.mModel = new ShortRentPCBModelImpl();
    }

    /**
     * All five arguments reach showPCB unchanged; page, size, time bounds and status are not
     * checked here.
     */
    public void getPCBList(int page, int size,String startTime,String endTime,int operationStatus) {
        mModel.showPCB(page, size,startTime,endTime,operationStatus,new CallBack<PCBListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                mView.showPCBFail(e.getMessage());
            }

            @Override
            public void onSuccess(PCBListBean pcbListBean) {
                mView.showPCBSuccess(pcbListBean);
            }
        });
    }
}
