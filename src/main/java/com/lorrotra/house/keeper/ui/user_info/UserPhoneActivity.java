/*
 * Shows the current phone number, masked by StringUtil.hiddenPhone, which it reads from the
 * PHONE_KEY intent extra. The modify button opens UserModifyPhoneActivity, passing the unmasked
 * number under the same key. UserPhoneActivity_ViewBinding wires the text view and the button.
 */
package com.lorrotra.house.keeper.ui.user_info;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.StringUtil;

public class UserPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;

    /**
     * Holds the raw number read in loadData; btnModify forwards this value, not the masked text.
     */
    private String phoneNumber;

    /**
     * 点击跳转手机号修改页面
     */
    @OnClick(R.id.btn_modify)
    void btnModify(){
        // The modify screen is started normally rather than for a result, so this screen's number
        // text is not refreshed afterwards.
        Intent intent = new Intent(mActivity,UserModifyPhoneActivity.class);
        intent.putExtra("PHONE_KEY",phoneNumber);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText("手机号");
        mToolbarView.setHiddenRightView();
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // Null when the extra is absent; that value goes both to hiddenPhone and to the next
        // screen's extra.
        phoneNumber = intent.getStringExtra("PHONE_KEY");
        String phone = StringUtil.hiddenPhone(phoneNumber);
        tvPhoneNumber.setText(phone);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_user_phone;
    }
}
