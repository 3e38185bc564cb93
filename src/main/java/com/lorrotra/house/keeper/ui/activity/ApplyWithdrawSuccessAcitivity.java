/*
 * Shows the result of a withdrawal request, with the bank name and the amount read from an
 * ApplyWithdrawBean passed in the intent. The commit button only closes the screen.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.withdraw.ApplyWithdrawBean;

public class ApplyWithdrawSuccessAcitivity extends BaseActivity {
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;

    @BindString(R.string.apply_withdraw)
    String apply_withdraw;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_apply_withdraw;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(apply_withdraw);
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra or a bean of another type leaves the layout's default texts; a wrong
            // type would fail the cast.
            ApplyWithdrawBean applyWithdrawBean = (ApplyWithdrawBean) intent.getSerializableExtra("APPLY_WITHDRAW_BALANCE_KEY");
            if (null != applyWithdrawBean) {
                // The bank name is set only when non-empty; otherwise the layout text stays.
                if (!TextUtils.isEmpty(applyWithdrawBean.getBankName())) {
                    tv_bank_name.setText(applyWithdrawBean.getBankName());
                }
                // The amount is shown as text with the 元 suffix appended.
                tv_withdraw_money.setText(applyWithdrawBean.getAmount() + "元");
            }
        }
    }

    @OnClick({R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
               // Commit only closes this screen.
               finish();
                break;
        }
    }
}
