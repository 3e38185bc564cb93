/*
 * Shows, and when needed creates, a long-term door password for one smart guard, using ZghlMClient
 * as the local source of the current password and two presenters for server calls. initView reads
 * the guard's ids, floor text and flags from the intent and creates both presenters with this
 * activity as their callback view. loadData either uploads a changed local password or asks the
 * server for the stored one, while tapping the generate button uploads a fresh password. A
 * successful call with a non-null bean ends in updatePassword, which shows the password, locks the
 * button and caches the value for the next comparison.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.fenlanor.mclient.client.ZghlMClient;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.guard.SmartGuardPasswordDetailBean;
import com.lorrotra.house.keeper.presenter.SmartGuardPasswordDetailPresenter;
import com.lorrotra.house.keeper.presenter.UploadSmartGuardPermissionsPresenter;
import com.lorrotra.house.keeper.ui.view.SmartGuardPasswordDetailView;
import com.lorrotra.house.keeper.ui.view.UploadSmartGuardPermissionsView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.StringUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;

public class BigSmartGuardLongPasswordActivity extends BaseActivity implements SmartGuardPasswordDetailView, UploadSmartGuardPermissionsView {

    @BindString(R.string.long_password)
    String long_password;
    @BindString(R.string.attention_two)
    String attention_two;
    //地址
    @BindView(R.id.tv_address)
    TextView tv_address;
    //立即生成
    @BindView(R.id.tv_click_generate)
    TextView tv_click_generate;
    @BindView(R.id.ll_attention)
    LinearLayout ll_attention;
    @BindView(R.id.tv_period_validity)
    TextView tv_period_validity;
    @BindString(R.string.password_generation)
    String password_generation;
    @BindString(R.string.generate_failed)
    String generate_failed;
    @BindString(R.string.generate_success)
    String generate_success;

    /**
     * These ids default to 0 when the intent lacks them; loadData treats a zero manage id as
     * nothing to fetch.
     */
    private int smartGuardId;
    private String smartGuardFloor;
    private int smartGuardManageId;
    private boolean isSetSmartGuardPwd;
    private int buildId;

    private SmartGuardPasswordDetailPresenter mGPPresenter;
    private UploadSmartGuardPermissionsPresenter uPresenter;
    /**
     * Last password read from ZghlMClient, set by both loadData and generatePassword.
     */
    private String pwd;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_big_smart_guard_long_password;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(long_password);

        Intent intent = getIntent();
        if (intent != null) {
            smartGuardId = intent.getIntExtra("SMART_GUARD_ID", 0);
            smartGuardFloor = intent.getStringExtra("SMART_GUARD_FLOOR");
            smartGuardManageId = intent.getIntExtra("SMART_GUARD_MANAGE_ID", 0);
            isSetSmartGuardPwd = intent.getBooleanExtra("IS_SET_SMART_GUARD_PWD", false);
            buildId = intent.getIntExtra("BUILD_ID", 0);
            tv_address.setText(smartGuardFloor);
        }
        mGPPresenter = new SmartGuardPasswordDetailPresenter(this);
        uPresenter = new UploadSmartGuardPermissionsPresenter(this);
    }

    @Override
    protected void loadData() {
        // In either early return no request is made, leaving the generate button as the only path.
        if (isSetSmartGuardPwd) {
            //设置过
            return;
        }
        if (smartGuardManageId == 0) {
            return;
        }
        pwd = ZghlMClient.getInstance().getDoorPassword();
        String lcalPwd = SPreferenceUtil.getValue("SMART_GUARD_LONG_PWD_KEY", "");
        // The new password is uploaded only when both the client's password and the cached one
        // exist and differ, with an end time from StringUtil.getLastMonthDay, and the method
        // returns without a detail request. For example, a cached "1111" and a client "2222" take
        // this path, while equal values, or either one empty, fall through to fetching the stored
        // password.
        if (!TextUtils.isEmpty(lcalPwd) && !TextUtils.isEmpty(pwd)) {
            if (!pwd.equals(lcalPwd)) {
                String startTime = DateUtil.getCurrDateTime();
                String endTime = StringUtil.getLastMonthDay();
                String name = "";
                uPresenter.uploadPermissions(buildId,smartGuardId,0,pwd,startTime,endTime,name);
                return;
            }
        }

        // The loading dialog shown here is closed by either detail callback.
        showCustomDilog();
        mGPPresenter.getSmartGuardPasswordDetail(smartGuardManageId, 0);
    }

    @OnClick(R.id.tv_click_generate)
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_click_generate) {
            //生成密码
            generatePassword();
        }
    }

    private void generatePassword() {
        showAnimationDilog(password_generation);

        pwd = ZghlMClient.getInstance().getDoorPassword();
        // An empty password from the client fails at once with the failure image, without
        // contacting the server.
        if (TextUtils.isEmpty(pwd)) {
            showImageType(3, generate_failed);
            return;
        }
        String startTime = DateUtil.getCurrDateTime();
        // Unlike the upload in loadData, this end time comes from the client's own password end
        // date.
        String entTime = ZghlMClient.getInstance().getDoorPasswordEndDate();
        String name = "";
        uPresenter.uploadPermissions(buildId, smartGuardId, 0, pwd, startTime, entTime, name);
    }

    /**
     * Turns the button into a read-only display of the password and disables it, so the same
     * screen cannot start a second generation.
     */
    private void updatePassword(SmartGuardPasswordDetailBean bean) {

        tv_click_generate.setTextColor(mActivity.getResources().getColor(R.color.light_black));
        tv_click_generate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimensionPixelSize(R.dimen.text_size_36));
        tv_click_generate.setBackgroundResource(R.drawable.shape_password_selected_bg);
        tv_click_generate.setText(bean.getPwd());

        ll_attention.setVisibility(View.VISIBLE);
        tv_period_validity.setText(attention_two + StringUtil.getLastMonthDay());
        tv_click_generate.setEnabled(false);

        // The cached value is what loadData compares against the client's password on the next
        // visit.
        SPreferenceUtil.setValue("SMART_GUARD_LONG_PWD_KEY", bean.getPwd());
    }


    /////--------------------服务端接口---------------------//

    @Override
    public void getSmartGuardPasswordDetailSuccess(SmartGuardPasswordDetailBean bean) {
        // Callbacks arriving after the activity is gone are ignored, so no view is touched.
        if (!isAlive()) {
            return;
        }
        // A null bean closes the loading dialog and skips the update.
        dismissLoading();
        if (bean != null) {
            updatePassword(bean);
        }
    }

    @Override
    public void getSmartGuardPasswordDetailFailed(int code, String errorMsg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, errorMsg);
    }

    @Override
    public void uploadPermissionsSuccess(SmartGuardPasswordDetailBean bean) {
        if (!isAlive()) {
            return;
        }
        if (bean != null) {
            // showImageType is called with 2 for the success message here and with 3 for the
            // failure messages in this class.
            showImageType(2, generate_success);
            updatePassword(bean);
        }
    }

    @Override
    public void uploadPermissionsFailed(int code, String errorMsg) {
        if (!isAlive()) {
            return;
        }
        showImageType(3, generate_failed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animation dialog opened by generatePassword is closed here so it does not outlive
        // the activity.
        dismissAnimationDialog();
    }
}
