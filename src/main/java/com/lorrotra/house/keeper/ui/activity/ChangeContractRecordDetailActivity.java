/*
 * Shows one contract change history record as a read-only detail screen, with tenant, rent, lease,
 * signing and fee rows. initView reads the record id from the intent and ties pull-to-refresh to
 * the presenter, and loadData starts that refresh. The presenter answers through
 * getContractHistoryInfoSuccess or getContractHistoryInfoFailed. A successful bean is kept in
 * data, and updateData turns it into text, row visibility and one ExpandableView per fee. Later
 * taps and failed refreshes read that same data field to decide whether the record needed for
 * navigation exists and whether to show the empty view.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractHistoryInfoBean;
import com.lorrotra.house.keeper.presenter.ContractHistoryInfoPresenter;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog3;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.ContractHistoryInfoView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ExpandableView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.List;

/**
 * 合同变更记录详情
 */

public class ChangeContractRecordDetailActivity extends BaseActivity implements ContractHistoryInfoView {

    @BindView(R.id.ll_name)
    LinearLayout ll_name;//姓名
    @BindView(R.id.line_view_name)
    View line_view_name;//分隔线
    @BindView(R.id.ll_phone_number)
    LinearLayout ll_phone_number;//手机号码
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;//性别
    @BindView(R.id.line_view)
    View line_view;//分隔线
    @BindView(R.id.ll_id_card_number)
    LinearLayout ll_id_card_number;//身份证号码
    @BindView(R.id.line_id_card_number)
    View line_id_card_number;//分隔线
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;//姓名
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;//手机号码
    @BindView(R.id.tv_sex)
    TextView tv_sex;//性别
    @BindView(R.id.tv_id_card_number)
    TextView tv_id_card_number;//身份证号码
    @BindView(R.id.tv_house_address)
    TextView tv_house_address;//地址
    @BindView(R.id.tv_deposit_payment)
    TextView tv_deposit_payment;//押金
    @BindView(R.id.tv_note)
    TextView tv_note;//备注
    @BindView(R.id.tv_rent)
    TextView tv_rent;//房租
    @BindView(R.id.tv_free_rent_start_time)
    TextView tv_free_rent_start_time;//免租期
    @BindView(R.id.tv_free_rent_end_time)
    TextView tv_free_rent_end_time;//免租期
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;//房东承担押金
    @BindView(R.id.tv_house_lease_start_time)
    TextView tv_house_lease_start_time;//房屋租期
    @BindView(R.id.tv_house_lease_end_time)
    TextView tv_house_lease_end_time;//房屋租期
    @BindView(R.id.tv_rental_date)
    TextView tv_rental_date;//每月租金收取日
    @BindView(R.id.tv_received_the_rent)
    TextView tv_received_the_rent;//已收租金
    @BindView(R.id.tv_build_name)
    TextView tv_build_name;//楼盘名
    @BindView(R.id.tv_received_the_rent_start_time)
    TextView tv_received_the_rent_start_time;//租金收取时间
    @BindView(R.id.tv_received_the_rent_end_time)
    TextView tv_received_the_rent_end_time;//租金收取时间
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    @BindView(R.id.tv_signed_info)
    TextView tv_signed_info;//已签约信息\未签约提示信息
    @BindView(R.id.tv_contract_number)
    TextView tv_contract_number;//合同编号
    @BindView(R.id.tv_sign_user_name)
    TextView tv_sign_user_name;//签约人
    @BindView(R.id.tv_sign_lessee_user_name)
    TextView tv_sign_lessee_user_name;//租客签约人
    @BindView(R.id.tv_sign_time)
    TextView tv_sign_time;//签约时间
    @BindView(R.id.tv_sign_lessee_time)
    TextView tv_sign_lessee_time;// 租客签约时间
    @BindView(R.id.rl_received_rent)
    RelativeLayout rl_received_rent;//已收租金
    @BindView(R.id.rl_received_time)
    RelativeLayout rl_received_time;//已收租金的时间
    @BindView(R.id.refreshView)
    SmartRefreshLayout mRefreshView;
    @BindView(R.id.tv_subsidiary)
    TextView tv_subsidiary;//配套
    @BindView(R.id.ll_subsidiary)
    LinearLayout ll_subsidiary;
    @BindView(R.id.ll_contract_number)
    LinearLayout ll_contract_number;//合同编号
    @BindView(R.id.ll_sign_user_name)
    LinearLayout ll_sign_user_name;//签约人
    @BindView(R.id.ll_tenant_info)
    LinearLayout ll_tenant_info;//租客签约信息
    @BindView(R.id.view_contract_number)
    View view_contract_number;// 合同编号的下划线
    @BindView(R.id.view_sign_time)
    View view_sign_time;
    @BindView(R.id.tv_tenant_info_tips)
    TextView tv_tenant_info_tips;// 租客信息提示
    @BindView(R.id.ll_free_rent_time)
    LinearLayout ll_free_rent_time;// 免租期
    @BindString(R.string.contract_info)
    String contract_info;// 合同信息
    @BindString(R.string.zero)
    String zero;
    @BindString(R.string.one)
    String one;
    @BindString(R.string.two)
    String two;
    @BindString(R.string.three)
    String three;
    @BindString(R.string.custom)
    String custom;
    @BindString(R.string.tenant_not_signed)
    String tenant_not_signed;// 租客未签约
    @BindString(R.string.improt_contract)
    String improt_contract;// 导入合同
    @BindString(R.string.online_contract)
    String online_contract;// 线上合同
    @BindString(R.string.continue_contract)
    String continue_contract;// 续约合同
    @BindString(R.string.i_know)
    String i_know;// 我知道了
    @BindString(R.string.charge_during_lease_term)
    String charge_during_lease_term;// 租期收费
    @BindString(R.string.rent_tips)
    String rent_tips;// 租金提示
    @BindString(R.string.rent_money_tips)
    String rent_money_tips;//门店提示
    @BindString(R.string.tips)
    String tips;// 提示
    @BindString(R.string.tenant_no_auth)
    String tenant_no_auth;// 租客未进行实名认证
    @BindString(R.string.tenant_info_tips)
    String tenant_info_tips;// 租客签约信息提示
    /**
     * Created in initView with this activity as its view, so its results come back through the two
     * ContractHistoryInfoView callbacks below.
     */
    private ContractHistoryInfoPresenter mPresenter;

