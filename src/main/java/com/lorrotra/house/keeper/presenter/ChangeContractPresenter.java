/*
 * Lets a ChangeContractView submit a contract history entry and load the cost units list through a
 * ChangeContractModel, then reports each outcome back to the view. The constructor creates the
 * model and stores the view, and both requests share them. Only onError and onSuccess do anything:
 * a failure becomes a code and message, and a success passes the model's data straight through.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.contract.ChangeContractModel;
import com.lorrotra.house.keeper.model.contract.ChangeContractModelImpl;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.view.ChangeContractView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class ChangeContractPresenter {

    private ChangeContractModel mModel;

    private ChangeContractView mView;

    public ChangeContractPresenter(ChangeContractView view) {
        mModel = new ChangeContractModelImpl();
        mView = view;
    }

    /**
     * The presenter does not parse or check request; it goes to the model as given, together with
     * the contract id.
     */
    public void addContractHistory(int id, String request) {
        mModel.addContractHistory(id, request, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Because of this null check, a presenter built with a null view drops results
                // instead of throwing.
                if (mView != null) {
                    mView.addContractHistoryFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.addContractHistorySuccess(data);
                }
            }
        });
    }

    /**
     * Takes no arguments; the list the model returns, even an empty one, reaches the view without
     * filtering or sorting.
     */
    public void getCostUnits() {
        mModel.getCostUnits(new CallBack<List<CostUnitsBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getCostUnitsFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<CostUnitsBean> data) {
                if (mView != null) {
                    mView.getCostUnitsSuccess(data);
                }
            }
        });
    }
}
