/*
 * Withdrawal screen that shows the bound bank card with all but the last four digits masked, its
 * branch and the balance. The withdraw button leads either to binding a card or to the
 * withdraw-amount screen. The card and the balance are requested again on every onResume, and each
 * success callback enables the button only if the other request's flag is also set, whichever
 * answers last. Branch changes go through a dialog and the presenter, and the typed text is kept
 * so it can be shown on success. The operatorType read from stored user JSON hides the actions
 * when no card is bound.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.model.withdraw.BalanceBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.presenter.BindBankPresenter;
import com.lorrotra.house.keeper.ui.dialog.ChangeBankBranchDialog;
import com.lorrotra.house.keeper.ui.view.BindBankView;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ToolbarView;

/**
 * 提现
 */
public class WithDrawActivity extends BaseActivity implements BindBankView {
    @BindView(R.id.tv_bank_number)
    TextView tv_bank_number;
    @BindView(R.id.tv_bank_type)
    TextView tv_bank_type;
    @BindView(R.id.tv_bank_branch)
    TextView tv_bank_branch;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @BindView(R.id.tv_withdraw)
    TextView tv_withdraw;
    @BindView(R.id.ll_bank_info)
    LinearLayout ll_bank_info;
    @BindView(R.id.tv_change_bank)
    TextView tv_change_bank;

    private BindBankPresenter mPresenter;
    /**
     * Latest bank-card response, possibly null. It decides where withdraw leads and is passed to
     * BankInfoActivity as BANK_INFO.
     */
    private BindBankBean data;
    /**
     * Text entered in the branch dialog, shown in tv_bank_branch once the update succeeds.
     */
    private String bankBranch;//银行支行
    /**
     * Taken from data only when a card number is present, so it stays 0 until then and is sent as
     * "0" in that case.
     */
    private int bankId;//银行ID
    /**
     * From the stored user info. A value of 2 with no card number hides the change and withdraw
     * buttons.
     */
    private int operatorType;
    /**
     * Last reported balance, passed as the BALANCE extra. It is 0.0 until a balance response with
     * data arrives.
     */
    private double balance;
    /**
     * The two flags let each success callback enable withdraw only when the other request has also
     * succeeded.
     */
    private boolean isRequestBankSuccess = false;
    private boolean isRequestBalanceSuccess = false;

