/*
 * Drives card management and hardware binding for a GDCardLockView through a GdAddCardModel.
 * addCard and deleteCard report both outcomes: onSuccess calls the view's success method and
 * onError calls its fail method, and addCard also passes the BtBindBean. hardLogin and
 * hardLoginStepTwo forward only successful replies, and their error, start and completion handlers
 * are empty. The presenter keeps no state between calls besides the view and the model.
 */
package com.lorrotra.house.keeper.gdlock.presenter;

import com.lorrotra.citizens.model.gdlock.view.GDCardLockView;
import com.lorrotra.house.keeper.gdlock.model.BtBindBean;
import com.lorrotra.house.keeper.gdlock.model.GdAddCardModel;
import com.lorrotra.house.keeper.gdlock.model.GdAddCardModelImpl;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class GDAddCardPresenter {

    private GDCardLockView view;
    private GdAddCardModel model;

    public GDAddCardPresenter(GDCardLockView view) {
        this.view = view;
        // One GdAddCardModelImpl is made per presenter here rather than injected.
        model = new GdAddCardModelImpl();
    }

    public void addCard(String number) {
        model.addCard(number, new CallBack<BtBindBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // The ApiException is not passed on, so the view only learns that adding failed.
                view.addCardFail();
            }

            @Override
            public void onSuccess(BtBindBean btBindBean) {
                view.addCardSuccess(btBindBean);
            }
        });
    }

    public void deleteCard(String number) {
        model.deleteCard(number, new CallBack<BtBindBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // This follows the addCard pattern, but success carries no data: deleteCardSuccess
                // takes no argument and the reply bean is dropped.
                view.deleteCardFail();
            }

            @Override
            public void onSuccess(BtBindBean btBindBean) {
                view.deleteCardSuccess();
            }
        });
    }


    public void hardLogin(String identity) {
        model.bindHard(identity, new CallBack<BtBindBean>() {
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
                view.hardLoginData(btBindBean);
            }
        });
    }

    public void hardLoginStepTwo(String identity, String tel) {
        // identity and tel are passed in that order, and the step-two bean reaches the view's
        // hardLoginStep2.
        model.bindHardStepTwo(identity, tel, new CallBack<BtBindBean>() {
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
                view.hardLoginStep2(btBindBean);
            }
        });
    }
}
