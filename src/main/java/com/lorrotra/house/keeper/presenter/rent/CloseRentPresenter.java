/*
 * Connects a rent-closing screen to its model. Each public method sends one request through a
 * CloseRentModelImpl built in the constructor, passing the model an anonymous CallBack. On success
 * the result goes unchanged to the matching view method. On failure the ApiException's code and
 * message go to the matching Failed method, except in editBillNew and addBillNew, whose onError
 * does nothing. The presenter keeps no state besides the view and the model, so it puts no order
 * on these calls.
 */
package com.lorrotra.house.keeper.presenter.rent;

import com.lorrotra.house.keeper.model.rent.close.CloseRentModel;
import com.lorrotra.house.keeper.model.rent.close.CloseRentModelImpl;
import com.lorrotra.house.keeper.model.rent.close.EditClostBillBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.table_record.model.EditBillBean;
import com.lorrotra.house.keeper.ui.view.rent.CloseRentView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

public class CloseRentPresenter {
    /**
     * Assigned once in the constructor and used by every request method below; it is never
     * replaced.
     */
    private CloseRentModel mModel;
    /**
     * Assigned only in the constructor, so the null checks in the callbacks only matter if a null
     * view was passed in.
     */
    private CloseRentView mView;

    public CloseRentPresenter(CloseRentView view) {
        mView = view;
        // Each presenter builds its own model instance rather than receiving one from outside.
        mModel = new CloseRentModelImpl();
    }

    //查询费用单元列表
    public void getCostUnits() {
        // The list goes to the view exactly as received; an empty or null list gets no special
        // handling here.
        mModel.getCostUnits(new CallBack<List<CostUnitsBean>>() {
            // onStart and onCompleted are left empty, so this presenter never gives the view a
            // loading or finished signal.
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ApiException ex) {
                // Only the exception's code and message reach the view, not the exception object
                // itself.
                if (mView != null) mView.getCostUnitsFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(List<CostUnitsBean> list) {
                if (mView != null) mView.getCostUnitsSuccess(list);
            }
        });
    }

    //编辑账单
    public void editBill(String contractId) {
        // Takes a contract id and yields an EditClostBillBean, whereas editBillNew takes a bill id
        // and yields an EditBillBean.
        mModel.editBill(contractId, new CallBack<EditClostBillBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.editBillFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(EditClostBillBean response) {
                if (mView != null) mView.editBillSuccess(response);
            }
        });
    }

    //编辑账单（新接口），失败不回调
    public void editBillNew(String billId) {
        mModel.editBillNew(billId, new CallBack<EditBillBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            // Left empty as the comment above states, so when this request fails a screen waiting
            // on editBillNewSuccess gets no reply at all.
            @Override
            public void onError(ApiException ex) {

            }

            @Override
            public void onSuccess(EditBillBean response) {
                if (mView != null) mView.editBillNewSuccess(response);
            }
        });
    }

    //新增账单（新接口），失败不回调
    public void addBillNew(String body) {
        mModel.addBillNew(body, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            // Empty like editBillNew's onError, so a failed addBillNew never reaches the view.
            @Override
            public void onError(ApiException ex) {

            }

            @Override
            public void onSuccess(String response) {
                // Reports through addBillSuccess, the same method addBill uses, so the view cannot
                // tell from this call which of the two requests succeeded.
                if (mView != null) mView.addBillSuccess(response);
            }
        });
    }

    //新增/修改账单
    public void addBill(String body) {
        // The body string is handed to the model untouched; this presenter neither builds nor
        // checks it.
        mModel.addBill(body, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                // Unlike addBillNew, a failure here does reach the view, through addBillFailed.
                if (mView != null) mView.addBillFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                if (mView != null) mView.addBillSuccess(response);
            }
        });
    }

    //删除账单费用
    public void delBillCost(String billId,String costType,String costName) {
        // All three arguments go to the model as given, with no null or empty check here.
        mModel.delBillCost(billId,costType,costName, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException ex) {
                if (mView != null) mView.delBillCostFailed(ex.getCode(), ex.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                if (mView != null) mView.delBillCostSuccess(response);
            }
        });
    }
}
