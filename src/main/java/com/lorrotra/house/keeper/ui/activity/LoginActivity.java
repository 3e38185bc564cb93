/*
 * Runs a login screen that signs in with a phone number and an SMS code. Text watchers on both
 * fields toggle the clear icon and keep the login button enabled only while both fields hold text.
 * Tapping "get code" checks the number and asks LoginPresenter for a code, and tapping login sends
 * number and code through the same presenter. The presenter answers through the LoginView
 * callbacks, which ignore results once the activity is not alive. On a sent code they start the
 * 120-second resend countdown. On a successful login they store the user, open MainActivity and
 * have AppManager finish all activities.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.umeng.analytics.MobclickAgent;
import com.fenlanor.mclient.client.ZghlMClient;
import com.fenlanor.mclient.client.ZghlStateListener;
import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.login.LoginBean;
import com.lorrotra.house.keeper.presenter.LoginPresenter;
import com.lorrotra.house.keeper.ui.view.LoginView;
import com.lorrotra.house.keeper.utils.AppManager;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.NetUtils;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @BindString(R.string.please_input_phone_number_and_phone_code)
    String promptInformation;

    @BindString(R.string.please_input_phone_number)
    String phoneNumberInfo;

    @BindString(R.string.please_input_correct_phone_number)
    String correctPhoneNumber;

    @BindString(R.string.get_phone_code)
    String getPhoneCodeMsg;

    @BindString(R.string.net_error)
    String net_error;

    @BindView(R.id.et_phone_number)
    EditText phoneNumber;

    @BindView(R.id.et_phone_code)
    EditText phoneCode;

    @BindView(R.id.tv_get_phone_code)
    TextView getPhoneCode;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.tv_password_login)
    TextView tv_password_login;

    /**
     * Created in loadData and null until then, which afterTextChangedNumber checks for.
     */
    private TimeCount time;

    // 总时间
    private long millisInFuture = 1000 * 120;
    // 时间间隔
    private long countDownInterval = 1000;

    /**
     * Receives this activity as its view, so every request result comes back through the four
     * LoginView callbacks at the end of the class.
     */
    private LoginPresenter mLoginPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mToolbarView.setVisibility(View.GONE);
        mLoginPresenter = new LoginPresenter(this);
        // Starts disabled. Only changeLoginButtonStatus turns it on, once both fields contain
        // non-blank text.
        btnLogin.setEnabled(false);
        // 加载保存在本地的手机号
        phoneNumber.setText(SPreferenceUtil.getValue("PHONE_NUMBER",""));
        // Moves the cursor to the end of the restored number. A missing value gives empty text and
        // position 0.
        phoneNumber.setSelection(SPreferenceUtil.getValue("PHONE_NUMBER","").length());
    }

    @Override
    protected void loadData() {
        time = new TimeCount(millisInFuture, countDownInterval);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reapplies the PHONE_NUMBER extra of the launching intent over the saved
        // number. An empty or missing extra leaves the field unchanged.
        Intent intent = getIntent();
        if (intent != null) {
            String phoneNumberString = intent.getStringExtra("PHONE_NUMBER");
            if (!TextUtils.isEmpty(phoneNumberString)) {
                phoneNumber.setText(phoneNumberString);
                phoneNumber.setSelection(phoneNumberString.length());
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the extra from the delivered intent itself, because getIntent() keeps returning
        // the intent that started the activity.
        if (intent != null) {
            String phoneNumberString = intent.getStringExtra("PHONE_NUMBER");
            if (!TextUtils.isEmpty(phoneNumberString)) {
                phoneNumber.setText(phoneNumberString);
                phoneNumber.setSelection(phoneNumberString.length());
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.btn_login,R.id.tv_get_phone_code, R.id.tv_password_login, R.id.btn_application_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // 清除输入内容
                clearInputWords();
                break;
            case R.id.btn_login:
                // 登录
                doLogin();
                break;
            case R.id.tv_get_phone_code:
                // 获取验证码
                getCode();
                break;
            case R.id.tv_password_login:
                // 账号密码登录
                Intent intent = new Intent(mActivity,LoginPasswordActivity.class);
                // The typed number is passed as it is, even empty or not yet validated, under the
                // same PHONE_NUMBER key this screen reads.
                intent.putExtra("PHONE_NUMBER",phoneNumber.getText().toString());
                startActivity(intent);
                break;
            case R.id.btn_application_in:
                // 申请入驻
                Intent intent1 = new Intent(mActivity,WebViewActivity.class);
                intent1.putExtra("WEB_URL", ApiConfig.APPLICATION_LOGIN);
                intent1.putExtra("APP_TITLE","");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * @method 获取验证码
     */
    private void getCode() {
        // Only a non-empty number that passes RegexUtils.checkMobile gets the loading dialog and a
        // request. Otherwise checkPhoneNumber has already shown the reason in a toast.
        if (checkPhoneNumber()) {
            showCustomDilog(getPhoneCodeMsg);
            String number = phoneNumber.getText().toString().trim();
            mLoginPresenter.getPhoneCode(number);
        }
    }

    /**
     * @method 验证手机号方法
     */
    private boolean checkPhoneNumber() {
        // Empty is tested before format so each case gets its own message. The text is trimmed, so
        // "   " counts as empty.
        String number = phoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showToastCenter(this, phoneNumberInfo);
            return false;
        } else if (!RegexUtils.checkMobile(number)) {
            ToastUtil.showToastCenter(this, correctPhoneNumber);
            return false;
        }
        return true;
    }

    @OnTextChanged(value = R.id.et_phone_number,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedNumber(CharSequence s, int start, int before, int count) {
        // 监听输入事件
    }

    @OnTextChanged(value = R.id.et_phone_number,
            callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChangedNumber(CharSequence s, int start, int count, int after) {
        // 监听文本值发生改变前调用方法
    }

    @OnTextChanged(value = R.id.et_phone_number,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedNumber(Editable s) {
        // Clearing the number stops a running countdown through onFinish, which also restores the
        // get-code text and clickability. The colour then switches to the inactive shade.
        if (TextUtils.isEmpty(s)) {
            if (time != null) {
                time.onFinish();
            }
            getPhoneCode.setTextColor(getResources().getColor(R.color.shallow_black));
            getPhoneCode.setText(getResources().getString(R.string.obtain));
            ivClose.setVisibility(View.GONE);
        } else {
            ivClose.setVisibility(View.VISIBLE);
            getPhoneCode.setTextColor(getResources().getColor(R.color.authorization));
        }
        // Runs on every edit of the number, as afterTextChangedCode does for the code, so the
        // button always follows both inputs.
        changeLoginButtonStatus();
    }

    @OnTextChanged(value = R.id.et_phone_code,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedCode(CharSequence s, int start, int before, int count) {
        // 监听输入事件
    }

    @OnTextChanged(value = R.id.et_phone_code,
            callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChangedCode(CharSequence s, int start, int count, int after) {
        // 监听文本值发生改变前调用方法
    }

    @OnTextChanged(value = R.id.et_phone_code,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s) {
        changeLoginButtonStatus();
    }

    /**
     * @method 更改登录按钮状态
     */
    private void changeLoginButtonStatus() {

        // Both values are trimmed, so a valid number with a code of " " keeps the button disabled
        // with the default look.
        String code = phoneCode.getText().toString().trim();
        String number = phoneNumber.getText().toString().trim();
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(number)) {
            btnLogin.setTextColor(getResources().getColor(R.color.white));
            btnLogin.setBackgroundResource(R.drawable.shape_login_enable_bg);
            btnLogin.setEnabled(true);
        } else {
            btnLogin.setEnabled(false);
            btnLogin.setTextColor(getResources().getColor(R.color.login_default));
            btnLogin.setBackgroundResource(R.drawable.shape_login_default_bg);
        }
    }

    /**
     * Setting both texts to "" fires the after-text watchers, which stop the countdown and disable
     * the login button.
     */
    private void clearInputWords() {
        phoneNumber.setText("");
        phoneCode.setText("");
        ivClose.setVisibility(View.GONE);
    }


    /**
     * @method 检查输入内容
     */
    private void checkInputWords() {
        String number = phoneNumber.getText().toString().trim();
        String code = phoneCode.getText().toString().trim();

        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(code)) {
            ToastUtil.showToastCenter(this, promptInformation);
        }
    }

    /**
     * @method 登录
     */
    private void doLogin() {
        // With no network only a toast is shown. Otherwise the button is disabled until
        // doLoginSuccess or doLoginFailed enables it again, so a second tap cannot send another
        // request meanwhile.
        if (!NetUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showToastCenter(mActivity, net_error);
        } else {
            String logining = getResources().getString(R.string.logining);
            showCustomDilog(logining);
            String number = phoneNumber.getText().toString().trim();
            String code = phoneCode.getText().toString().trim();
            mLoginPresenter.doLogin(number, code);
            btnLogin.setEnabled(false);
        }
    }

    /**
     * Drives the resend countdown. onTick makes the get-code view unclickable and shows the whole
     * seconds left, and onFinish restores its text and clickability.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            if (LoginActivity.this == null || getPhoneCode == null) {
                cancel();
                return;
            }
            getPhoneCode.setText(getResources().getString(R.string.obtain));
            if (!getPhoneCode.isClickable()) {
                getPhoneCode.setClickable(true);
            }
            // cancel() also stops the timer when onFinish is called directly from
            // afterTextChangedNumber rather than at expiry.
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (LoginActivity.this == null || getPhoneCode == null) {
                cancel();
                return;
            }
            if (getPhoneCode.isClickable()) {
                getPhoneCode.setClickable(false);
            }
            getPhoneCode.setTextColor(getResources().getColor(R.color.authorization));
            // Integer division drops the fraction: 45,800 ms left shows "45S", and a tick at
            // 120,000 ms shows "120S".
            getPhoneCode.setText(millisUntilFinished / 1000 + "S");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes this screen and returns true, so the default handling does not run as
            // well.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doLoginSuccess(LoginBean loginBean) {
        // Results can arrive after the screen is gone. Returning early keeps them from touching
        // its views or the loading dialog.
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        MobclickAgent.onProfileSignIn(loginBean.getPhone());
        // This client's sign-in result is only logged and does not hold up the rest of the login.
        ZghlMClient.getInstance().login(loginBean.getPhone(), new ZghlStateListener() {
            @Override
            public void onSuccess(int code, String msg) {
                Lg.e(msg);
            }

            @Override
            public void onError(int code, String msg) {
                Lg.e(msg);
            }
        });

        btnLogin.setEnabled(true);
        // Preferences are cleared before the new user is saved, so nothing from an earlier session
        // stays beside it. Reversing these two calls would erase the fresh data.
        SPreferenceUtil.getInstance().clear();
        SPreferenceUtil.saveUserInfo(loginBean);
        SPreferenceUtil.setValue("IS_LOGIN", true);
        // MainActivity is started before AppManager finishes all activities.
        startActivity(new Intent(mActivity, MainActivity.class));

        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void doLoginFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
        btnLogin.setEnabled(true);
    }

    @Override
    public void getPhoneCodeSuccess(String result) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // The countdown starts only after the request succeeds, so a failed request leaves the
        // get-code view clickable.
        time.start();
    }

    @Override
    public void getPhoneCodeFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }
}
