/*
 * Asks a CloseSmartGuardModel to delete the smart guard face for a house type, floor and room, and
 * reports the result to a CloseSmartGuardView. The model is created in the constructor. The
 * request's callback ignores start and completion and sends a failure to the view as a code and
 * message.
 */
package com.lorrotra.house.keeper.presenter;

import com.lorrotra.house.keeper.model.guard.CloseSmartGuardModel;
import com.lorrotra.house.keeper.model.guard.CloseSmartGuardModelImpl;
import com.lorrotra.house.keeper.ui.view.CloseSmartGuardView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class CloseSmartGuardPresenter {

    private CloseSmartGuardModel mModel;

    private CloseSmartGuardView mView;

    public CloseSmartGuardPresenter(CloseSmartGuardView view){
        this.mView = view;
        mModel = new CloseSmartGuardModelImpl();
    }

    /**
     * houseType, floorId and roomId go to the model in this order without any check; the presenter
     * does not interpret houseType.
     */
    public void deleteSmartGuardFace(
            int houseType,
            int floorId,
            int roomId
    ){
        mModel.deleteSmartGuardFace(houseType, floorId, roomId, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // The view's CloseSmartGuard methods receive the outcome of the delete request; a
                // successful String result is passed on without being inspected.
                if (null != mView){
                    mView.CloseSmartGuardFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String str) {
                if (mView != null){
                    mView.CloseSmartGuardSuccess(str);
                }
            }
        });
    }
}
