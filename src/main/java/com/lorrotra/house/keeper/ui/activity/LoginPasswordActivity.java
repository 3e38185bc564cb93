/*
 * Lets a user sign in with a phone number and password. Both fields must be non-blank before the
 * login button is enabled. A click checks the number format and password length, then sends the
 * phone and the password's MD5 hash to PassworLoginPresenter, which reports back through
 * doLoginSuccess or doLoginFailed. On success the user data is cached, the login flag is set and
 * MainActivity is started; a failure shows a toast or one of two dialogs that lead to the
 * code-login screen. The typed number travels to LoginActivity and RetrievePasswordActivity as the
 * "PHONE_NUMBER" extra.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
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
import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.login.LoginBean;
import com.lorrotra.house.keeper.presenter.PassworLoginPresenter;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.dialog.LockPasswordDialog;
import com.lorrotra.house.keeper.ui.view.PassworLoginView;
import com.lorrotra.house.keeper.utils.AppManager;
import com.lorrotra.house.keeper.utils.Lg;
import com.lorrotra.house.keeper.utils.NetUtils;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

/**
 * 密码登录界面
 */
public class LoginPasswordActivity extends BaseActivity implements PassworLoginView {

    /**
     * Filled in by LoginPasswordActivity_ViewBinding and set back to null by its unbind, so these
     * views are usable only between those two calls.
     */
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_login)
    Button btn_login;

    @BindView(R.id.tv_phone_login)
    TextView tv_phone_login;
    @BindView(R.id.tv_forgot_password)
    TextView tv_forgot_password;

    /**
     * Resolved from resources by the binding constructor and used as toast, loading and dialog
     * texts.
     */
    @BindString(R.string.please_input_phone_number)
    String phoneNumberInfo;
    @BindString(R.string.please_input_correct_phone_number)
    String correctPhoneNumber;
    @BindString(R.string.please_input_password)
    String please_input_password;
    @BindString(R.string.please_input_by_six_and_ten_password)
    String please_input_by_six_and_ten_password;
    @BindString(R.string.please_enter_combination_numbers_and_letters)
    String please_enter_combination_numbers_and_letters;
    @BindString(R.string.logining)
    String logining;
    @BindString(R.string.net_error)
    String net_error;
    @BindString(R.string.password_error)
    String password_error;
    @BindString(R.string.enter_again)
    String enter_again;
    @BindString(R.string.code_login)
    String code_login;
    @BindString(R.string.password_locked)
    String password_locked;

    private static final String TAG = "LoginPasswordActivity";

    /**
     * Created in loadData; doLogin calls it, so loadData must have run before a login click or
     * doLogin would hit a null presenter.
     */
    private PassworLoginPresenter mPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initView() {
        mToolbarView.setVisibility(View.GONE);
        // Starts disabled; the after-text watchers on both fields re-evaluate it through
        // changeLoginButtonStatus on every edit.
        btn_login.setEnabled(false);
        // Prefills the last number stored under "PHONE_NUMBER" and puts the cursor at its end; the
        // empty default gives length 0, so the selection stays valid.
        et_phone_number.setText(SPreferenceUtil.getValue("PHONE_NUMBER", ""));
        et_phone_number.setSelection(SPreferenceUtil.getValue("PHONE_NUMBER", "").length());
        // Reuses the extra handling so that a number passed in the launching intent replaces the
        // stored one.
        onNewIntent(getIntent());
        // A long press opens SelectConfigActivity only when MyApplication.DEBUG is set; returning
        // true consumes the long press either way, so no normal click follows it.
        iv_logo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(MyApplication.DEBUG){
                    Intent intent = new Intent(mActivity, SelectConfigActivity.class);
                    startActivity(intent);
                }
                return true;
            }
        });
    }

    @Override
    protected void loadData() {
        // The presenter gets this activity as its view, so login results come back through
        // doLoginSuccess and doLoginFailed.
        mPresenter = new PassworLoginPresenter((PassworLoginView) this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing or empty extra leaves the field's current text untouched.
        if(intent != null){
            String phone = intent.getStringExtra("PHONE_NUMBER");
            if(!TextUtils.isEmpty(phone)) {
                et_phone_number.setText(phone);
                et_phone_number.setSelection(phone.length());
            }
        }
    }

    /**
     * One handler serves four views, chosen by id; btn_application_in has no field and is bound
     * only here.
     */
    @OnClick({R.id.btn_login, R.id.tv_phone_login, R.id.tv_forgot_password,R.id.btn_application_in})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Validation runs first, and doLogin runs only if every check passes, so an
                // invalid form never reaches the network check.
                if (checkPhoneNumber()) {
                    doLogin();
                }
                break;
            case R.id.tv_phone_login:
                Intent intent = new Intent(mActivity, LoginActivity.class);
                // Hands over the currently typed number so that LoginActivity can prefill it.
                intent.putExtra("PHONE_NUMBER", et_phone_number.getText().toString());
                startActivity(intent);
                break;
            case R.id.tv_forgot_password:
                Intent intent1 = new Intent(mActivity, RetrievePasswordActivity.class);
                intent1.putExtra("PHONE_NUMBER", et_phone_number.getText().toString().trim());
                intent1.putExtra("can_enable",true);
                startActivity(intent1);
                break;
            case R.id.btn_application_in:
                Intent intent2 = new Intent(mActivity, WebViewActivity.class);
                // Opens the page at ApiConfig.APPLICATION_LOGIN in WebViewActivity with an empty
                // title.
                intent2.putExtra("WEB_URL", ApiConfig.APPLICATION_LOGIN);
                intent2.putExtra("APP_TITLE","");
                startActivity(intent2);
                break;
        }
    }

    @OnTextChanged(value = R.id.et_phone_number, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChangedNumber(CharSequence s, int start, int count, int after) {
    }

    @OnTextChanged(value = R.id.et_phone_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedNumber(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only the after-change callbacks do work, and both fields use the same refresh, so either
     * edit updates the button.
     */
    @OnTextChanged(value = R.id.et_phone_number, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedNumber(Editable s) {
        changeLoginButtonStatus();
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChangedCode(CharSequence s, int start, int count, int after) {
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedCode(CharSequence s, int start, int before, int count) {
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCode(Editable s) {
        changeLoginButtonStatus();
    }

    /**
     * 更改登录按钮
     */
    private void changeLoginButtonStatus() {
        // A field that is blank after trimming disables the button. For example, a password of
        // three spaces keeps it disabled.
        if (TextUtils.isEmpty(et_phone_number.getText().toString().trim()) || TextUtils.isEmpty(et_password.getText().toString().trim())) {
            btn_login.setEnabled(false);
            btn_login.setTextColor(getResources().getColor(R.color.login_default));
            btn_login.setBackgroundResource(R.drawable.shape_login_default_bg);
            return;
        }
        // Both fields have text, so the enabled colours are applied and clicks are accepted.
        btn_login.setTextColor(getResources().getColor(R.color.white));
        btn_login.setBackgroundResource(R.drawable.shape_login_enable_bg);
        btn_login.setEnabled(true);
    }


    /**
     * 验证手机号和密码
     */
    private boolean checkPhoneNumber() {
        // Checks run in order: empty phone, mobile-number pattern, empty password, then password
        // length. The first failure shows its toast and returns false.
        String phoneNumber = et_phone_number.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToastCenter(this, phoneNumberInfo);
            return false;
        }

        if (!RegexUtils.checkMobile(phoneNumber)) {
            ToastUtil.showToastCenter(this, correctPhoneNumber);
            return false;
        }
        // Unlike the phone, the password is not trimmed, so spaces count toward its length and
        // become part of the hashed value.
        String pwd = et_password.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToastCenter(this, please_input_password);
            return false;
        }

        // The allowed length is 6 to 10 inclusive: "abc123" (6) passes, while a 5- or 11-character
        // password gets the length toast.
        if (pwd.length() < 6 || pwd.length() > 10) {
            ToastUtil.showToastCenter(this, please_input_by_six_and_ten_password);
            return false;
        }
        return true;
    }

    /**
     * 执行密码登录
     */
    private void doLogin() {
        // Offline is detected before the loading dialog appears, so no spinner is left showing
        // with no request behind it.
        if (!NetUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showToastCenter(mActivity, net_error);
            return;
        }
        showCustomDilog(logining);
        String phoneNumber = et_phone_number.getText().toString().trim();
        String password = et_password.getText().toString();
        // The plain password is replaced by its MD5 string before it reaches the presenter, so
        // only the hash is passed on.
        password = StringUtil.getMD5(password);
        mPresenter.login(phoneNumber, password);
        // The button stays disabled until a success or failure callback turns it back on, which
        // blocks repeat submissions while the request runs.
        btn_login.setEnabled(false);
    }

    /**
     * 登录成功
     */
    @Override
    public void doLoginSuccess(LoginBean loginBean) {
        // The callback may arrive after the activity has ended; returning early avoids touching
        // its views and dialogs.
        if (!isAlive())
            return;
        dismissLoading();
        btn_login.setEnabled(true);
        //友盟更新用户id
        MobclickAgent.onProfileSignIn(loginBean.getPhone());
        // The client login runs with the phone from the response; both of its callbacks only log
        // the message, so its outcome does not change the flow.
        ZghlMClient.getInstance().login(loginBean.getPhone(), new ZghlStateListener() {
            @Override
            public void onSuccess(int i, String s) {
                Lg.e(s);
            }

            @Override
            public void onError(int i, String s) {
                Lg.e(s);
            }
        });
        // Clearing must come before saving, because the reverse order would wipe the new user's
        // data along with the old.
        SPreferenceUtil.getInstance().clear();//清除所有用户缓存信息
        SPreferenceUtil.saveUserInfo(loginBean);//缓存用户信息
        // Set after the clear, so the flag survives into the new session.
        SPreferenceUtil.setValue("IS_LOGIN", true);
        Intent mainIntent = new Intent(mActivity, MainActivity.class);
        startActivity(mainIntent);
        // Called after MainActivity has been started.
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * 登录失败
     */
    @Override
    public void doLoginFailed(int errorCode, String msg) {
        if (!isAlive())
            return;
        dismissLoading();
        btn_login.setEnabled(true);
        // Error code 6 opens the retry-or-code-login dialog and code 7 opens the lock dialog; any
        // other code just shows the server message as a toast.
        if (6 == errorCode) {
            showLoginFailedDialog(msg);
        } else if (7 == errorCode) {
            lockPasswordLogin();
        } else {
            ToastUtil.showToastCenter(mActivity, msg);
        }
    }

    /**
     * 登录密码错误
     */
    private void showLoginFailedDialog(String msg) {
        // The dialog can be closed neither by the back key nor by an outside touch, so only its
        // two buttons act on it.
        final com.lorrotra.house.keeper.ui.dialog.CommonDialog dialog = new com.lorrotra.house.keeper.ui.dialog.CommonDialog(mActivity);
        dialog.showDialog();
        dialog.setTitle(msg);
        dialog.setLeftText(enter_again);
        dialog.setRightText(code_login);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The right button switches to code login and carries the typed number along.
        dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
            @Override
            public void onClickListener() {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.putExtra("PHONE_NUMBER", et_phone_number.getText().toString());
                startActivity(intent);
            }
        });
        dialog.setOnCancleListener(new CommonDialog.OnCancleListener() {
            @Override
            public void onCanclClick() {
                dialog.dismiss();
                // Clearing the password fires afterTextChangedCode, which disables the login
                // button until a new password is typed.
                et_password.setText("");
            }
        });
    }

    /**
     * 登录密码已锁定
     */
    private void lockPasswordLogin() {
        // Offers only the route to code login, with the typed number passed to LoginActivity.
        final LockPasswordDialog dialog = new LockPasswordDialog(mActivity);
        dialog.showDialog();
        dialog.setContent(password_locked);
        dialog.setComminText(code_login);
        dialog.setOnLoginClickListener(new LockPasswordDialog.OnLoginClickListener() {
            @Override
            public void onLoginClick() {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.putExtra("PHONE_NUMBER", et_phone_number.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes this screen directly and consumes the event, so the superclass
        // never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
