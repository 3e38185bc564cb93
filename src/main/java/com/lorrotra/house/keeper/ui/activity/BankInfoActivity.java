/*
 * Displays the bound bank card passed in the BANK_INFO extra, with the card number masked, and the
 * holder name taken from the user info cached in shared preferences. initView reads the extra,
 * loadData renders it, and the next button moves on to ChangeBankActivity. When the extra is
 * absent, nothing is shown beyond the layout's defaults.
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
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.main.UserInfoBean;
import com.lorrotra.house.keeper.model.withdraw.BindBankBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.StringUtil;

public class BankInfoActivity extends BaseActivity {

    @BindString(R.string.change_bank)
    String change_bank;

    //姓名
    @BindView(R.id.tv_bank_user)
    TextView tv_bank_user;
    //银行卡号
    @BindView(R.id.tv_bank_number)
    TextView tv_bank_number;
    //银行
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    //支行
    @BindView(R.id.tv_bank_branch)
    TextView tv_bank_branch;
    @BindView(R.id.rl_phone)
    LinearLayout rl_phone;
    //手机号
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;

    /**
     * Null when the activity was started without BANK_INFO; updateUi returns early in that case.
     */
    private BindBankBean data;
    private UserInfoBean userInfoBean;
    private int operatorType;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bank_info;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(change_bank);
        Intent intent = getIntent();
        if (intent != null) {
            data = (BindBankBean) intent.getSerializableExtra("BANK_INFO");
        }
    }

    @Override
    protected void loadData() {
        updateUi();
    }

    private void updateUi() {
        if (data == null) {
            return;
        }
        String cardNo = data.getBankcardNo();
        if (!TextUtils.isEmpty(cardNo)) {
            int count = cardNo.length();
            // Every character but the last four becomes an asterisk: "12345678" has length 8, so 4
            // stars are added and the result is "****5678". A number of exactly four characters
            // gets no stars, and one shorter than four is shown in full.
            if (count >= 4) {
                int replaceCount = count - 4;
                StringBuffer cardNoBuilder = new StringBuffer();
                for (int i = 0; i < replaceCount; i++) {
                    cardNoBuilder.append("*");
                }
                cardNoBuilder.append(cardNo.substring(cardNo.length() - 4, cardNo.length()));
                cardNo = cardNoBuilder.toString();
            }
            tv_bank_number.setText(cardNo);
        }
        tv_bank.setText(data.getBankType());
        tv_bank_branch.setText(data.getSubbranch());
        tv_phone_number.setText(StringUtil.hiddenPhone(data.getPhone()));

        // The holder name comes from the cached user JSON, not from the bank bean; if nothing is
        // cached, the name and the phone row keep their layout state.
        String userInfo = SPreferenceUtil.getValue("USER_INFO_KEY", "");

        Gson gson = new Gson();
        if (!TextUtils.isEmpty(userInfo)) {
            userInfoBean = gson.fromJson(userInfo, UserInfoBean.class);
            if (userInfoBean != null) {
                operatorType = userInfoBean.getOperatorType();
                // Operator type 2 shows the business name and hides the phone row; every other
                // type shows the real name with the phone row visible.
                if (2 == operatorType) {
                    rl_phone.setVisibility(View.GONE);
                    tv_bank_user.setText(userInfoBean.getBusinessName());
                } else {
                    rl_phone.setVisibility(View.VISIBLE);
                    tv_bank_user.setText(userInfoBean.getRealName());
                }

            }
        }
    }

    @OnClick(R.id.tv_next)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            //下一步
            Intent intent = new Intent(mActivity, ChangeBankActivity.class);
            startActivity(intent);
        }
    }
}
