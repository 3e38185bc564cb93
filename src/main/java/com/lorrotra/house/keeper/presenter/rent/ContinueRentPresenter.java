/*
 * Drives a rent-continuation screen. Each public method sends one request through an
 * EditRentModelImpl and forwards the outcome to the matching pair of methods on ContinueRentView.
 * Successful results are passed on unchanged, and every failure is reduced to the ApiException's
 * code and message. The requests cover cost units, loading and updating a contract, deleting a
 * contract cost, the contract original's download address and room info. onStart and onCompleted
 * are empty throughout, and the presenter holds only the view and the model, so it puts no order
 * on these calls.
 */
package com.lorrotra.house.keeper.presenter.rent;

import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.edit.EditRentModel;
import com.lorrotra.house.keeper.model.rent.edit.EditRentModelImpl;
import com.lorrotra.house.keeper.model.rent.edit.RentContractBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.view.rent.ContinueRentView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class ContinueRentPresenter {
    /**
     * Created once in the constructor and shared by all six request methods.
     */
    private EditRentModel mModel;
    /**
     * Set only in the constructor; every callback checks it for null, so a null view makes results
     * and errors alike be dropped.
     */
    private ContinueRentView mView;

    public ContinueRentPresenter(ContinueRentView view) {
        mView = view;
        mModel = new EditRentModelImpl();
    }

    //查询费用单元列表
    public void getCostUnits() {
        // The same cost-unit request as in the other rent presenters, but served here by
        // EditRentModel.
        mModel.getCostUnits(new CallBack<List<CostUnitsBean>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.getCostUnitsFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(List<CostUnitsBean> list) {
                if (mView != null) mView.getCostUnitsSuccess(list);
            }
        });
    }

    //编辑合同
    public void editContract(String contractId) {
        // Fetches the contract to be edited; the RentContractBean is handed to the view without
        // changes.
        mModel.editContract(contractId, new CallBack<RentContractBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.editContractFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(RentContractBean response) {
                if (mView != null) mView.editContractSuccess(response);
            }
        });
    }

    //更新合同
    public void updateContract(String body) {
        // body is a string prepared by the caller; it is not parsed or checked before it reaches
        // the model.
        mModel.updateContract(body, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.updateContractFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                if (mView != null) mView.updateContractSuccess(response);
            }
        });
    }

    //删除合同费用
    public void deleteContractCost(String contractId, String costId) {
        // Both ids are passed through as given; the view learns the outcome only through
        // deleteContractCostSuccess or deleteContractCostFailed.
        mModel.deleteContractCost(contractId, costId, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.deleteContractCostFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                if (mView != null) mView.deleteContractCostSuccess(response);
            }
        });
    }

    //查询合同原件下载地址
    public void getContractUrl(String contractId) {
        // The download address arrives wrapped in a ContractOriginalBean, and reading it out is
        // left to the view.
        mModel.getContractUrl(contractId, new CallBack<ContractOriginalBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.getContractUrlFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(ContractOriginalBean response) {
                if (mView != null) mView.getContractUrlSuccess(response);
            }
        });
    }

    //查询房间信息
    public void getRoomInfo(String roomId) {
        // The same room lookup as OpenRentPresenter.getRoomInfo, but made through EditRentModel
        // and reported to ContinueRentView.
        mModel.getRoomInfo(roomId, new CallBack<HouseInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                // mView is the only receiver, so with a null view the error is lost.
                if (mView != null) mView.getRoomInfoFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(HouseInfoBean response) {
                if (mView != null) mView.getRoomInfoSuccess(response);
            }
        });
    }
}
