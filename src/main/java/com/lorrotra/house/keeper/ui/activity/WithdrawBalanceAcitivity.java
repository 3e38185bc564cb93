/*
 * Lets the user enter an amount to withdraw from a balance passed in by the caller, checks it as
 * it is typed, and submits it. Text changes flow through the TextWatcher methods. afterTextChanged
 * strips a just-typed character that the number check rejects, and onTextChanged sets the tip text
 * and whether the commit button is enabled. Pressing commit shows a loading dialog and hands the
 * raw text to ApplyWithdrawPresenter. The result arrives at applyWithdrawSuccess or
 * applyWithdrawFailed through ApplyWithdrawView.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.withdraw.ApplyWithdrawBean;
import com.lorrotra.house.keeper.presenter.ApplyWithdrawPresenter;
import com.lorrotra.house.keeper.ui.view.ApplyWithdrawView;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class WithdrawBalanceAcitivity extends BaseActivity implements ApplyWithdrawView, TextWatcher {

    @BindView(R.id.et_withdraw_money)
    EditText et_withdraw_money;
    /**
     * Lowest amount the commit button accepts; amounts from 0 up to just below this value show the
     * minimum-amount tip.
     */
    private static int MIN_WITHDRAW_MONEY = 300;
    /**
     * Balance from the launching intent. It is 0 when no extra was given, which also turns off the
     * upper-bound check in onTextChanged.
     */
    private double balance;
    private ApplyWithdrawPresenter mPresenter;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_withdraw_tips)
    TextView tv_withdraw_tips;

    @BindString(R.string.withdraw_balance_money)
    String withdraw_balance_money;

    @BindString(R.string.balance_withdraw)
    String balance_withdraw;

    @BindString(R.string.min_withdraw_money)
    String min_withdraw_money;

    @BindString(R.string.withdraw_tips)
    String withdraw_tips;

    @BindString(R.string.please_input_success_withdraw_money)
    String please_input_success_withdraw_money;

    @BindString(R.string.apply_withdraw_success)
    String apply_withdraw_success;

    @BindString(R.string.the_input_amount_exceeds_withdrawal_balance)
    String the_input_amount_exceeds_withdrawal_balance;

    @BindString(R.string.withdraw_balance_onload)
    String withdraw_balance_onload;

    /**
     * Cursor range captured in afterTextChanged just before any correction.
     */
    private int selectionStart;
    private int selectionEnd;

    @Override
    protected void initView() {
        mToolbarView.setTitleText(balance_withdraw);
        mToolbarView.setHiddenRightView();
        StringUtil.setEditTextInhibitInputSpace(et_withdraw_money);
        mPresenter = new ApplyWithdrawPresenter(this);
        // The watcher is attached before the balance is put into the field, so the setText below
        // already runs the checks in onTextChanged.
        et_withdraw_money.addTextChangedListener(this);

        Intent intent = getIntent();
        if (intent != null){
            // Example: a balance of 500 is shown as "500.0", with the cursor after the last
            // character.
            balance = intent.getDoubleExtra("BALANCE", 0);
            et_withdraw_money.setText(String.valueOf(balance));
            et_withdraw_money.setSelection(String.valueOf(balance).length());
        }


        // Re-applies the commit state from the balance itself after the watcher has run. With 250
        // the button stays disabled, and with 500 it stays enabled.
        if (balance >= MIN_WITHDRAW_MONEY){
            tv_commit.setEnabled(true);
            tv_commit.setBackgroundResource(R.drawable.shape_login_enable_bg);
        }else{
            tv_commit.setEnabled(false);
            tv_commit.setBackgroundResource(R.drawable.shape_withdraw_balance_default_bg);
        }
    }


    @OnClick(R.id.tv_commit)
    public void onClick(View v){
        // The text is not re-checked here. The enabled state set by the watcher is what keeps
        // out-of-range amounts from reaching this point.
        String withDrawMoney = et_withdraw_money.getText().toString().trim();
        showCustomDilog(withdraw_balance_onload);
        mPresenter.applyCash(withDrawMoney);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Empty or non-numeric text throws and falls into the catch branch, which disables
            // commit but shows the neutral tip.
            double inputMoney = Double.parseDouble(s.toString());
            if (inputMoney < MIN_WITHDRAW_MONEY && inputMoney >= 0) {
                tv_withdraw_tips.setText(min_withdraw_money);
                tv_withdraw_tips.setTextColor(getResources().getColor(R.color.red));
                tv_commit.setEnabled(false);
                tv_commit.setBackgroundResource(R.drawable.shape_withdraw_balance_default_bg);
            }else if (balance != 0 && inputMoney > balance){
                tv_withdraw_tips.setText(the_input_amount_exceeds_withdrawal_balance);
                tv_withdraw_tips.setTextColor(getResources().getColor(R.color.red));
                tv_commit.setEnabled(false);
                tv_commit.setBackgroundResource(R.drawable.shape_withdraw_balance_default_bg);
            }else{
                tv_withdraw_tips.setText(withdraw_tips);
                tv_withdraw_tips.setTextColor(getResources().getColor(R.color.shallow_black));
                tv_commit.setEnabled(true);
                tv_commit.setBackgroundResource(R.drawable.shape_login_enable_bg);
            }
        }catch (NumberFormatException e) {
            e.printStackTrace();
            tv_withdraw_tips.setText(withdraw_tips);
            tv_withdraw_tips.setTextColor(getResources().getColor(R.color.shallow_black));
            tv_commit.setEnabled(false);
            tv_commit.setBackgroundResource(R.drawable.shape_withdraw_balance_default_bg);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = et_withdraw_money.getSelectionStart();
        selectionEnd = et_withdraw_money.getSelectionEnd();
        // When the whole text fails RegexUtils.isOnlyPointNumber, the character just before the
        // cursor, normally the one just typed, is removed and the cursor moves to the end.
        if (!RegexUtils.isOnlyPointNumber(et_withdraw_money.getText().toString())) {
            if (s.length() > 0){
                // A cursor at position 0 leaves nothing to remove, so the text is kept as it is.
                if (selectionStart - 1 >= 0) {
                    s.delete(selectionStart - 1, selectionEnd);
                    // setText fires the watcher again with the corrected text.
                    et_withdraw_money.setText(s);
                    et_withdraw_money.setSelection(s.length());
                }
            }
        }
    }

    @Override
    public void applyWithdrawSuccess(ApplyWithdrawBean data) {
        // Returns early when isAlive() is false, so a late response does not open a new screen.
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, apply_withdraw_success);
        Intent intent = new Intent(mActivity, com.lorrotra.house.keeper.ui.activity.ApplyWithdrawSuccessAcitivity.class);
        // The result bean goes to the success screen under this key, and finish() removes this
        // form from the back stack.
        intent.putExtra("APPLY_WITHDRAW_BALANCE_KEY", data);
        startActivity(intent);
        finish();
    }

    @Override
    public void applyWithdrawFailed(int code, String errorMsg) {
        if (!isAlive()) return;
        dismissLoading();
        // The form stays open with the entered amount, so the user can correct it and resubmit.
        ToastUtil.showToastCenter(mActivity, errorMsg);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_withdraw_balance;
    }


}
