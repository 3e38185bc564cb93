/*
 * Lets the user replace their bank card, with a layout chosen by operatorType from the stored user
 * info. For operatorType 2 it shows the business name and a bank picker row that opens
 * SelectBankActivity, and hides the phone row. For any other value it shows the real name, the
 * phone row and the card type found by looking up the number. A submit is validated, confirmed in
 * a CommonDialog and then sent through updBankcard; success opens WithDrawActivity and finishes.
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
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.view.BankView;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

import java.util.List;

public class ChangeBankActivity extends BaseActivity implements BankView {
    @BindView(R.id.tv_select_bank_type)
    TextView tv_select_bank_type;

    @BindView(R.id.ll_bank_type)
    LinearLayout ll_bank_type;
    @BindView(R.id.tv_bank_user)
    TextView tv_bank_user;
    @BindView(R.id.et_bank_number)
    EditText et_bank_number;
    @BindView(R.id.tv_bank_type)
    TextView tv_bank_type;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.iv_bank_info)
    ImageView iv_bank_info;
    @BindView(R.id.et_bank_branch)
    EditText et_bank_branch;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.line_view)
    View line_view;

    @BindView(R.id.rl_phone)
    LinearLayout rl_phone;
    @BindView(R.id.ll_select_bank)
    LinearLayout ll_select_bank;

    private BankPresenter mPresenter;

    @BindString(R.string.tv_commit)
    String tv_commit;
    @BindString(R.string.back)
    String back;

    @BindString(R.string.bank_card_failure)
    String bank_card_failure;
    @BindString(R.string.change_bank)
    String change_bank;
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

    @BindString(R.string.change_bank_success)
    String change_bank_success;
    @BindString(R.string.check_information)
    String check_information;

    @BindString(R.string.please_fill_bank_branch)
    String please_fill_bank_branch;

    /**
     * A picker result is taken only when the request code matches this one and the result code is
     * RESPONE_CODE. RESPONE_CODE is public, so other classes can use it as the result code.
     */
    private static final int REQUEST_CODE = 10000;
    public static final int RESPONE_CODE = 10001;

    @BindString(R.string.bind_onload)
    String bind_onload;

    /**
     * 银行类型值
     */
    private String bankValue = "";

    /**
     * Stays 0 when no user info is stored, which takes the non-2 paths: the phone is checked on
     * submit and clicks on the picker row do nothing.
     */
    private int operatorType;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_bank;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(change_bank);
        mToolbarView.setHiddenRightView();
        String userInfoString = SPreferenceUtil.getValue("USER_INFO_KEY", "");
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(userInfoString)) {
            UserInfoBean userInfoBean = gson.fromJson(userInfoString, UserInfoBean.class);
            if (userInfoBean != null) {
                operatorType = userInfoBean.getOperatorType();
                // For example, with operatorType 2: the phone row and line are hidden, the tip and
                // picker row are shown, and the name view gets getBusinessName.
                if (2 == operatorType) {
                    rl_phone.setVisibility(View.GONE);
                    tv_tips.setVisibility(View.VISIBLE);
                    line_view.setVisibility(View.GONE);
                    tv_bank_user.setText(userInfoBean.getBusinessName());
                    ll_select_bank.setVisibility(View.VISIBLE);
                    tv_bank_type.setVisibility(View.GONE);
                } else {
                    rl_phone.setVisibility(View.VISIBLE);
                    tv_tips.setVisibility(View.GONE);
                    line_view.setVisibility(View.VISIBLE);
                    tv_bank_user.setText(userInfoBean.getRealName());
                    ll_select_bank.setVisibility(View.GONE);
                    tv_bank_type.setVisibility(View.VISIBLE);
                }
            }
        }
        // Works the same for both types, clearing the type text and bankValue on blur; for type 2
        // the type view is hidden, so only bankValue matters.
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
        mPresenter = new BankPresenter(this);
    }

    @Override
    protected void loadData() {

    }

    /**
     * The picker row is clickable for every type, but the click handler acts only for operatorType
     * 2.
     */
    @OnClick({R.id.tv_commit, R.id.iv_bank_info, R.id.ll_select_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bank_info:
                new BindBankTipsDialog(mActivity).showDialog();
                break;
            case R.id.tv_commit:
                // Name, card number and branch are checked first, in that order, and the first
                // failure ends the click.
                if (!checkUserName()) {
                    return;
                }
                if (!checkBankNumber()) {
                    return;
                }
                if (!checkBankBranch()) {
                    return;
                }
                // An enterprise card (operatorType 2) has no phone row, so no phone is checked.
                if (2 != operatorType && !checkPhoneNumber()) {
                    return;
                }
                // Nothing is sent until the confirm button is pressed. The dialog cannot be closed
                // by back or by a tap outside it.
                CommonDialog commonDialog = new CommonDialog(mActivity);//获取自定义Dialog实例
                commonDialog.showDialog();
                commonDialog.setTitle(bank_card_failure);

                commonDialog.setLeftText(back);
                commonDialog.setRightText(tv_commit);
                commonDialog.setCancelable(false);
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        String bankNumber = et_bank_number.getText().toString().trim();
                        // The phone is read for every type; for operatorType 2 its row is hidden,
                        // so the field's current text, often empty, is sent.
                        String phoneNumber = et_phone_number.getText().toString().trim();
                        String bank_branch = et_bank_branch.getText().toString();
                        showCustomDilog(bind_onload);
                        // operatorType goes with the request, together with bankValue, which comes
                        // from the picker or from the lookup.
                        mPresenter.updBankcard(operatorType, bankNumber, bank_branch, bankValue, phoneNumber);
                    }
                });
                break;
            case R.id.ll_select_bank:
                if (2 == operatorType) {
                    // The result comes back in onActivityResult, matched by REQUEST_CODE.
                    startActivityForResult(new Intent(mActivity, SelectBankActivity.class), REQUEST_CODE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检测姓名
     */
    private boolean checkUserName() {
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

    }

    @Override
    public void bindBankCardFailed(int error, String msg) {

    }

    @Override
    public void getBankCardByNumberSuccess(BankTypeBean loginBean) {
        // The card type from the number lookup is shown and kept in bankValue; the guard and the
        // null check work as they do in the bind screen.
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        if (loginBean == null) {
            return;
        }
        tv_bank_type.setText(loginBean.getName());
        bankValue = loginBean.getValue();
    }

    @Override
    public void getBankCardByNumberFailed(int error, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // A failed lookup leaves bankValue empty, since the focus listener cleared it before the
        // request.
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void updBankcardSuccess(String loginBean) {
        // Skips view and dialog work once the screen is no longer alive.
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // The returned string is not used; a local success message is shown instead.
        ToastUtil.showLong(mActivity, change_bank_success);
        startActivity(new Intent(mActivity, WithDrawActivity.class));
        finish();
    }

    @Override
    public void updBankcardFailed(int error, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // The message from the presenter is shown as it is, and the user stays on this screen.
        ToastUtil.showLong(mActivity, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, other result codes or without data are ignored, so the
        // current bank choice stays.
        if (requestCode == REQUEST_CODE && resultCode == RESPONE_CODE && data != null) {
            BankTypeBean bankTypeBean = (BankTypeBean) data.getSerializableExtra("");
            bankValue = bankTypeBean.getValue();
            tv_select_bank_type.setText(bankTypeBean.getName());
            // The label's color is changed once a bank is chosen, so the picked name looks
            // different from the initial text.
            tv_select_bank_type.setTextColor(mActivity.getResources().getColor(R.color.light_black));
        }
    }
}
