/*
 * Fetches the equipment list for an id through an EquipmentModel and shows it on an
 * EquipmentListView. The presenter creates its model in the constructor. The single request
 * reports the list, or an error code and message, to the view.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.table.EquipmentBean;
import com.lorrotra.house.keeper.model.table.EquipmentModel;
import com.lorrotra.house.keeper.model.table.EquipmentModelImpl;
import com.lorrotra.house.keeper.ui.view.EquipmentListView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class EquipmentListPresenter {

    private EquipmentModel mModel;

    private EquipmentListView mView;

    public EquipmentListPresenter(EquipmentListView view) {
        this.mView = view;
        mModel = new EquipmentModelImpl();
    }

    /**
     * The String id goes to the model unchanged; results arrive through the view's
     * getEquipmentList methods, not under the name equipList.
     */
    public void equipList(String id) {
        mModel.equipList(id, new CallBack<List<EquipmentBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getEquipmentListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<EquipmentBean> data) {
                if (mView != null) {
                    mView.getEquipmentListSuccess(data);
                }
            }
        });
    }
}
