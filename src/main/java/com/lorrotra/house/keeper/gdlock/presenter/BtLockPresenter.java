/*
 * Forwards the Bluetooth lock view's requests to a lock model and hands results back to the view.
 * Each public method starts one asynchronous model call with an anonymous CallBack. For bindLock,
 * getBtKey and getBtPwd, a successful BtBindBean goes to the matching view method, while
 * bindLockSuccess and openDoorSuccess only send their request and leave the reply unused. onStart,
 * onCompleted and onError have empty bodies in every callback here. The presenter keeps only the
 * view and the model it created, and no state between calls.
 */
package com.lorrotra.house.keeper.gdlock.presenter;

import com.lorrotra.house.keeper.gdlock.model.BtBindBean;
import com.lorrotra.house.keeper.gdlock.model.BtGdLockModel;
import com.lorrotra.house.keeper.gdlock.model.BtGdLockModelImpl;
import com.lorrotra.house.keeper.gdlock.view.BtLockView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class BtLockPresenter {

    private BtLockView btLockView;
    private BtGdLockModel btGdLockModel;

    /**
     * The model is built here rather than passed in, so each presenter gets its own
     * BtGdLockModelImpl, and replacing the model means editing this constructor.
     */
    public  BtLockPresenter(BtLockView btLockView){
        this.btLockView = btLockView;
        btGdLockModel = new BtGdLockModelImpl();
    }

    /**
     * 申请门锁
     * @param uuid
     */
    public void bindLock(String uuid){

        // The uuid goes to the model unchanged, and the bean from onSuccess is handed to the view
        // as is.
        btGdLockModel.bindBtDoor(uuid, new CallBack<BtBindBean>() {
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
                btLockView.bindLockSuccess(btBindBean);
            }
        });






    }

    /**
     * 绑定门锁
     * @param identity
     */
    public void bindLockSuccess(String identity){
        btGdLockModel.bindBtDoorSuccess(identity, new CallBack<BtBindBean>() {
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

            }
        });

    }


    /**
     * 获取key
     * @param identity
     */
    public void getBtKey(String identity){

        btGdLockModel.getBtKeyDoor(identity,new CallBack<BtBindBean>() {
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
                btLockView.btLockKeySuccess(btBindBean);
            }
        });

    }

    /**
     * 获取pwd
     * @param identity
     * @param userId
     */
    public void getBtPwd(String identity ,String userId ){
        // Both identity and userId go to getBtKeyPwd in that order. The result reaches the view
        // through btLockPwdSuccess rather than btLockKeySuccess, so the view can tell key replies
        // from password replies.
        btGdLockModel.getBtKeyPwd(identity, userId,  new CallBack<BtBindBean>() {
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
                btLockView.btLockPwdSuccess(btBindBean);
            }
        });


    }

    /**
     * 开门成功
     * @param identity
     */
    public void openDoorSuccess(String identity){
        btGdLockModel.btOpenDoorSuccess(identity, new CallBack<BtBindBean>() {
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

            }
        });




    }


}
