package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.bank.BankModel;
import com.lorrotra.house.keeper.model.bank.BankModelImpl;
import com.lorrotra.house.keeper.model.bank.BankTypeBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.ui.view.BankView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.List;

/**
 * Wraps four bank card calls of its own BankModelImpl: listing bank types, binding a card, looking
 * a card up by number and updating a card. Each outcome goes to the BankView. Every callback
 * checks only that the view is non-null, passes success values through unchanged and reports
 * failures as the ApiException's code and message; onStart and onCompleted are empty.
 */
public class BankPresenter {

    private BankModel mModel;
    private BankView mView;

    public BankPresenter(BankView view) {
        mView = view;
        mModel = new BankModelImpl();
    }

    /**
     * The list of BankTypeBean goes to getBankTypeListSuccess as received, so a null or empty list
     * is the view's to handle.
     */
    public void getBankTypeList() {
        mModel.getBankTypeList(new CallBack<List<BankTypeBean>>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getBankTypeListFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<BankTypeBean> result) {
                if (mView != null) {
                    mView.getBankTypeListSuccess(result);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * The four strings reach the model in the order they arrive: number, holder, type, phone.
     * Swapping two of these same-typed arguments at a call site still compiles but sends the wrong
     * fields.
     */
    public void bindBankcard(String bankcardNo, String cardholder, String bankType, String phone) {
        mModel.bindBankcard(bankcardNo, cardholder, bankType, phone, new CallBack<BindBankBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.bindBankCardFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BindBankBean bean) {
                // The bound card bean is forwarded unchanged, including a null one.
                if (mView != null) {
                    mView.bindBankCardSuccess(bean);
                }
            }


            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Requests one BankTypeBean for the given card number and forwards it to
     * getBankCardByNumberSuccess.
     */
    public void getBankCardByNumber(String bankcardNo) {
        mModel.getBankCardByNumber(bankcardNo, new CallBack<BankTypeBean>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getBankCardByNumberFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(BankTypeBean bean) {
                if (mView != null) {
                    mView.getBankCardByNumberSuccess(bean);
                }
            }


            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * Takes the same four fields as bindBankcard plus a leading int id. Its success value is a
     * plain String passed to updBankcardSuccess rather than a bean.
     */
    public void updBankcard(int id, String bankcardNo,
                            String cardholder, String bankType, String phone) {
        mModel.updBankcard(id, bankcardNo, cardholder, bankType, phone, new CallBack<String>() {

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.updBankcardFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (mView != null) {
                    mView.updBankcardSuccess(result);
                }
            }


            @Override
            public void onCompleted() {

            }
        });
    }
}
