/*
 * Lets the user change the account's phone number with an SMS code. Tapping the code button starts
 * a 60-second countdown on that button and asks the server to send a code to the typed number.
 * Tapping submit sends the number and the code to user/changePhone, and the screen finishes on
 * success. Both requests carry the stored user id, the access token and channel type "1" as
 * headers. The views and click handlers are wired by UserModifyPhoneActivity_ViewBinding.
 */
package com.lorrotra.house.keeper.ui.user_info;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;
import com.lorrotra.house.keeper.utils.http.request.GetRequest;

/**
 * Layout, title and toolbar come from the BaseActivity hooks overridden below; this class adds
 * only the two click actions and the countdown.
 */
public class UserModifyPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_obtain_code)
    TextView getPhoneCode;
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.edt_verify_code)
    EditText edtVerifyCode;

    /**
     * Holds the most recent countdown; each tap on the code button assigns a new one.
     */
    private TimeCount time;
    /**
     * Total countdown length of 60,000 ms.
     */
    private long millisInFuture = 60 * 1000;
    /**
     * Tick every 1,000 ms, so the button text steps down one second at a time.
     */
    private long countDownInterval = 1000;


    /**
     * 点击获取验证码开始倒计时
     */
    @OnClick(R.id.tv_obtain_code)
    void countDown(){

        // Only empty input is rejected here; any other text is sent as typed.
        if (edtPhoneNumber.length()<=0){
            ToastUtil.showToastCenter(mActivity,"手机号不能为空!");
            return;
        }

        // The countdown starts before the code request is sent and keeps running even if that
        // request fails.
        time = new TimeCount(millisInFuture, countDownInterval);
        time.start();

        getUserCode();
    }


    /**
     * 提交修改手机号
     */
    @OnClick(R.id.btn_modify_phone)
    void doModify(){

        // The number is checked first, so when both fields are empty only the phone-number toast
        // is shown.
        if (edtPhoneNumber.length()<=0){
            ToastUtil.showToastCenter(mActivity,"手机号不能为空!");
            return;
        }

        if (edtVerifyCode.length()<=0){
            ToastUtil.showToastCenter(mActivity,"验证码不能为空!");
            return;
        }
        // Uses the same three headers as getUserCode, plus the new number and the code as
        // parameters.
        GetRequest getRequest = EasyHttp.get("user/changePhone");
        getRequest.headers("User-Id", SPreferenceUtil.getValue("USER_ID",""));
        getRequest.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""));
        getRequest.headers("Channel-Type", "1");
        getRequest.params("phone",edtPhoneNumber.getText().toString());
        getRequest.params("code",edtVerifyCode.getText().toString());
        getRequest.execute(new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // The failure toast appends the exception's message to the fixed text.
                ToastUtil.showToastCenter(mActivity,"修改失败!"+e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                ToastUtil.showToastCenter(mActivity,"修改成功!");
                // Closes this screen after a successful change, returning to whichever screen
                // started it.
                finish();
            }
        });
    }


    /**
     * Adds nothing to the base class's onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_modify_phone;
    }

    /**
     * Sets the toolbar title and hides the toolbar's right-hand view.
     */
    @Override
    protected void initView() {
        mToolbarView.setTitleText("修改手机号");
        mToolbarView.setHiddenRightView();
    }

    /**
     * Nothing is loaded for this screen; the fields start empty.
     */
    @Override
    protected void loadData() {

    }

    //发送验证码倒计时60s
    private class TimeCount extends CountDownTimer {
        /**
         * Takes the total time and the tick interval in milliseconds; the activity passes 60,000
         * and 1,000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Puts back the button's original text from R.string.obtain and makes the button clickable
         * again, so a new code can be requested.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            if ((UserModifyPhoneActivity.this != null) && (getPhoneCode != null)) {
                getPhoneCode.setText(getResources().getString(R.string.obtain));
                if (!getPhoneCode.isClickable()) {
                    getPhoneCode.setClickable(true);
                }
                cancel();
            } else {
                cancel();
            }
        }

        /**
         * While the countdown runs, the button is kept unclickable, so taps do not start another
         * timer.
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if ((UserModifyPhoneActivity.this != null) && (getPhoneCode != null)) {
                if (getPhoneCode.isClickable()) {
                    getPhoneCode.setClickable(false);
                }
                getPhoneCode.setTextColor(getResources().getColor(R.color.authorization));
                // Integer division of the remaining time. For example, 59,999 ms left shows "59S",
                // and 999 ms shows "0S".
                getPhoneCode.setText(millisUntilFinished / 1000 + "S");
            } else {
                cancel();
            }


        }
    }


    /**
     * Sends the code request for the typed number. A success is ignored, and only a failure is
     * reported to the user, with the server's message.
     */
    private void getUserCode() {
        GetRequest getRequest = EasyHttp.get("sms/sendPhoneCode");
        getRequest.headers("User-Id", SPreferenceUtil.getValue("USER_ID",""));
        getRequest.headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN",""));
        getRequest.headers("Channel-Type", "1");
        getRequest.params("phone",edtPhoneNumber.getText().toString());
        getRequest.execute(new CallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToastCenter(mActivity,"获取验证码失败!"+e.getMessage());
            }

            @Override
            public void onSuccess(String s) {

            }
        });
    }
}
