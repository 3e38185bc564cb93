/*
 * Presenter for a house's room screen. It drives HouseRoomModelImpl for room details, freezing,
 * payment postponement, door opening, moving out, bill status, lock status, user info and the
 * manager's phone number, and relays each outcome to HouseRoomView. Each method hands a single
 * model call an anonymous CallBack, whose onError passes the exception's code and message to a
 * failure method and whose onSuccess passes the result to a success method. Most of these
 * deliveries are guarded by a null check on the view. onStart and onCompleted are empty
 * throughout, and the presenter keeps no per-request state, so requests can overlap and finish in
 * any order.
 */
package com.lorrotra.house.keeper.presenter;

import android.util.Log;

import com.lorrotra.house.keeper.model.house.CloseRentStausBean;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.house.HouseRoomModel;
import com.lorrotra.house.keeper.model.house.HouseRoomModelImpl;
import com.lorrotra.house.keeper.model.house.LandlordBean;
import com.lorrotra.house.keeper.model.house.LockStatusBean;
import com.lorrotra.house.keeper.model.house.PhoneBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.ui.view.HouseRoomView;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

public class HouseRoomPresenter {

    /**
     * Assigned only in the constructor and never cleared, so the null checks skip delivery only
     * when the presenter was built with a null view.
     */
    private HouseRoomView mView;
    private HouseRoomModel mModel;
    /**
     * Log tag taken from the runtime class name. Only the error log in openDoorSuccess uses it.
     */
    private String TAG = getClass().getSimpleName();

    public HouseRoomPresenter(HouseRoomView view) {
        this.mView = view;
        mModel = new HouseRoomModelImpl();
    }

    public void getRoomInfo(String roomId) {

        // The presenter method is named getRoomInfo, but it calls the model's getHouseRoomInfo and
        // reports a HomeHouseBean through the getHouseRoomInfo view methods.
        mModel.getHouseRoomInfo(roomId, new CallBack<HomeHouseBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getHouseRoomInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(HomeHouseBean bean) {
                if (mView != null) {
                    mView.getHouseRoomInfoSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void freezeRoom(String id, int day) {
        // id and the int day count reach the model unchanged. The server's String reply goes to
        // freezeRoomSuccess.
        mModel.freezeRoom(id, day, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.freezeRoomFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.freezeRoomSuccess(data);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void postpone(String billId, String day) {
        // Both billId and day are Strings here, so the caller formats the day value before
        // calling.
        mModel.postpone(billId, day, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.postponeFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.postponeSuccess(data);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void openDoor(String roomId) {
        // Fetches a LandlordBean for the room and hands it to the view's openDoorSuccess.
        mModel.openDoor(roomId, new CallBack<LandlordBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.openDoorFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(LandlordBean bean) {
                if (mView != null) {
                    mView.openDoorSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void openDoorSuccess(String code) {
        // A separate request that sends a code. Its outcome goes to openLockDoorSuccess or
        // openLockDoorFailed on the view.
        mModel.openDoorSuccess(code, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                // The log line uses getDisplayMessage while the view receives getMessage, so the
                // logged text and the text handed to the view come from different accessors of the
                // exception.
                Log.e(TAG, "openLockDoorFailed --- yylock/openback  ERROR " + e.getDisplayMessage());
                if (mView != null) {
                    mView.openLockDoorFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.openLockDoorSuccess(data);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void quitRoom(String id, String time) {
        // id and time are Strings passed straight through, so the time format must match what the
        // model sends on.
        mModel.quitRoom(id, time, new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.quitRoomFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(String data) {
                if (mView != null) {
                    mView.quitRoomSuccess(data);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void billStatus(String id) {
        // Reports a CloseRentStausBean for the given id through billStatusSuccess, or the error
        // code and message through billStatusFailed.
        mModel.billStatus(id, new CallBack<CloseRentStausBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.billStatusFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(CloseRentStausBean bean) {
                if (mView != null) {
                    mView.billStatusSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    public void getLockStatus(String id) {
        // Fetches the lock's state as a LockStatusBean, with the same success and failure pattern
        // as the other methods.
        mModel.getLockStatus(id, new CallBack<LockStatusBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getLockStatusFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(LockStatusBean bean) {
                if (mView != null) {
                    mView.getLockStatusSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


    public void getUserInfo() {
        // Takes no argument, so the model alone decides which user's info is fetched.
        mModel.getUserInfo(new CallBack<UserInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.getUserInfoFailed(e.getCode(), e.getMessage());
                }
            }

            @Override
            public void onSuccess(UserInfoBean bean) {
                if (mView != null) {
                    mView.getUserInfoSuccess(bean);
                }
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    public void getManagerPhone(String id){
        // On success the PhoneBean is handed to the view's getShortRentPhone. The id is passed to
        // the model unchanged.
        mModel.getManagerPhone(id, new CallBack<PhoneBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(ApiException e) {
                mView.postponeFailed(e.getCode(), e.getMessage());
            }

            @Override
            public void onSuccess(PhoneBean bean) {
                if(mView != null){
                   mView.getShortRentPhone(bean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
