/*
 * Shows one tenant's account, identity and rental details for a given phone and contract, and lets
 * the user dial that phone. Both keys come from the launching intent. Each onResume starts a
 * refresh whose listener asks the presenter for the data, and the presenter answers through
 * getUserInfoSuccess or getUserInfoFailed. On success, updateUI fills the fields. For each of two
 * sections, a flag on the bean picks between the filled block and a placeholder text.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.tenants.TenantsInfoDetailBean;
import com.lorrotra.house.keeper.presenter.TenantsInfoDetailPresenter;
import com.lorrotra.house.keeper.ui.view.TenantsInfoDetailView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

/**
 * Function: 租户信息详情
 */

public class TenantsInfoDetailActivity extends BaseActivity implements TenantsInfoDetailView{
    @BindView(R.id.refreshView) SmartRefreshLayout mRefreshView;

    // 账户信息
    @BindView(R.id.tv_account) TextView tv_account;
    @BindView(R.id.tv_identity) TextView tv_identity;
    @BindView(R.id.tv_check_in_time) TextView tv_check_in_time;

    // 身份信息
    @BindView(R.id.ll_auth_info) LinearLayout ll_auth_info;
    @BindView(R.id.tv_auth_info) TextView tv_auth_info;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_sex) TextView tv_sex;
    @BindView(R.id.tv_national) TextView tv_national;
    @BindView(R.id.tv_born) TextView tv_born;
    @BindView(R.id.tv_identity_number) TextView tv_identity_number;
    @BindView(R.id.tv_tenants_address) TextView tv_tenants_address;
    @BindView(R.id.tv_valid_term) TextView tv_valid_term;

    // 租户信息
    @BindView(R.id.ll_identity_info) LinearLayout ll_identity_info;
    @BindView(R.id.tv_identity_info) TextView tv_identity_info;
    @BindView(R.id.tv_rent_for) TextView tv_rent_for;
    @BindView(R.id.tv_education_level) TextView tv_education_level;
    @BindView(R.id.tv_marriage_status) TextView tv_marriage_status;
    @BindView(R.id.tv_engaged_professional) TextView tv_engaged_professional;
    @BindView(R.id.tv_income) TextView tv_income;
    @BindView(R.id.tv_social_security_situation) TextView tv_social_security_situation;
    @BindView(R.id.tv_service_space) TextView tv_service_space;

    private TenantsInfoDetailPresenter mPresenter;

    @BindString(R.string.tenants_detail)
    String tenants_detail;

    /**
     * Both are set from the intent in initView and reused for every request and for the dial
     * action. Each is null when its extra is absent.
     */
    private String phone, contractId;

    @Override protected int getContentViewId() {
        return R.layout.activitytenants_info_detail;
    }

    @Override protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(tenants_detail);

        Intent intent = this.getIntent();
        if (intent != null) {
            phone = intent.getStringExtra("PHONE_NUMBER");
            contractId = intent.getStringExtra("CONTRACT_ID");
        }

        // mPresenter is read when a refresh fires and is assigned at the end of initView, so no
        // refresh may start before then.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getUserInfo(phone, contractId);
            }
        });

        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);

        mPresenter = new TenantsInfoDetailPresenter(this);
    }

    /**
     * Left empty because loading is driven from onResume instead, so the data is fetched again
     * each time the screen comes back into view.
     */
    @Override protected void loadData() {

    }

    @Override protected void onResume() {
        super.onResume();
        mRefreshView.autoRefresh();
    }

    @OnClick({R.id.ll_contact_tenant})
    public void onClick(View v) {
        switch (v.getId()) {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call,
            // so no call permission is needed.
            case R.id.ll_contact_tenant://联系租户
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                break;
        }
    }

    /************* 网络请求 **************/
    @Override public void getUserInfoSuccess(TenantsInfoDetailBean tenantsInfoDetailBean) {
        // A null bean is ignored, as is any answer that arrives after the activity is gone.
        if (!isAlive() || tenantsInfoDetailBean == null) {
            return;
        }

        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();

        updateUI(tenantsInfoDetailBean);
    }

    private void updateUI(TenantsInfoDetailBean bean) {
        // 账户信息
        tv_account.setText(bean.getPhone());
        tv_identity.setText(bean.getType());
        tv_check_in_time.setText(bean.getCreateTime());

        // 身份信息
        if (1 == bean.getAuthFlag()) {
            ll_auth_info.setVisibility(View.VISIBLE);
            tv_auth_info.setVisibility(View.GONE);

            tv_name.setText(bean.getRealName());
            // sex 1 shows 男, and any other value shows 女.
            String sex = 1 == bean.getSex() ? "男" : "女";
            tv_sex.setText(sex);
            tv_national.setText(bean.getNation());
            tv_born.setText(bean.getBirthday());
            tv_identity_number.setText(bean.getIdentityCard());
            tv_tenants_address.setText(bean.getAddress());
            // Begin and end are joined by a hyphen: for example, begin X and end Y give X-Y.
            tv_valid_term.setText(bean.getCardValidBegin() + "-" + bean.getCardValidEnd());
        } else {
            ll_auth_info.setVisibility(View.GONE);
            tv_auth_info.setVisibility(View.VISIBLE);
        }

        // 租户信息
        if (1 == bean.getInfoFlag()) {
            tv_identity_info.setVisibility(View.GONE);
            ll_identity_info.setVisibility(View.VISIBLE);
            // 租赁原因
            tv_rent_for.setText(bean.getCause());
            // 文化程度
            tv_education_level.setText(bean.getEducation());
            // 婚姻状况
            tv_marriage_status.setText(bean.getMarriage());
            // 从事职业
            tv_engaged_professional.setText(bean.getOccupation());
            // 年收入
            tv_income.setText(bean.getIncome());
            // 社保情况
            tv_social_security_situation.setText(bean.getSocial());
            // 服务空间位置
            tv_service_space.setText(bean.getService());
        } else {
            tv_identity_info.setVisibility(View.VISIBLE);
            ll_identity_info.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the refresh and shows the server message. The fields keep whatever the last successful
     * load put in them.
     */
    @Override public void getUserInfoFailed(int code, String message) {
        if (!isAlive())
            return;

        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();

        ToastUtil.showToastCenter(mActivity, message);

    }
}
