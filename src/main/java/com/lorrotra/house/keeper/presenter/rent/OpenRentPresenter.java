/*
 * Backs a rent-opening screen. Each public method makes one request through an OpenRentModelImpl
 * built in the constructor and routes the result to OpenRentView. Success values are forwarded
 * unchanged, and every failure goes to the matching Failed method as the ApiException's code and
 * message. It loads cost units, creates a contract, looks up a room, fetches a contract template
 * address for a given template type and lists smart meters, and it caches nothing between calls.
 */
package com.lorrotra.house.keeper.presenter.rent;

import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.rent.open.OpenRentBean;
import com.lorrotra.house.keeper.model.rent.open.OpenRentModel;
import com.lorrotra.house.keeper.model.rent.open.OpenRentModelImpl;
import com.lorrotra.house.keeper.model.rent.open.SmartMeterListBean;
import com.lorrotra.house.keeper.ui.view.rent.OpenRentView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class OpenRentPresenter {
    /**
     * The only model instance; each request method below goes through it.
     */
    private OpenRentModel mModel;
    /**
     * Assigned only in the constructor; the callbacks skip the view when it is null.
     */
    private OpenRentView mView;

    public OpenRentPresenter(OpenRentView view) {
        mView = view;
        mModel = new OpenRentModelImpl();
    }

    //查询费用单元
    public void getCostUnits() {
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

    //新增合同
    public void addContract(String body) {
        // Creating a contract yields an OpenRentBean, which is handed to the view as is; the body
        // string is not checked here.
        mModel.addContract(body, new CallBack<OpenRentBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.addContractFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(OpenRentBean response) {
                if (mView != null) mView.addContractSuccess(response);
            }
        });
    }
    //查询房间信息
    public void getRoomInfo(String roomId) {
        mModel.getRoomInfo(roomId, new CallBack<HouseInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.getRoomInfoFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(HouseInfoBean response) {
                if (mView != null) mView.getRoomInfoSuccess(response);
            }
        });
    }

    //查询合同模板地址
    public void getContractTemplateUrl(int templateType) {
        // templateType is passed straight to the model, while OutRentPresenter's version of this
        // request takes no argument; both deliver an OutRentBean.
        mModel.getContractTemplateUrl(templateType, new CallBack<OutRentBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.getContractTemplateUrlFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(OutRentBean response) {
                if (mView != null) mView.getContractTemplateUrlSuccess(response);
            }
        });
    }
//---------------------> 智能电表---------------------------------------------------------------------------------------------------
    //查询智能电表
    public void smartMeterList(int body) {
        // The int parameter named body goes to the model unchanged; the resulting list of
        // SmartMeterListBean, even an empty one, is forwarded as is.
        mModel.smartMeterList(body, new CallBack<List<SmartMeterListBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.smartMeterListFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(List<SmartMeterListBean> response) {
                if (mView != null) mView.smartMeterListSuccess(response);
            }
        });
    }

}
