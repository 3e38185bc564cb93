/*
 * Connects a ChargingSetView to a ChargingSetModelImpl from the charge package. Each public method
 * starts one model request and, through an anonymous CallBack, forwards the outcome to a matching
 * success or failure method on the view. Failures pass the ApiException's code and message, and
 * successes pass the result object unchanged. onStart and onCompleted are left empty, so nothing
 * happens when a request begins or ends. The presenter keeps no state besides the view and the
 * model, so its methods do not depend on being called in any order.
 */
package com.lorrotra.house.keeper.model.contract;

import com.lorrotra.house.keeper.model.charge.ChargingHistoryBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetHistoryDeatailBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetModel;
import com.lorrotra.house.keeper.model.charge.ChargingSetModelImpl;
import com.lorrotra.house.keeper.model.charge.ChargingSetStatusBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.view.ChargingSetView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class ChargingSetPresenter {
    /**
     * The view passed in at construction. Every callback checks it for null before use, so a
     * presenter built with a null view drops all results without error.
     */
    private ChargingSetView mView;
    private ChargingSetModel mModel;
    public ChargingSetPresenter(ChargingSetView view) {
        mView = view;
        // The model is created here rather than passed in, so each presenter owns its own
        // ChargingSetModelImpl.
        mModel=new ChargingSetModelImpl();
    }

    /**
     * Requests the charging settings for id. On success, a ChargingSetBean goes to
     * chargingSetDetailSuccess.
     */
    public void chargingSetDetail(int id){
        mModel.chargingSetDetail(id, new CallBack<ChargingSetBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView!=null){
                    mView.chargingSetDetailFailed(e.getCode(),e.getMessage());
                }
            }

            @Override
            public void onSuccess(ChargingSetBean chargingSetBean) {
                if (mView!=null){
                    mView.chargingSetDetailSuccess(chargingSetBean);
                }
            }
        });
    }

    /**
     * Same pattern as chargingSetDetail, but the result is a ChargingSetStatusBean delivered to
     * getChargingSetStatusSuccess.
     */
    public void getChargingSetStatus(int id){
        mModel.getChargingSetStatus(id, new CallBack<ChargingSetStatusBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView!=null){
                    mView.getChargingSetStatusFailed(e.getCode(),e.getMessage());
                }
            }

            @Override
            public void onSuccess(ChargingSetStatusBean chargingSetBean) {
                if (mView!=null){
                    mView.getChargingSetStatusSuccess(chargingSetBean);
                }
            }
        });
    }

    /**
     * Passes data to the model as given, with no checks here. The String returned on success goes
     * to setChargingSetSaveSuccess.
     */
    public void setChargingSetSave(String data){
        mModel.setChargingSetSave(data, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView!=null){
                    mView.setChargingSetSaveFailed(e.getCode(),e.getMessage());
                }
            }

            @Override
            public void onSuccess(String s) {
                if (mView!=null){
                    mView.setChargingSetSaveSuccess(s);
                }
            }
        });
    }

    /**
     * The history for id arrives as one ChargingHistoryBean rather than a list.
     */
    public void getChargingSetHistory(int id){
        mModel.getChargingSetHistory(id, new CallBack<ChargingHistoryBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView!=null){
                    mView.getChargingSetHistoryFailed(e.getCode(),e.getMessage());
                }
            }

            @Override
            public void onSuccess(ChargingHistoryBean chargingHistoryBean) {
                if (mView!=null){
                    mView.getChargingSetHistorySuccess(chargingHistoryBean);
                }
            }
        });
    }

    /**
     * Takes id and detail_id and passes them to the model in that order. Success calls
     * getChargingSetHistoryDeatailSuccess, spelled as on the view.
     */
    public void getChargingSetHistoryDetail(int id,int detail_id){
        mModel.getChargingSetHistoryDetail(id, detail_id, new CallBack<ChargingSetHistoryDeatailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView!=null){
                    mView.getChargingSetHistoryDetailFailed(e.getCode(),e.getMessage());
                }
            }

            @Override
            public void onSuccess(ChargingSetHistoryDeatailBean chargingSetHistoryDeatailBean) {
                if (mView!=null){
                    mView.getChargingSetHistoryDeatailSuccess(chargingSetHistoryDeatailBean);
                }
            }
        });
    }

    /**
     * Fetches cost units through ChargingSetModel, not through ChangeContractModel, which declares
     * a call of the same name.
     */
    public void getCostUnits(){
        mModel.getCostUnits(new CallBack<List<CostUnitsBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView!=null){
                    mView.getCostUnitsFailed(e.getCode(),e.getMessage());
                }
            }

            @Override
            public void onSuccess(List<CostUnitsBean> costUnitsBeans) {
                if (mView!=null){
                    mView.getCostUnitsSuccess(costUnitsBeans);
                }
            }
        });
    }
}