    @BindString(R.string.bind_bank_card)
    String bind_bank_card;
    @BindString(R.string.change_success)
    String change_success;
    @BindString(R.string.no)
    String no;
    @BindString(R.string.records)
    String records;
    @BindString(R.string.i_want_to_withdraw)
    String i_want_to_withdraw;
    @BindString(R.string.i_want_withdraw)
    String i_want_withdraw;
    @BindString(R.string.please_id_auth)
    String please_id_auth;
    @BindString(R.string.save_onload)
    String save_onload;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {

        mToolbarView.setTitleText(i_want_to_withdraw);
        mToolbarView.setRightText(records);
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                startActivity(new Intent(mActivity, WithDrawRecordActivity.class));
            }
        });
        mPresenter = new BindBankPresenter(this);
        // If the stored JSON is empty, operatorType keeps its default of 0.
        String userInfo = SPreferenceUtil.getValue("USER_INFO_KEY", "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(userInfo)) {
            UserInfoBean infoBean = gson.fromJson(userInfo, UserInfoBean.class);
            if (infoBean != null) {
                operatorType = infoBean.getOperatorType();
            }
        }
    }

    @Override
    protected void loadData() {
        // Each callback calls dismissLoading, so the first response of either request closes this
        // dialog.
        showCustomDilog();
    }


    /**
     * Both requests run on every resume, so the screen refreshes after returning from binding or
     * changing a card.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getBankcard();
        mPresenter.getBalance();
    }


    @OnClick({R.id.rl_bank_branch, R.id.tv_withdraw, R.id.tv_change_bank})
    public void onClick(View view) {
        // One intent is shared by the cases and given its target class inside each case.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_withdraw:
                //提现

                if (MyApplication.userInfoBean == null) {
                    return;
                }
                // An authFlag of 0 means the user is not identity-verified, so they are sent to
                // UnAuthActivity instead.
                if (MyApplication.userInfoBean.getAuthFlag() == 0) {
                    ToastUtil.showToastCenter(mActivity, please_id_auth);
                    startActivity(new Intent(mActivity, UnAuthActivity.class));
                    return;
                }
                // With no data or an empty card number, the user is sent to bind a card. Otherwise
                // they go to the amount screen. BALANCE is attached in both cases.
                if (data == null) {
                    intent.setClass(mActivity, BindBankActivity.class);
                } else {
                    if (TextUtils.isEmpty(data.getBankcardNo())) {
                        intent.setClass(mActivity, BindBankActivity.class);
                    } else {
                        intent.setClass(mActivity, WithdrawBalanceAcitivity.class);
                    }
                }
                intent.putExtra("BALANCE", balance);
                startActivity(intent);

                break;
            case R.id.rl_bank_branch:
                //更换银行支行
                ChangeBankBranchDialog changeBankBranchDialog = new ChangeBankBranchDialog(mActivity);
                changeBankBranchDialog.showDialog();
                // The dialog is prefilled with the current branch when there is one.
                if (data != null && !TextUtils.isEmpty(data.getSubbranch())) {
                    changeBankBranchDialog.setContent(data.getSubbranch());
                }
                changeBankBranchDialog.setOnCommitClickListener(new ChangeBankBranchDialog.OnCommitClickListener() {
                    @Override
                    public void onCommitClick(String content) {
                        showCustomDilog(save_onload);
                        // bankBranch is saved before the request so updateBankBranchSuccess can
                        // display it.
                        bankBranch = content;
                        mPresenter.updateBankBranch(String.valueOf(bankId), content);
                    }
                });
                break;
            case R.id.tv_change_bank:
                //更换银行卡
                intent.setClass(mActivity, BankInfoActivity.class);
                // data may be null here if the card request has not succeeded.
                intent.putExtra("BANK_INFO", data);
                startActivity(intent);
                break;
        }
    }


    /**
     * 获取绑定银行卡信息成功
     */
    @Override
    public void getBindBankSuccess(BindBankBean data) {
        if (!isAlive()) return;
        isRequestBankSuccess = true;
        dismissLoading();
        // Replaces data even with null, which resets withdraw to the bind-card path.
        this.data = data;
        if (data != null && !TextUtils.isEmpty(data.getBankcardNo())) {
            ll_bank_info.setVisibility(View.VISIBLE);
            tv_withdraw.setText(i_want_withdraw);
            bankId = data.getBankId();
            tv_change_bank.setVisibility(View.VISIBLE);
        } else {
            ll_bank_info.setVisibility(View.GONE);
            tv_withdraw.setText(bind_bank_card);
            tv_change_bank.setVisibility(View.GONE);
        }
        // Withdraw is enabled only if the balance request's flag is also true.
        if (isRequestBalanceSuccess){
            tv_withdraw.setEnabled(true);
        }else {
            tv_withdraw.setEnabled(false);
        }
        if (data == null) return;


        String bankcardNo = data.getBankcardNo();

        if (!TextUtils.isEmpty(bankcardNo)) {
            // 只显示卡号后四位，其余用*代替
            int length = bankcardNo.length();
            if (length >= 4) {
                int temp = length - 4;
                StringBuffer asterisk = new StringBuffer();
                for (int i = 0; i < temp; i++) {
                    asterisk.append("*");
                }
                bankcardNo = asterisk.append(bankcardNo.substring(bankcardNo.length() - 4, bankcardNo.length())).toString();
            }
            tv_bank_number.setText(bankcardNo);
        } else {
            // With no card number and operatorType 2, both the change-card and withdraw buttons
            // are hidden.
            if (2 == operatorType) {
                tv_change_bank.setVisibility(View.GONE);
                tv_withdraw.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(data.getBankType())) {
            tv_bank_type.setText(data.getBankType());
        }

        if (!TextUtils.isEmpty(data.getSubbranch())) {
            tv_bank_branch.setText(data.getSubbranch());
        } else {
            tv_bank_branch.setText(no);
        }
    }

    /**
     * 获取绑定银行卡信息失败
     */
    @Override
    public void getBindBankFailed(int code, String message) {
        if (!isAlive()) return;
        // A failure clears this flag and disables withdraw until both requests succeed again.
        isRequestBankSuccess = false;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
        tv_withdraw.setEnabled(false);

    }


    /**
     * 获取余额成功
     *
     * @param data 余额
     */
    @Override
    public void getBalanceSuccess(BalanceBean data) {
        if (!isAlive()) return;
        isRequestBalanceSuccess = true;
        dismissLoading();
        // A null body still sets the flag but leaves the balance text and button state unchanged.
        if (data != null) {
            balance = data.getBalance();
            // Two decimals in the default locale, for example 12.5 shows as "12.50".
            tv_withdraw_money.setText(String.valueOf(String.format("%.2f", balance)));
            if (isRequestBankSuccess){
                tv_withdraw.setEnabled(true);
            }else {
                tv_withdraw.setEnabled(false);
            }
        }
    }

    /**
     * 获取余额失败
     */
    @Override
    public void getBalanceFailed(int code, String message) {
        if (!isAlive()) return;
        isRequestBalanceSuccess = false;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
        tv_withdraw.setEnabled(false);

    }


    /**
     * 更新银行支行信息成功
     */
    @Override
    public void updateBankBranchSuccess(String data) {
        if (!isAlive()) return;
        dismissLoading();
        // If the entered branch is empty, the old label stays, though the success toast is still
        // shown.
        if (!TextUtils.isEmpty(bankBranch)) {
            tv_bank_branch.setText(bankBranch);
        }
        ToastUtil.showToastCenter(mActivity, change_success);
    }

    /**
     * 更新银行支行信息失败
     */
    @Override
    public void updateBankBranchFailed(int code, String message) {
        // Only the loading dialog and a message are handled. The branch label keeps its previous
        // text.
        if (!isAlive()) return;
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
    }
}
