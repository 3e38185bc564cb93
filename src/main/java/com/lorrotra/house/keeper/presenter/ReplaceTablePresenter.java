/*
 * Relays meter replacement work from a ReplaceTableView to a ReplaceTableModelImpl and sends each
 * outcome back to the view. The three public methods each pass their arguments unchanged to the
 * model method of the same name, along with an anonymous CallBack. On error, that CallBack gives
 * the ApiException's code and message to the view's matching Failed method. On success, it gives
 * the typed result to the matching Success method. One view and one model are set at construction
 * and shared by every call, and the class enforces no order between the calls.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.table.ChangeCheckBean;
import com.lorrotra.house.keeper.model.table.ReplaceTableModel;
import com.lorrotra.house.keeper.model.table.ReplaceTableModelImpl;
import com.lorrotra.house.keeper.model.table.SmartMeterBean;
import com.lorrotra.house.keeper.ui.view.ReplaceTableView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

/**
 * 换表
 */
public class ReplaceTablePresenter {

    /**
     * Assigned only in the constructor, so the null checks in the callbacks skip forwarding only
     * when the presenter was built with a null view.
     */
    private ReplaceTableView mView;
    private ReplaceTableModel mModel;

    public ReplaceTablePresenter(ReplaceTableView view) {
        this.mView = view;
        this.mModel = new ReplaceTableModelImpl();
    }

    /**
     * Passes the meter number, the two readings and the mac to the model in that order. The String
     * reply goes to ReplaceTableSuccess, and an ApiException goes to ReplaceTableFailed as code
     * plus message.
     */
    public void saveRead(String meterNumber, String rodeP, String waterP,String mac) {
        mModel.saveRead(meterNumber, rodeP, waterP, mac, new CallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.ReplaceTableFailed(e.getCode(), e.getMessage());
            }

            // The start and completion hooks do nothing, so the view hears only about the final
            // success or failure.
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.ReplaceTableSuccess(data);
                }
            }
        });
    }

    /**
     * Looks up the room by roomId and hands the SmartMeterBean to queryRoomStatusSuccess without
     * inspecting it.
     */
    public void queryRoomStatus(String roomId) {
        mModel.queryRoomStatus(roomId, new CallBack<SmartMeterBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.queryRoomStatusFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(SmartMeterBean data) {
                if (mView != null) {
                    mView.queryRoomStatusSuccess(data);
                }
            }
        });
    }

    /**
     * Sends the meter number and mac for a check and forwards the ChangeCheckBean or the error
     * code and message to the changeCheck view callbacks.
     */
    public void changeCheck(String meterNumber, String mac) {
        mModel.changeCheck(meterNumber, mac, new CallBack<ChangeCheckBean>() {
            @Override
            public void onError(ApiException e) {
                if (mView != null)
                    mView.changeCheckFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSuccess(ChangeCheckBean data) {
                if (mView != null) {
                    mView.changeCheckSuccess(data);
                }
            }
        });
    }
}