    /**
     * Record id sent with every request; it stays 0 when the intent or its CONTRACT_ID extra is
     * missing.
     */
    private int historyId;
    /**
     * Last bean that loaded successfully. It is null until the first success and keeps the old
     * record when a later refresh fails or returns null.
     */
    private ContractHistoryInfoBean data;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_change_contract_record_detail;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(contract_info);
        mToolbarView.setHiddenRightView();
        // The presenter must exist before the refresh listener below can fire, because the
        // listener calls it directly.
        mPresenter = new ContractHistoryInfoPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 0, and that id is still requested.
            historyId = intent.getIntExtra("CONTRACT_ID", 0);
        }
        // The only place the request is sent. The first load, pull-down and the empty-view retry
        // all reach it through autoRefresh.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.getContractChangeHistoryInfo(historyId);
            }
        });
        // Only pull-down is used, since the record is a single item with no paging.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
    }

    @Override
    protected void loadData() {
        // autoRefresh plays the refresh animation and calls onRefresh above, which sends the
        // request.
        mRefreshView.autoRefresh();
    }

    @Override
    public void getContractHistoryInfoSuccess(ContractHistoryInfoBean dataBean) {
        // Replies can arrive after the activity has gone, so views are left untouched then.
        if (!isAlive()) {
            return;
        }
        // Both finish calls stop any running indicator, whichever one started.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A null bean shows the empty view but leaves an earlier data value in place.
        if (dataBean != null) {
            data = dataBean;
            updateData(data);
        } else {
            showEmptyView();
        }
    }


    /**
     * Fills every field from the bean. Because it runs again on each refresh, rows such as name
     * and phone are made visible first or in the else branch, so a record with a value can undo an
     * earlier hide.
     */
    private void updateData(ContractHistoryInfoBean data) {
        tv_build_name.setText(data.getBuildName());
        tv_house_address.setText(data.getAddress());
        //姓名电话
        tv_user_name.setText(data.getName());
        // The name row is shown first and then hidden if the name is empty, so a refresh with a
        // name brings it back.
        ll_name.setVisibility(View.VISIBLE);
        line_view_name.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(data.getName())) {
            ll_name.setVisibility(View.GONE);
            line_view_name.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(data.getPhone())) {
            ll_phone_number.setVisibility(View.GONE);
        } else {
            tv_phone_number.setText(data.getPhone());
            ll_phone_number.setVisibility(View.VISIBLE);
        }
        // Sex 0 hides the row. 1 shows 男 and 2 shows 女, while any other non-zero value shows the
        // row with empty text.
        int sex = data.getSex();
        if (sex == 0) {
            ll_sex.setVisibility(View.GONE);
            line_view.setVisibility(View.GONE);
        } else {
            String sex_str = "";
            if (2 == sex) {
                sex_str = "女";
            } else if (1 == sex) {
                sex_str = "男";
            }
            tv_sex.setText(sex_str);
            ll_sex.setVisibility(View.VISIBLE);
            line_view.setVisibility(View.VISIBLE);
        }
        // 身份证号（只显示首尾两位）
        String identity_card = data.getIdentityCard();
        // Only numbers longer than four characters are masked into sb; the first two and the last
        // two characters stay readable.
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(identity_card)) {
            ll_id_card_number.setVisibility(View.GONE);
            line_id_card_number.setVisibility(View.GONE);
        } else {
            // For example "123456789" has length 9: indexes 0, 1, 7 and 8 are copied and indexes 2
            // to 6 become stars, giving "12*****89".
            if (!TextUtils.isEmpty(identity_card) && identity_card.length() > 4) {
                int length = identity_card.length();
                for (int i = 0; i < length; i++) {
                    if (i >= 2 && i < identity_card.length() - 2) {
                        sb.append("*");
                    } else {
                        sb.append(identity_card.charAt(i));
                    }
                }
            }
            tv_id_card_number.setText(sb.toString());
            ll_id_card_number.setVisibility(View.VISIBLE);
            line_id_card_number.setVisibility(View.VISIBLE);
        }
        // 押金 付
        String p = "";
        // Pledge count 0 to 3 maps to the matching string resource, and -1 maps to custom. Any
        // other value leaves p empty.
        int pladge_num = data.getPledgeNum();
        if (pladge_num == 0) {
            p = zero;
        } else if (1 == pladge_num) {
            p = one;
        } else if (2 == pladge_num) {
            p = two;
        } else if (3 == pladge_num) {
            p = three;
        } else if (-1 == pladge_num) {
            p = custom;
        }
        String t = "";
        // Pay count has no -1 case, so values outside 0 to 3 leave t empty.
        int pay_num = data.getPayNum();
        if (pay_num == 0) {
            t = zero;
        } else if (1 == pay_num) {
            t = one;
        } else if (2 == pay_num) {
            t = two;
        } else if (3 == pay_num) {
            t = three;
        }
        // For example pledgeNum 1 and payNum 3 give "押" + one + "付" + three.
        tv_deposit_payment.setText("押" + p + "付" + t);
        //房租
        tv_rent.setText(data.getRentFee());
        //房东承担押金
        tv_deposit.setText(data.getAntecedentMoney());
        // 房屋租期
        tv_house_lease_start_time.setText(data.getBeginTime());
        tv_house_lease_end_time.setText(data.getEndTime());
        // 每月租金收取日
        tv_rental_date.setText(data.getPayDate() + "");
        //已收租金
        tv_received_the_rent.setText(data.getRecRentFee());
        // 租金收取时间
        tv_received_the_rent_start_time.setText(data.getIinitRecFeeBeginTime());
        tv_received_the_rent_end_time.setText(data.getIinitRecFeeEndTime());
        // 配套
        ll_subsidiary.setVisibility(View.VISIBLE);
        // The subsidiary row is shown first and hidden again when the text is empty.
        tv_subsidiary.setText(data.getSubsidiary());
        if (TextUtils.isEmpty(data.getSubsidiary())) {
            ll_subsidiary.setVisibility(View.GONE);
        }
        //免租期
        String free_rent_start_time = data.getFreeRentBeginTime();
        tv_free_rent_start_time.setText(free_rent_start_time);
        String free_rent_end_time = data.getFreeRentEndtTime();
        tv_free_rent_end_time.setText(free_rent_end_time);
        // The free rent row is hidden when either end date is empty. It is only hidden here and
        // never set visible.
        if (TextUtils.isEmpty(free_rent_start_time) || TextUtils.isEmpty(free_rent_end_time)) {
            ll_free_rent_time.setVisibility(View.GONE);
        }
        // 续租合同有值
        int lastContractId = data.getLastContractId();
        // 导入合同
        if (data.getSignType() == 0) {
            // Sign type 0 gets the imported-contract note, and every other sign type takes the
            // else branch as an online contract.
            tv_note.setText(improt_contract);
            //租客信息
            if (data.getAuthFlag() == 0) {
                // With auth flag 0 the received-rent, tenant-info, free-rent and subsidiary rows
                // are hidden and the no-auth tip replaces the tenant info.
                rl_received_rent.setVisibility(View.GONE);
                rl_received_time.setVisibility(View.GONE);
                ll_tenant_info.setVisibility(View.GONE);
                tv_tenant_info_tips.setVisibility(View.VISIBLE);
                tv_tenant_info_tips.setText(tenant_no_auth);
                ll_free_rent_time.setVisibility(View.GONE);
                ll_subsidiary.setVisibility(View.GONE);
            } else {
                tv_tenant_info_tips.setVisibility(View.GONE);
            }
        } else {
            //线上合同
            tv_note.setText(online_contract);
            // A positive lastContractId marks a renewal. The note is replaced with
            // continue_contract, received-rent rows are hidden, and the same value later decides
            // how meter readings show in the fee loop.
            if (lastContractId > 0) {
                rl_received_rent.setVisibility(View.GONE);
                rl_received_time.setVisibility(View.GONE);
                tv_note.setText(continue_contract);
            } else {
                // 显示租客签约信息提示
                int userSignStatus = data.getUserSignStatus();
                int operatorSignStatus = data.getOperatorSignStatus();
                // The operator has signed (status 1) but the user status is anything other than 1,
                // so the tenant info is swapped for a tip.
                if (1 == operatorSignStatus && 1 != userSignStatus) {
                    ll_tenant_info.setVisibility(View.GONE);
                    tv_tenant_info_tips.setVisibility(View.VISIBLE);
                    tv_tenant_info_tips.setText(tenant_info_tips);
                }
            }
        }
        // The operator name row and its divider view_sign_time are hidden or shown together.
        if (TextUtils.isEmpty(data.getOperatorSignName())) {
            ll_sign_user_name.setVisibility(View.GONE);
            view_sign_time.setVisibility(View.GONE);
        } else {
            ll_sign_user_name.setVisibility(View.VISIBLE);
            view_sign_time.setVisibility(View.VISIBLE);
            tv_sign_user_name.setText(data.getOperatorSignName());
        }
        if (TextUtils.isEmpty(data.getOperatorSignTime())) {
            tv_sign_time.setVisibility(View.GONE);
        } else {
            tv_sign_time.setVisibility(View.VISIBLE);
            tv_sign_time.setText(data.getOperatorSignTime());
        }
        // Tenant signer name and time are set as given, and their visibility is not changed here.
        tv_sign_lessee_user_name.setText(data.getUserSignName());
        tv_sign_lessee_time.setText(data.getUserSignTime());
        // The contract number row and its underline are hidden or shown together.
        if (TextUtils.isEmpty(data.getContractNo())) {
            ll_contract_number.setVisibility(View.GONE);
            view_contract_number.setVisibility(View.GONE);
        } else {
            ll_contract_number.setVisibility(View.VISIBLE);
            view_contract_number.setVisibility(View.VISIBLE);
            // 合同编号
            tv_contract_number.setText(data.getContractNo());


        }
        // Fee rows from an earlier refresh are removed first; otherwise each refresh would add
        // another copy of every fee.
        if (ll_add_item.getChildCount() != 0) {
            ll_add_item.removeAllViews();
        }
        List<ContractHistoryInfoBean.FeeList> feeList = data.getFeeList();
        // A null list ends the method here, before any row is added and before the signing title
        // check at the end.
        if (data.getFeeList() == null) {
            return;
        }
        int size = feeList.size();
        for (int i = 0; i < size; i++) {
            // Each fee becomes an ExpandableView sized to its content.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ExpandableView expandableViewLayout = new ExpandableView(mActivity);
            expandableViewLayout.setLayoutParams(layoutParams);
            expandableViewLayout.setLeftViewText(feeList.get(i).getTitle());
            expandableViewLayout.setFee(feeList.get(i).getUnitsFee());
            // The unit label is "元/" plus the unit name, so a unit name 月 shows "元/月".
            expandableViewLayout.setRightViewText("元/" + feeList.get(i).getUnitsName());
            expandableViewLayout.setCostId(String.valueOf(feeList.get(i).getCostId()));
            expandableViewLayout.setCode(feeList.get(i).getUnits());
            expandableViewLayout.setFinalMeterUnits(feeList.get(i).getUnitsName());
            expandableViewLayout.setRightTextGraity();


            // Units code and title are read once for the renewal check below.
            String units = feeList.get(i).getUnits();
            String title = feeList.get(i).getTitle();
            // 计量类型显示刻度
            int ifScale = feeList.get(i).getIfScale();//1读表0不读表

            // For renewals, a fee whose units are "0403" with title 水费, or "0404" with title 电费,
            // never shows a meter reading. Because && binds before ||, each code must match its
            // own title.
            if (lastContractId > 0) {
                if ("0403".equals(units) && "水费".equals(title) || "0404".equals(units) && "电费".equals(title)) {
                    expandableViewLayout.setFinalMeterVisibilty(false);
                } else {
                    // 续租 显示刻度
                    if ("1".equals(String.valueOf(ifScale))) {
                        // ifScale goes through String.valueOf before the compare, which works the
                        // same as ifScale == 1. Only then are the initial reading and the
                        // guaranteed value shown.
                        expandableViewLayout.setFinalMeter(feeList.get(i).getIinitScale());
                        expandableViewLayout.setFinalMeterVisibilty(true);
                        // 保底值
                        String lowScale = feeList.get(i).getLowScale();
                        // An empty guaranteed value is shown as "0" instead of a blank.
                        if (TextUtils.isEmpty(lowScale)) {
                            lowScale = "0";
                        }
                        expandableViewLayout.setGuaranteedValue(lowScale);
                        expandableViewLayout.setrGuaranteedValueVisibility(true);
                        expandableViewLayout.setGuaranteedValueUnit(feeList.get(i).getUnitsName());
                        // The line margin is set only when the guaranteed value row is shown.
                        expandableViewLayout.setLineViewMargin();
                    } else {
                        expandableViewLayout.setFinalMeterVisibilty(false);
                    }
                }
            } else {
                // 初次签约 显示刻度 月租 没有刻度
                if ("1".equals(String.valueOf(ifScale))) {
                    // A first signing uses the same meter display as a renewal, but without the
                    // water and electricity exception.
                    expandableViewLayout.setFinalMeter(feeList.get(i).getIinitScale());
                    expandableViewLayout.setFinalMeterVisibilty(true);
                    // 保底值
                    String lowScale = feeList.get(i).getLowScale();
                    if (TextUtils.isEmpty(lowScale)) {
                        lowScale = "0";
                    }
                    expandableViewLayout.setGuaranteedValue(lowScale);
                    expandableViewLayout.setrGuaranteedValueVisibility(true);
                    expandableViewLayout.setGuaranteedValueUnit(feeList.get(i).getUnitsName());
                    expandableViewLayout.setLineViewMargin();
                } else {
                    expandableViewLayout.setFinalMeterVisibilty(false);
                }
            }
            // 月租 不需要刻度
            if ("月".equals(feeList.get(i).getUnitsName())) {
                // A unit name of 月 always hides the meter, overriding either branch above.
                expandableViewLayout.setFinalMeterVisibilty(false);
            }

            // Rows are read-only here, so the delete icon and its line are removed.
            expandableViewLayout.hideDeleteIconAndLine();
            ll_add_item.addView(expandableViewLayout);
        }
        // Reached only when the fee list is not null, even if it is empty.
        ll_add_item.setVisibility(View.VISIBLE);
        // 没有任何签约信息时隐藏签约信息标题
        if (TextUtils.isEmpty(data.getOperatorSignName()) && TextUtils.isEmpty(data.getOperatorSignTime()) && TextUtils.isEmpty(data.getContractNo()) &&
                TextUtils.isEmpty(data.getUserSignName()) && TextUtils.isEmpty(data.getUserSignTime())) {
            // The signing title is hidden only when all five signing values (operator name and
            // time, contract number, user name and time) are empty.
            tv_signed_info.setVisibility(View.GONE);
        } else {
            tv_signed_info.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getContractHistoryInfoFailed(int code, String msg) {
        // Same guard as on success: a late reply to a closed screen is dropped.
        if (!isAlive()) {
            return;
        }
        // The server message is shown before the refresh indicator is stopped.
        ToastUtil.showToastCenter(mActivity, msg);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A failed refresh keeps the record already shown; the empty view appears only if no load
        // has ever succeeded.
        if (data == null) {
            showEmptyView();
        }
    }

    /**
     * Handles four tap targets. The first opens the charging settings for this room, and the other
     * three show fixed tip dialogs.
     */
    @OnClick({R.id.tv_charging_set_tips, R.id.tv_free_rent, R.id.tv_monthly_rental_date_key, R.id.tv_month_key})
    public void onClick(View view) {
        // One Intent is built for every tap, but only the charging settings case uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_charging_set_tips:
                // 收费设置
                if (data == null) {
                    // Nothing opens until a record has loaded, because the room id comes from
                    // data.
                    break;
                }
                intent.setClass(mActivity, ChargingSetActivity.class);
                // The room id from the loaded record is passed under the ROOM_ID key.
                intent.putExtra("ROOM_ID", data.getRoomId());
                startActivity(intent);
                break;
            case R.id.tv_free_rent:
                // 免租期
                CommonDialog3 commonDialog3 = new CommonDialog3(mActivity);
                // The dialog is shown first, and then it is set to stay open until its button is
                // pressed and given its text.
                commonDialog3.showDialog();
                commonDialog3.setCancelable(false);
                commonDialog3.setCanceledOnTouchOutside(false);
                commonDialog3.setContent(charge_during_lease_term);
                commonDialog3.setComminText(i_know);
                break;
            case R.id.tv_monthly_rental_date_key:
                // 每月租金收取日
                SystemTipsDialog dialog2 = new SystemTipsDialog(mActivity);
                // Same pattern with SystemTipsDialog, adding a title to the rent collection day
                // tip.
                dialog2.showDialog();
                dialog2.setCancelable(false);
                dialog2.setCanceledOnTouchOutside(false);
                dialog2.setContent(rent_tips);
                dialog2.setTitle(tips);
                dialog2.setComminText(i_know);
                break;
            case R.id.tv_month_key:
                // Same dialog type as the case above, showing the store rent tip instead.
                SystemTipsDialog dialog = new SystemTipsDialog(mActivity);
                dialog.showDialog();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContent(rent_money_tips);
                dialog.setTitle(tips);
                dialog.setComminText(i_know);
                break;
        }
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Retry uses autoRefresh, so it goes through the same listener and presenter call as the
        // first load.
        mRefreshView.autoRefresh();
    }
}
