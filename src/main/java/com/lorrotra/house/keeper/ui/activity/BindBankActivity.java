/*
 * Collects a bank card number, branch and phone number and sends a bind request through
 * BankPresenter. The results come back to the BankView callbacks of this activity. The account
 * holder name is read from user info JSON that was stored in preferences under "USER_INFO_KEY".
 * When the card number field loses focus, the card type is looked up, shown and kept in bankValue,
 * which the bind request then sends. A successful bind opens WithDrawActivity and finishes this
 * screen.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.bank.BankTypeBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.presenter.BankPresenter;
import com.lorrotra.house.keeper.ui.dialog.BindBankTipsDialog;
import com.lorrotra.house.keeper.ui.view.BankView;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

import java.util.List;

/**
 * 绑定银行卡界面
 */
public class BindBankActivity extends BaseActivity implements BankView {
    /**
     * The generated BindBankActivity_ViewBinding fills these view fields and sets them back to
     * null in its unbind.
     */
    @BindView(R.id.tv_bank_user)
    TextView tv_bank_user;
    @BindView(R.id.et_bank_number)
    EditText et_bank_number;
    @BindView(R.id.tv_bank_type)
    TextView tv_bank_type;
    @BindView(R.id.et_bank_branch)
    EditText et_bank_branch;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.ll_bank_type)
    LinearLayout ll_bank_type;

    @BindView(R.id.iv_bank_info)
    ImageView iv_bank_info;

    /**
     * Created at the end of initView; the focus listener reads it only later, when focus is lost,
     * so it is set by then.
     */
    private BankPresenter mPresenter;

    @BindString(R.string.bind_bank_card)
    String bindBankCard;
    @BindString(R.string.please_input_phone_number)
    String phoneNumberInfo;
    @BindString(R.string.please_input_correct_phone_number)
    String correctPhoneNumber;
    @BindString(R.string.please_input_correct_bank_card_number)
    String correctBankCardNumber;
    @BindString(R.string.bank_user_name)
    String bank_user_name;
    @BindString(R.string.select_bank_type)
    String select_bank_type;

    @BindString(R.string.bind_success)
    String bind_success;

    @BindString(R.string.check_information)
    String check_information;
    @BindString(R.string.please_fill_bank_branch)
    String please_fill_bank_branch;

    @BindString(R.string.bind_onload)
    String bind_onload;


    /**
     * 银行类型值
     */
    private String bankValue = "";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(bindBankCard);
        mToolbarView.setHiddenRightView();
        // Only the name is taken from the stored user info. With no stored JSON the name view
        // stays empty, and checkUserName then blocks every submission.
        String userInfoString = SPreferenceUtil.getValue("USER_INFO_KEY", "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(userInfoString)) {
            UserInfoBean userInfoBean = gson.fromJson(userInfoString, UserInfoBean.class);
            if (userInfoBean != null) {
                tv_bank_user.setText(userInfoBean.getRealName());
            }
        }
        // On blur the old type is cleared first, so a type found for an earlier number cannot go
        // out with a new one. A lookup is made only when the number passes StringUtil.isBankCard.
        et_bank_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    tv_bank_type.setText("");
                    bankValue = "";
                    String number = et_bank_number.getText().toString();
                    if (StringUtil.isBankCard(number)) {
                        mPresenter.getBankCardByNumber(number);
                    }
                }
            }
        });
        // The presenter gets this activity as its BankView, so every result arrives in the
        // callbacks below.
        mPresenter = new BankPresenter(this);
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.tv_bind, R.id.iv_bank_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // Checks run in the order name, card number, branch, phone; the first failure
                // shows its toast and ends the click, so no request is sent.
                if (!checkUserName()) {
                    return;
                }
                if (!checkBankNumber()) {
                    return;
                }
                if (!checkBankBranch()) {
                    return;
                }
                if (!checkPhoneNumber()) {
                    return;
                }
                // Card number and phone are trimmed; the branch is sent untrimmed, even though
                // checkBankBranch trims it before checking.
                String bankNumber = et_bank_number.getText().toString().trim();
                String phoneNumber = et_phone_number.getText().toString().trim();
                String bank_branch = et_bank_branch.getText().toString();
                // The bind callbacks close this loading dialog, and on success they also leave the
                // screen.
                showCustomDilog(bind_onload);
                mPresenter.bindBankcard(bankValue, bankNumber, phoneNumber, bank_branch);
                break;
            case R.id.iv_bank_info:
                new BindBankTipsDialog(mActivity).showDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 检测姓名
     */
    private boolean checkUserName() {
        // The name comes from stored user info, not from typing, so this fails only when that info
        // had no name.
        String userName = tv_bank_user.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showToastCenter(mActivity, bank_user_name);
            return false;
        }
        return true;
    }

    /**
     * 检测电话号码
     */
    private boolean checkPhoneNumber() {
        String phoneNumber = et_phone_number.getText().toString().trim();
        // An empty field and a number rejected by RegexUtils.checkMobile show the same
        // check_information toast.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil.showToastCenter(this, check_information);
            return false;
        }
        if (!RegexUtils.checkMobile(phoneNumber)) {
            ToastUtil.showToastCenter(this, check_information);
            return false;
        }
        return true;
    }

    /**
     * 检测银行卡号
     */
    public boolean checkBankNumber() {
        // Uses the same StringUtil.isBankCard test as the focus listener, so a number that passes
        // here was also eligible for the type lookup.
        String bankCard = et_bank_number.getText().toString().trim();
        if (!StringUtil.isBankCard(bankCard)) {
            ToastUtil.showToastCenter(mActivity, check_information);
            return false;
        }
        return true;
    }

    /**
     * 检测开户支行
     */
    public boolean checkBankBranch() {
        String bankBranch = et_bank_branch.getText().toString().trim();
        if (StringUtil.isBankCard(bankBranch)) {
            ToastUtil.showToastCenter(mActivity, please_fill_bank_branch);
            return false;
        }
        return true;
    }


    @Override
    public void getBankTypeListFailed(int error, String msg) {

    }

    @Override
    public void getBankTypeListSuccess(List<BankTypeBean> banklist) {

    }

    @Override
    public void bindBankCardSuccess(BindBankBean loginBean) {
        // The callback can come back after the screen is gone; when isAlive is false, it returns
        // before touching any view or dialog.
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // A null result only closes the loading dialog; no toast is shown and the user stays on
        // this screen.
        if (loginBean == null) {
            return;
        }
        ToastUtil.showLong(mActivity, bind_success);
        // The withdraw screen opens before finish, so this screen is replaced rather than left in
        // the back stack.
        startActivity(new Intent(mActivity, WithDrawActivity.class));
        finish();
    }

    @Override
    public void bindBankCardFailed(int error, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // The message text from the presenter is shown as it is, in place of a local string.
        ToastUtil.showLong(mActivity, msg);
    }

    @Override
    public void getBankCardByNumberSuccess(BankTypeBean loginBean) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        if (loginBean == null) {
            return;
        }
        // The name goes on screen, and the value is what bindBankcard will send as bankValue.
        tv_bank_type.setText(loginBean.getName());
        bankValue = loginBean.getValue();
    }

    @Override
    public void getBankCardByNumberFailed(int error, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // A failed lookup leaves the type and bankValue empty, since the focus listener cleared
        // them before the request.
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void updBankcardSuccess(String loginBean) {

    }

    @Override
    public void updBankcardFailed(int error, String msg) {

    }
}
