/*
 * Runs the phone-based password reset screen. A valid phone number makes the presenter send a
 * verification code. Once the send succeeds, a 60-second countdown runs on the get-code label. On
 * submit, the code and the two password entries are checked before the presenter is asked to
 * reset. The presenter answers through the four FindPasswordView callbacks, which close the
 * loading dialog and then show a toast or move on. The presenter is created in initView and the
 * timer in loadData, so sendPwdCodeSuccess relies on loadData having already run.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.presenter.FindPasswordPresenter;
import com.lorrotra.house.keeper.ui.view.FindPasswordView;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class RetrievePasswordActivity extends BaseActivity implements FindPasswordView {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_phone_code)
    EditText et_phone_code;
    @BindView(R.id.tv_get_phone_code)
    TextView tv_get_phone_code;
    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.et_commit_password)
    EditText et_commit_password;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindString(R.string.find_password)
    String find_password;
    @BindString(R.string.please_fill_in_your_phone_number)
    String please_fill_in_your_phone_number;
    @BindString(R.string.please_input_correct_phone_number)
    String correctPhoneNumber;
    @BindString(R.string.please_input_phone_code_words)
    String please_input_phone_code_words;
    @BindString(R.string.please_input_new_password)
    String please_input_new_password;
    @BindString(R.string.please_input_commit_password)
    String please_input_commit_password;
    @BindString(R.string.get_phone_code)
    String getPhoneCodeMsg;
    @BindString(R.string.please_input_password_again)
    String please_input_password_again;
    @BindString(R.string.reset_password)
    String reset_password;
    @BindString(R.string.set_success)
    String set_success;
    @BindString(R.string.please_input_by_six_and_ten_password)
    String please_input_by_six_and_ten_password;
    @BindString(R.string.please_enter_combination_numbers_and_letters)
    String please_enter_combination_numbers_and_letters;
    /**
     * Created in initView with this activity as the view that receives the send and reset results.
     */
    private FindPasswordPresenter mPresenter;
    /**
     * Created in loadData but started only by sendPwdCodeSuccess. onDestroy cancels it and sets it
     * to null.
     */
    private TimeCount time;
    /**
     * With the 1000 ms interval below, this gives roughly one tick per second for 60 seconds.
     */
    private long millisInFuture = 60000; //总时间
    private long countDownInterval = 1000; //间隔时间

    @Override
    protected int getContentViewId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        // Default title, replaced just below when the APP_TITLE extra is non-empty.
        mToolbarView.setTitleText(find_password);
        Intent intent = getIntent();
        if (intent != null) {
            String app_title = intent.getStringExtra("APP_TITLE");
            if (!TextUtils.isEmpty(app_title))
                mToolbarView.setTitleText(app_title);
            String phoneNumber = intent.getStringExtra("PHONE_NUMBER");
            // A phone number passed in is shown in a darker color and locked against editing,
            // unless can_enable unlocks it again below.
            if (!TextUtils.isEmpty(phoneNumber)) {
                et_phone.setText(phoneNumber);
                et_phone.setTextColor(getResources().getColor(R.color.light_black));
                et_phone.setEnabled(false);
            }
            boolean can_enable = intent.getBooleanExtra("can_enable", false);
            if (can_enable) {
                et_phone.setEnabled(true);
                // getStringExtra returns null when the extra is absent, so the cursor is only
                // moved to the end of a number that was actually passed.
                if (phoneNumber != null)
                    et_phone.setSelection(phoneNumber.length());
            }
        }
        mPresenter = new FindPasswordPresenter(this);
    }

    @Override
    protected void loadData() {
        // Only built here, not started, so the countdown cannot run before a code has been sent.
        time = new TimeCount(millisInFuture, countDownInterval);
    }

    /**
     * Drives the get-code label. While counting it is unclickable and shows the remaining seconds;
     * on finish it reads "obtain" again and becomes clickable.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 总时长,计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // tv_get_phone_code is nulled by the binding's unbind, so a late callback stops the
            // timer instead of touching a released view.
            if (mActivity == null || tv_get_phone_code == null) {
                cancel();
                return;
            }
            tv_get_phone_code.setText(getResources().getString(R.string.obtain));
            if (!tv_get_phone_code.isClickable())
                tv_get_phone_code.setClickable(true);
            // afterTextChangedNumber calls onFinish directly while the timer may still be running,
            // and this cancel is what stops that countdown.
            cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (mActivity == null || tv_get_phone_code == null) {
                cancel();
                return;
            }
            if (tv_get_phone_code.isClickable())
                tv_get_phone_code.setClickable(false);
            tv_get_phone_code.setTextColor(getResources().getColor(R.color.authorization));
            // Integer division truncates, so 59400 ms remaining shows as "59S".
            tv_get_phone_code.setText(millisUntilFinished / 1000 + "S");
        }
    }

    /**
     * tv_get_phone_code is unclickable during the countdown, so a second code cannot be requested
     * until onFinish runs.
     */
    @OnClick({R.id.tv_get_phone_code, R.id.btn_commit})
    public void onClcik(View view) {
        switch (view.getId()) {
            case R.id.tv_get_phone_code:
                if (checkPhoneNumber()) {
                    showCustomDilog(getPhoneCodeMsg);
                    // Trimmed the same way as in checkPhoneNumber, so the number sent is the one
                    // that was validated.
                    String phoneNmumber = et_phone.getText().toString().trim();
                    mPresenter.sendPwdCode(phoneNmumber);
                }
                break;
            case R.id.btn_commit:
                doCommit();
                break;
        }
    }

    /**
     * 检查手机号的正确性
     */
    private boolean checkPhoneNumber() {
        // Returns true only when the trimmed number is non-empty and RegexUtils.checkMobile
        // accepts it. Each failure shows its own toast.
        String phoneNumber = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToastCenter(this, please_fill_in_your_phone_number);
            return false;
        } else if (!RegexUtils.checkMobile(phoneNumber)) {
            ToastUtil.showToastCenter(this, correctPhoneNumber);
            return false;
        }
        return true;
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast: phone empty, phone
     * format, code empty, new password empty, confirmation empty, lengths, equality. The code and
     * passwords are not trimmed, so spaces count toward their length.
     */
    private void doCommit() {
        String phoneNumber = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToastCenter(this, please_fill_in_your_phone_number);
            return;
        }
        if (!RegexUtils.checkMobile(phoneNumber)) {
            ToastUtil.showToastCenter(this, correctPhoneNumber);
            return;
        }
        String phoneCode = et_phone_code.getText().toString();
        if (TextUtils.isEmpty(phoneCode)) {
            ToastUtil.showToastCenter(this, please_input_phone_code_words);
            return;
        }
        String newPassword = et_new_password.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            ToastUtil.showToastCenter(this, please_input_new_password);
            return;
        }
        String commitPassword = et_commit_password.getText().toString();
        if (TextUtils.isEmpty(commitPassword)) {
            ToastUtil.showToastCenter(this, please_input_commit_password);
            return;
        }
        // Bounds are inclusive. "abc123" (6 chars) passes, while "abc12345678" (11 chars) is
        // rejected.
        if (newPassword.length() < 6 || newPassword.length() > 10) {
            ToastUtil.showToastCenter(this, please_input_by_six_and_ten_password);
            return;
        }
        if (commitPassword.length() < 6 || commitPassword.length() > 10) {
            ToastUtil.showToastCenter(this, please_input_by_six_and_ten_password);
            return;
        }
        // Checked only after both lengths pass, so this toast means two well-formed but different
        // entries.
        if (!newPassword.equals(commitPassword)) {
            ToastUtil.showToastCenter(this, please_input_password_again);
            return;
        }
        // The dialog stays up until resetPwdSuccess or resetPwdFailed calls dismissLoading.
        showCustomDilog(reset_password);
        mPresenter.resetPwd(phoneNumber, phoneCode, newPassword, commitPassword);
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChangedNumber(CharSequence s, int start, int count, int after) {

    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedNumber(CharSequence s, int start, int before, int count) {

    }

    /**
     * Clearing the phone field resets the label through onFinish, which also cancels a running
     * countdown. time is null until loadData runs, hence the check. Any non-empty text only
     * recolors the label.
     */
    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedNumber(Editable s) {
        if (TextUtils.isEmpty(s)) {
            if (time != null)
                time.onFinish();
            tv_get_phone_code.setTextColor(getResources().getColor(R.color.shallow_black));
            tv_get_phone_code.setText(getResources().getString(R.string.obtain));
        } else {
            tv_get_phone_code.setTextColor(getResources().getColor(R.color.authorization));
        }
    }

    @OnTextChanged(value = R.id.et_new_password, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChangedNewPwd(CharSequence s, int start, int count, int after) {

    }

    @OnTextChanged(value = R.id.et_new_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onextChangedNewPwd(CharSequence s, int start, int before, int count) {
        // Typing a password while the trimmed code field is empty shows a toast and wipes the
        // entry. The setText("") call fires this callback again with empty text, and the second
        // condition keeps that from looping.
        if (TextUtils.isEmpty(et_phone_code.getText().toString().trim()) && !TextUtils.isEmpty(s.toString())) {
            ToastUtil.showToastCenter(this, please_input_phone_code_words);
            et_new_password.setText("");
        }
    }

    @OnTextChanged(value = R.id.et_new_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterextChangedNewPwd(Editable s) {

    }

    @OnTextChanged(value = R.id.et_commit_password, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeTextChangedCommitPwd(CharSequence s, int start, int count, int after) {

    }

    @OnTextChanged(value = R.id.et_commit_password, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedCommitPwd(CharSequence s, int start, int before, int count) {
        // Same guard as for the new password, applied to the confirmation field.
        if (TextUtils.isEmpty(et_phone_code.getText().toString().trim()) && !TextUtils.isEmpty(s.toString())) {
            ToastUtil.showToastCenter(this, please_input_phone_code_words);
            et_commit_password.setText("");
        }
    }

    @OnTextChanged(value = R.id.et_commit_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChangedCommitPwd(Editable s) {

    }

    @Override
    public void sendPwdCodeSuccess(String msg) {
        // Each result callback returns early when isAlive is false, leaving the dialog and views
        // untouched.
        if (!isAlive())
            return;
        dismissLoading();
        // Requires loadData to have created time; the countdown starts only after the server
        // accepted the send.
        time.start();
    }

    @Override
    public void sendPwdCodeFailed(int code, String msg) {
        if (!isAlive())
            return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void resetPwdSuccess(String msg) {
        if (!isAlive())
            return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, set_success);
        // When IS_UPDATE_PASSWORD is absent or false, the login screen is opened before this one
        // closes; when true, the screen just closes.
        Intent intent = getIntent();
        if (intent != null) {
            boolean isUpdatePwd = intent.getBooleanExtra("IS_UPDATE_PASSWORD", false);
            if (!isUpdatePwd)
                startActivity(new Intent(mActivity, LoginPasswordActivity.class));
            finish();
        }
    }

    @Override
    public void resetPwdFailed(int code, String msg) {
        if (!isAlive())
            return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks after destruction, and setting time to null makes
        // afterTextChangedNumber skip it.
        if (time != null) {
            time.cancel();
            time = null;
        }
    }
}
