/*
 * Forwards three Bluetooth-related requests from a BluetoothView to a BluetoothModel and sends
 * each result back to the matching success or failure method on the view. The presenter builds one
 * model in its constructor and keeps the view it was given, and all three requests share these two
 * fields. Each request builds its own anonymous CallBack whose onStart and onCompleted do nothing,
 * so the view hears only the outcome. Errors reach the view as the ApiException's code and
 * message, not as the exception itself.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.bluetooth.BluetoothBean;
import com.lorrotra.house.keeper.model.bluetooth.BluetoothModel;
import com.lorrotra.house.keeper.model.bluetooth.BluetoothModelImpl;
import com.lorrotra.house.keeper.model.bluetooth.BluetoothReportBean;
import com.lorrotra.house.keeper.ui.view.BluetoothView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class BluetoothPresenter {

    private BluetoothModel mModel;

    private BluetoothView mView;

    public BluetoothPresenter(BluetoothView view){
        this.mView = view;
        // The model is created here rather than passed in, so replacing it (for example in a test)
        // means changing this constructor.
        mModel = new BluetoothModelImpl();
    }

    public void getSecretKey(int blueToothId){
        mModel.getSecretKey(blueToothId, new CallBack<BluetoothBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Both callbacks check mView for null because the constructor stores whatever view
                // it is given, including null; with a null view the result is simply dropped.
                if (null != mView){
                    mView.getSecretKeyFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(BluetoothBean bluetoothBean) {
                if (mView != null){
                    mView.getSecretKeySuccess(bluetoothBean);
                }
            }
        });
    }

    /**
     * isSuccess is an int and keyId a String, both passed to the model unchanged; the presenter
     * gives isSuccess no meaning and checks neither value.
     */
    public void updateSecretKeyStatus(int isSuccess, String keyId){
        mModel.updateSecretKeyStatus(isSuccess, keyId, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (null != mView){
                    mView.updateSecretKeyStatusFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String str) {
                if (mView != null){
                    mView.updateSecretKeyStatusSuccess(str);
                }
            }
        });
    }

    public void getOpenRoomMessage(int bluetoothOpenDoorId){
        mModel.getOpenRoomMessage(bluetoothOpenDoorId, new CallBack<BluetoothReportBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                if (null != mView){
                    mView.getOpenRoomMessageFailed(e.getCode(), e.getMessage());
                }
            }

            // The parameter is named bluetoothBean but holds a BluetoothReportBean, which goes to
            // the view as received.
            @Override
            public void onSuccess(BluetoothReportBean bluetoothBean) {
                if (mView != null){
                    mView.getOpenRoomMessageSuccess(bluetoothBean);
                }
            }
        });
    }
}
