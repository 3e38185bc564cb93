/*
 * Relays fingerprint and hardware-binding requests from a FingerView to a FingerModel and passes
 * each reply back. Every method starts one asynchronous model call whose anonymous CallBack acts
 * only in onSuccess, while onStart, onCompleted and onError are empty. Most methods forward the
 * BtBindBean to the view, but addFingerSuccess reports only the fact of success. Hardware binding
 * takes two calls, hardLogin and hardLoginStep2, each reaching its own view method; the presenter
 * does not link them or check their order.
 */
package com.lorrotra.house.keeper.gdlock.presenter;

import com.lorrotra.house.keeper.gdlock.model.BtBindBean;
import com.lorrotra.house.keeper.gdlock.model.FingerModel;
import com.lorrotra.house.keeper.gdlock.model.FingerModelImpl;
import com.lorrotra.house.keeper.gdlock.view.FingerView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class FingerLockPresenter {

    private FingerView fingerView;
    private FingerModel fingerModel;

    public FingerLockPresenter(FingerView fingerView){
        this.fingerView = fingerView ;
        // One FingerModelImpl is created per presenter and held, with the view, for the
        // presenter's lifetime.
        fingerModel = new FingerModelImpl();
    }


    public void addFinger( String identify){
        // Success goes to addFingerData with the bean, not to addFingerSuccess. That view method
        // is reached only through the addFingerSuccess presenter method below.
        fingerModel.addFinger(identify, new CallBack<BtBindBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BtBindBean btBindBean) {
                fingerView.addFingerData(btBindBean);
            }
        });



    }

    public void deleteFinger(String identity) {
        fingerModel.deleteFinger(identity, new CallBack<BtBindBean>() {
             @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BtBindBean btBindBean) {
                fingerView.deleteFingerData(btBindBean);

            }
        });

    }

    public void addFingerSuccess(String fingerprint){
        // The fingerprint value is sent as is. The reply bean is ignored, and only the no-argument
        // addFingerSuccess view method is called.
        fingerModel.addFingerSuccess(fingerprint, new CallBack<BtBindBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BtBindBean btBindBean) {
              fingerView.addFingerSuccess();
            }
        });

    }


    public void hardLogin(String identity){
        fingerModel.bindHard(identity,  new CallBack<BtBindBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BtBindBean btBindBean) {
                fingerView.hardLogin(btBindBean);
            }
        });

    }

    public void hardLoginStep2(String identity ,String adTel){
        // The second step sends the adTel value alongside identity, and its reply goes to
        // hardLoginStep2 on the view.
        fingerModel.bindHardStepTwo(identity, adTel, new CallBack<BtBindBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BtBindBean btBindBean) {
                fingerView.hardLoginStep2(btBindBean);
            }
        });

    }





}
