/*
 * Shows one rental contract's details, loads them through ContractInfoPresenter and renders each
 * result in updateData. The presenter answers through the ContractInfoView callbacks. One id rule
 * is used for the contract info, the original's URL, the bill screen and cancellation: a non-empty
 * nextContractId string is used, otherwise the integer contractId. initView wires the presenter
 * and the pull-to-refresh listener and fetches the original's URL once. Each onResume then
 * triggers a refresh, which reloads the contract. The fields data, signType, url and time carry
 * the last result to the toolbar menu, the click handlers and the payment countdown.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lorrotra.house.keeper.ApiConfig;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractInfoBean;
import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.presenter.ContractInfoPresenter;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog3;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.ContractInfoView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ConfirmPopWindow;
import com.lorrotra.house.keeper.view.ExpandableView;
import com.lorrotra.house.keeper.view.ToolbarView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.List;

public class ContractInfoActivity extends BaseActivity implements ContractInfoView {

    /**
     * Prefix placed before the remaining-time text in the status 5 payment tip, both at first
     * render and on every countdown tick.
     */
    private static final String DEFULT_HOUR = "00:";
    @BindView(R.id.tv_charging_set_tips) TextView tv_charging_set_tips;
    @BindView(R.id.tv_update_contract) TextView tv_update_contract;
    @BindView(R.id.tv_sing_tips) TextView tv_sing_tips;
    @BindView(R.id.tv_current_template) TextView tv_current_template;
    @BindView(R.id.tv_operation_name) TextView tv_operation_name;
    @BindView(R.id.view_operation_name) View view_operation_name;
    @BindView(R.id.tv_build_name) TextView tv_build_name;
    @BindView(R.id.tv_house_address) TextView tv_house_address;
    @BindView(R.id.tv_user_name) TextView tv_user_name;
    @BindView(R.id.line_view_name) View line_view_name;
    @BindView(R.id.ll_name) LinearLayout ll_name;
    @BindView(R.id.tv_phone_number) TextView tv_phone_number;
    @BindView(R.id.tv_sex) TextView tv_sex;
    @BindView(R.id.tv_rent) TextView tv_rent;
    @BindView(R.id.tv_deposit) TextView tv_deposit; //押金
    @BindView(R.id.tv_house_lease_start_time) TextView tv_house_lease_start_time;
    @BindView(R.id.tv_house_lease_end_time) TextView tv_house_lease_end_time;
    @BindView(R.id.tv_received_the_rent) TextView tv_received_the_rent;
    @BindView(R.id.tv_received_the_rent_start_time) TextView tv_received_the_rent_start_time;
    @BindView(R.id.tv_received_the_rent_end_time) TextView tv_received_the_rent_end_time;
    @BindView(R.id.tv_subsidiary) TextView tv_subsidiary;
    @BindView(R.id.tv_free_rent_start_time) TextView tv_free_rent_start_time;
    @BindView(R.id.tv_free_rent_end_time) TextView tv_free_rent_end_time;
    @BindView(R.id.tv_sign_time) TextView tv_sign_time;
    @BindView(R.id.tv_contract_number) TextView tv_contract_number;
    @BindView(R.id.tv_note) TextView tv_note;
    @BindView(R.id.tv_cancle_contract) TextView tv_cancle_contract;
    @BindView(R.id.tv_signed_info) TextView tv_signed_info;
    @BindView(R.id.ll_content) LinearLayout ll_content;
    @BindView(R.id.refresh_view) SmartRefreshLayout mRefreshView;
    @BindView(R.id.tv_sign_lessee_user_name) TextView tv_sign_lessee_user_name;
    /**
     * Created in initView, so initView must run before any refresh, URL fetch or cancel request
     * goes through it.
     */
    private ContractInfoPresenter mPresenter;
    /**
     * Read from the CONTRACT_ID extra and defaults to 0 when the extra is absent; used only when
     * nextContractId is empty.
     */
    private int contractId;
    /**
     * Last non-null bean from getContractInfoSuccess. It is kept when a later refresh fails, so
     * the old content stays on screen instead of the empty view.
     */
    private ContractInfoBean data;
    @BindView(R.id.rl_received_rent) RelativeLayout rl_received_rent;
    @BindView(R.id.rl_received_time) RelativeLayout rl_received_time;
    @BindView(R.id.ll_sign_user_name) LinearLayout ll_sign_user_name;
    @BindView(R.id.tv_sign_user_name) TextView tv_sign_user_name;
    @BindView(R.id.tv_sign_lessee_time) TextView tv_sign_lessee_time;
    @BindView(R.id.tv_rental_date) TextView tv_rental_date;
    @BindView(R.id.tv_id_card_number) TextView tv_id_card_number;
    @BindView(R.id.view_contract_number) View view_contract_number;
    @BindView(R.id.ll_contract_number) LinearLayout ll_contract_number;
    @BindView(R.id.line_view) View line_view;
    @BindView(R.id.ll_sex) LinearLayout ll_sex;
    @BindView(R.id.ll_sign_lessee_user_name) LinearLayout ll_sign_lessee_user_name;
    @BindView(R.id.view_sign_time) View view_sign_time;
    @BindView(R.id.view_sign_lessee_time) View view_sign_lessee_time;
    @BindView(R.id.ll_add_item) LinearLayout ll_add_item;
    @BindView(R.id.ll_free_rent_time) LinearLayout ll_free_rent_time;
    @BindView(R.id.ll_id_card_number) LinearLayout ll_id_card_number;
    @BindView(R.id.line_id_card_number) View line_id_card_number;
    @BindView(R.id.tv_deposit_payment) TextView tv_deposit_payment;
    @BindView(R.id.ll_phone_number) LinearLayout ll_phone_number;
    @BindView(R.id.tv_tenant_info_tips) TextView tv_tenant_info_tips;
    @BindView(R.id.ll_tenant_info) LinearLayout ll_tenant_info;
    @BindView(R.id.ll_subsidiary) LinearLayout ll_subsidiary;
    @BindString(R.string.improt_contract) String improt_contract;
    @BindString(R.string.online_contract) String online_contract;
    @BindString(R.string.tenant_not_signed) String tenant_not_signed;
    @BindString(R.string.tenant_info_tips) String tenant_info_tips;
    @BindString(R.string.contract_info) String contract_info;
    @BindString(R.string.tenant_no_auth) String tenant_no_auth;
    @BindString(R.string.cancel_contract_tips) String cancel_contract_tips;
    @BindString(R.string.on_cancel_contract) String on_cancel_contract;
    @BindString(R.string.contract_cancled) String contract_cancled;
    @BindString(R.string.contract_original) String contract_original;
    @BindString(R.string.contract_imported_offline_has_no_electronic_original) String contract_imported_offline_has_no_electronic_original;
    @BindString(R.string.charge_during_lease_term) String charge_during_lease_term;
    @BindString(R.string.rent_tips) String rent_tips;
    @BindString(R.string.rent_money_tips) String rent_money_tips;
    @BindString(R.string.i_know) String i_know;
    @BindString(R.string.tips) String tips;
    @BindString(R.string.tenant_remaining_pay_time) String tenant_remaining_pay_time;
    @BindString(R.string.auto_cancle_contract) String auto_cancle_contract;
    @BindString(R.string.contact_tenant) String contact_tenant;
    @BindString(R.string.one) String one;
    @BindString(R.string.two) String two;
    @BindString(R.string.three) String three;
    @BindString(R.string.custom) String custom;
    @BindString(R.string.zero) String zero;
    @BindString(R.string.more) String more;
    @BindString(R.string.original_copy) String original_copy;
    @BindString(R.string.continue_contract) String continue_contract;
    @BindString(R.string.default_text) String default_text;
    @BindString(R.string.electronic_contract_can_not_change) String electronic_contract_can_not_change;
    @BindString(R.string.no_amendment_to_electronic_contract) String no_amendment_to_electronic_contract;
    /**
     * The single countdown for a status 5 contract; each status 5 render cancels it and replaces
     * it.
     */
    private TimeCount time;
    /**
     * Tick interval in milliseconds, so the tip updates once per second.
     */
    private long countDownInterval = 1000L;
    /**
     * Copied from the last bean. Per the branches below, 0 is the offline imported contract and 1
     * the electronic one; the toolbar menu and the update button read it at tap time.
     */
    private int signType;
    /**
     * String id from the NEXT_CONTRACT_ID extra; when non-empty it takes priority over contractId
     * in every request and in the bill screen.
     */
    private String nextContractId;
    @Override
    protected void initView() {
        mToolbarView.setTitleText(contract_info);
        mPresenter = new ContractInfoPresenter(this);
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra returns 0 if the extra is missing, so a launch without it requests
            // contract "0".
            contractId = intent.getIntExtra("CONTRACT_ID", 0);
            nextContractId = intent.getStringExtra("NEXT_CONTRACT_ID");
        }
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The id rule is checked on every pull, not cached, so it always follows the
                // current nextContractId.
                if (TextUtils.isEmpty(nextContractId)) {
                    mPresenter.getContractInfo(String.valueOf(contractId));
                }else {
                    mPresenter.getContractInfo(nextContractId);
                }
            }
        });
        // Only pull-down refresh is used; the screen has no paging.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        // The original's URL is fetched once here and not on refresh; url is set later when
        // getContractUrlSuccess arrives.
        if (TextUtils.isEmpty(nextContractId)) {
            mPresenter.getContractUrl(String.valueOf(contractId));
        }else {
            mPresenter.getContractUrl(nextContractId);
        }
    }

    /**
     * Left empty because loading is driven by the auto refresh in onResume.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to the screen, for example after
        // ChangeContractActivity closes, so edits made there are reloaded through the listener set
        // in initView.
        mRefreshView.autoRefresh();
    }

    @Override
    public void getContractInfoSuccess(ContractInfoBean data) {
        // Presenter callbacks can arrive after the activity is gone; the guard keeps them from
        // touching views then.
        if (!isAlive()) {
            return;
        }
        // Both indicators are stopped so the refresh spinner ends even though load-more is
        // disabled.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A null result shows the empty view and leaves any earlier data and screen content as
        // they were.
        if (data == null) {
            showEmptyView();
        }else {
            this.data = data;
            updateData(data);
        }
    }

    private void updateData(final ContractInfoBean data) {
        // 0 hides the charging-settings tip; any other value shows it, and tapping it opens
        // ChargingSetActivity.
        if (0 == data.getConfigIsChange()) {
            tv_charging_set_tips.setVisibility(View.GONE);
        }else {
            tv_charging_set_tips.setVisibility(View.VISIBLE);
        }
        // A template flagged 1 as default gets the default label appended, e.g. name + "(" +
        // default_text + ")".
        if (1 == data.getTemDefault()){
            tv_current_template.setText(data.getTemplateName()+"(" +default_text+")");
        }else {
            tv_current_template.setText(data.getTemplateName());
        }
        tv_operation_name.setText(data.getCreateBy());
        tv_build_name.setText(data.getBuildName());
        tv_house_address.setText(data.getAddress());
        tv_user_name.setText(data.getName());
        // Rows are made visible again before the emptiness check because the same views are reused
        // across refreshes. Without the reset, a row hidden by an earlier result would stay
        // hidden.
        ll_name.setVisibility(View.VISIBLE);
        line_view_name.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(data.getName())) {
            ll_name.setVisibility(View.GONE);
            line_view_name.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(data.getPhone())) {
            ll_phone_number.setVisibility(View.GONE);
        }else {
            tv_phone_number.setText(data.getPhone());
            ll_phone_number.setVisibility(View.VISIBLE);
        }
        // 0 hides the sex row and its divider, 2 shows 女 and 1 shows 男. Any other value shows the
        // row with empty text.
        int sex = data.getSex();
        if (0 == sex) {
            ll_sex.setVisibility(View.GONE);
            line_view.setVisibility(View.GONE);
        }else {
            String szStr = "";
            if (2 == sex) {
                szStr = "女";
            }else if (1 == sex) {
                szStr = "男";
            }
            tv_sex.setText(szStr);
            ll_sex.setVisibility(View.VISIBLE);
            line_view.setVisibility(View.VISIBLE);
        }
        String identityCard = data.getIdentityCard();
        // Masked text is built in sb; the row is shown whenever the number is non-empty.
        StringBuffer sb = new StringBuffer();
        if (TextUtils.isEmpty(identityCard) ) {
            ll_id_card_number.setVisibility(View.GONE);
            line_id_card_number.setVisibility(View.GONE);
        }else {
            // Keeps the first two and last two characters and stars the rest. For example, an
            // 18-character number becomes 2 characters, 14 stars and 2 characters. A value of 4 or
            // fewer characters leaves sb empty, so the row shows blank text.
            if(!TextUtils.isEmpty(identityCard) && identityCard.length() > 4){
                int idcardLenght=identityCard.length();
                for(int i=0;i<idcardLenght;i++){
                    if( i >= 2 && i < identityCard.length() - 2){
                        sb.append("*");
                    }else {
                        sb.append(identityCard.charAt(i));
                    }
                }}
            tv_id_card_number.setText(sb.toString());
            ll_id_card_number.setVisibility(View.VISIBLE);
            line_id_card_number.setVisibility(View.VISIBLE);
        }
        // Maps the deposit count: 0 to 3 map to the matching word, and -1 to the custom label.
        // Other values leave the text empty.
        String depositNum = "";
        int pledgeNum = data.getPledgeNum();
        if (pledgeNum == 0){
            depositNum = zero;
        }else if (1 == pledgeNum){
            depositNum = one;
        }else if (2 == pledgeNum){
            depositNum = two;
        }else if (3 == pledgeNum){
            depositNum = three;
        }else if ( -1 == pledgeNum) {
            depositNum = custom;
        }
        // Same mapping for the payment count without the -1 case, so only 0 to 3 produce a word.
        String depositPayNum = "";
        int payNum = data.getPayNum();
        if (payNum == 0){
            depositPayNum = zero;
        }else if (1 == payNum){
            depositPayNum = one;
        }else if (2 == payNum){
            depositPayNum = two;
        }else if (3 == payNum){
            depositPayNum = three;
        }
        // Joins both words into the deposit-and-payment label, e.g. pledgeNum 1 and payNum 3 give
        // 押 + one + 付 + three.
        tv_deposit_payment.setText("押"+depositNum+"付"+depositPayNum);
        // Amounts are formatted to two decimals in the default locale, e.g. 1500 shows as 1500.00.
        tv_rent.setText(String.valueOf(String.format("%.2f",data.getRentFee())));
        tv_deposit.setText(String.valueOf(String.format("%.2f",data.getAntecedentMoney())));
        tv_house_lease_start_time.setText(data.getBeginTime());
        tv_house_lease_end_time.setText(data.getEndTime());
        tv_rental_date.setText(String.valueOf(data.getPayDate()));
        tv_received_the_rent.setText(String.valueOf(String.format("%.2f",data.getRecRentFee())));
        tv_received_the_rent_start_time.setText(data.getIinitRecFeeBeginTime());
        tv_received_the_rent_end_time.setText(data.getIinitRecFeeEndTime());
        // Reset to visible first, for the same reuse reason as the name row, then hidden when
        // there is no subsidiary text.
        ll_subsidiary.setVisibility(View.VISIBLE);
        tv_subsidiary.setText(data.getSubsidiary());
        if (TextUtils.isEmpty(data.getSubsidiary())) {
            ll_subsidiary.setVisibility(View.GONE);
        }
        String freeRentStartTime = data.getFreeRentBeginTime();
        tv_free_rent_start_time.setText(freeRentStartTime);
        String freeRentEndTime = data.getFreeRentEndtTime();
        tv_free_rent_end_time.setText(freeRentEndTime);
        // The free-rent row is hidden when either end is missing, and shown again when a refresh
        // brings both dates.
        if (TextUtils.isEmpty(freeRentStartTime) || TextUtils.isEmpty(freeRentEndTime)) {
            ll_free_rent_time.setVisibility(View.GONE);
        }else {
            ll_free_rent_time.setVisibility(View.VISIBLE);
        }
        // A positive lastId marks a continuation contract; it changes the labels here and the
        // per-fee meter rows below.
        int lastId = data.getLastContractId();
        // Re-registers the toolbar listener on every render so the menu's record link uses this
        // result's contract id.
        showPopupWindow(data);
        signType = data.getSignType();
        // Runs after the rows above were set, so for an offline contract with authFlag 0 it
        // overrides them. It hides received rent, tenant info, free rent and subsidiary, and shows
        // the no-auth tip instead.
        if (0 == signType) {//线下合同
            tv_note.setText(improt_contract);
            if (0 == data.getAuthFlag()) {
                rl_received_rent.setVisibility(View.GONE);
                rl_received_time.setVisibility(View.GONE);
                ll_tenant_info.setVisibility(View.GONE);
                tv_tenant_info_tips.setVisibility(View.VISIBLE);
                tv_tenant_info_tips.setText(tenant_no_auth);
                ll_free_rent_time.setVisibility(View.GONE);
                ll_subsidiary.setVisibility(View.GONE);
            }else {
                tv_tenant_info_tips.setVisibility(View.GONE);
            }
            tv_cancle_contract.setVisibility(View.GONE);
        }else {
            // Electronic contracts start with the signing tip hidden; the status switch below may
            // show it again.
            tv_note.setText(online_contract);
            tv_sing_tips.setVisibility(View.GONE);
            // Continuation contracts drop the received-rent rows and relabel the note. They skip
            // the signing check, so tenant info keeps its earlier visibility.
            if (lastId > 0) {
                rl_received_rent.setVisibility(View.GONE);
                rl_received_time.setVisibility(View.GONE);
                tv_note.setText(continue_contract);
            }else {
                int userSignStatus = data.getUserSignStatus();
                int operatorSignStatus = data.getOperatorSignStatus();
                // The operator has signed but the tenant has not, so tenant details are replaced
                // by the tip and the not-signed banner shows.
                if(1 == operatorSignStatus && 1 != userSignStatus){
                    tv_sing_tips.setVisibility(View.VISIBLE);
                    tv_sing_tips.setText(tenant_not_signed);
                    ll_tenant_info.setVisibility(View.GONE);
                    tv_tenant_info_tips.setVisibility(View.VISIBLE);
                    tv_tenant_info_tips.setText(tenant_info_tips);
                }else {
                    ll_tenant_info.setVisibility(View.VISIBLE);
                    tv_tenant_info_tips.setVisibility(View.GONE);
                }
            }
        }
        // The operator name row and the sign-time divider are shown or hidden together; the time
        // text has its own check below.
        if (TextUtils.isEmpty(data.getOperatorSignName())) {
            ll_sign_user_name.setVisibility(View.GONE);
            view_sign_time.setVisibility(View.GONE);
        }else {
            ll_sign_user_name.setVisibility(View.VISIBLE);
            view_sign_time.setVisibility(View.VISIBLE);
            tv_sign_user_name.setText(data.getOperatorSignName());
        }
        if (TextUtils.isEmpty(data.getOperatorSignTime())) {
            tv_sign_time.setVisibility(View.GONE);
        }else {
            tv_sign_time.setVisibility(View.VISIBLE);
            tv_sign_time.setText(data.getOperatorSignTime());
        }
        tv_sign_lessee_user_name.setText(data.getUserSignName());
        tv_sign_lessee_time.setText(data.getUserSignTime());
        // The contract number row, its divider and the divider under the operator name all depend
        // on a contract number being present.
        if (TextUtils.isEmpty(data.getContractNo())) {
            ll_contract_number.setVisibility(View.GONE);
            view_contract_number.setVisibility(View.GONE);
            view_operation_name.setVisibility(View.GONE);
        }else {
            ll_contract_number.setVisibility(View.VISIBLE);
            view_contract_number.setVisibility(View.VISIBLE);
            tv_contract_number.setText(data.getContractNo());
            view_operation_name.setVisibility(View.VISIBLE);
        }
        // Runs after all the sections above, so its visibility choices win over theirs for the
        // signing tip, the lessee sign rows, the buttons and, in case 5, the contract number.
        switch (data.getStatus()) {
            // Not yet signed by the tenant: show the banner and hide the lessee sign rows. Only
            // electronic contracts also show the update button.
            case 0:
                tv_sing_tips.setText(tenant_not_signed);
                tv_sing_tips.setVisibility(View.VISIBLE);
                ll_sign_lessee_user_name.setVisibility(View.GONE);
                view_sign_lessee_time.setVisibility(View.GONE);
                if (1 == signType) {
                    tv_update_contract.setVisibility(View.VISIBLE);
                    tv_update_contract.setBackgroundColor(mActivity.getResources().getColor(R.color.color_popup_text));
                }
                break;
            // Statuses 1 and 6 always show the update button. The electronic style is a solid
            // color and the offline style a drawable background.
            case 1:
            case 6:
                tv_update_contract.setVisibility(View.VISIBLE);
                tv_sing_tips.setVisibility(View.GONE);
                tv_cancle_contract.setVisibility(View.GONE);
                if (1 == signType) {
                    tv_update_contract.setVisibility(View.VISIBLE);
                    tv_update_contract.setBackgroundColor(mActivity.getResources().getColor(R.color.color_popup_text));
                }else {
                    tv_update_contract.setBackgroundResource(R.drawable.icon_rent_bg);
                }
                break;
            // For 2 and 3, electronic contracts lose the update button and offline ones keep
            // whatever visibility it already had.
            case 2:
            case 3:
                tv_cancle_contract.setVisibility(View.GONE);
                if (1 == signType) {
                    tv_update_contract.setVisibility(View.GONE);
                }
                tv_sing_tips.setVisibility(View.GONE);
                break;
            // Same as 2 and 3, but the lessee sign rows are also hidden.
            case 4:
                tv_sing_tips.setVisibility(View.GONE);
                if (1 == signType) {
                    tv_update_contract.setVisibility(View.GONE);
                }
                tv_cancle_contract.setVisibility(View.GONE);
                ll_sign_lessee_user_name.setVisibility(View.GONE);
                view_sign_lessee_time.setVisibility(View.GONE);
                break;
                //合同自动取消
            case 5:
                // Before the first tick the tip shows DEFULT_HOUR + the raw seconds, e.g.
                // paySecond 90 gives 00:90.
                tv_sing_tips.setText(String.format(tenant_remaining_pay_time, DEFULT_HOUR+ data.getPaySecond()));
                tv_sing_tips.setVisibility(View.VISIBLE);
                tv_cancle_contract.setVisibility(View.GONE);

                // Each refresh restarts the countdown from the paySecond it brought; a running
                // timer is cancelled first.
                if (time != null) {
                    time.cancel();
                }
                // Seconds are converted to milliseconds, e.g. paySecond 90 runs 90000 ms with a
                // tick every 1000 ms.
                time = new TimeCount(data.getPaySecond() * 1000L, countDownInterval);
                time.start();

                // A new dialog is shown on every status 5 render, which includes each refresh and
                // each return to the screen.
                final CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                dialog.setTitle(auto_cancle_contract);
                dialog.setLeftText(i_know);
                dialog.setRightText(contact_tenant);
                // The right-hand action opens the dialer with the tenant's phone from this
                // render's data.
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_DIAL);
                        // ACTION_DIAL only pre-fills the dialer and places no call, so no call
                        // permission is involved.
                        intent.setData(Uri.parse("tel:"+data.getPhone()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
                ll_sign_lessee_user_name.setVisibility(View.GONE);
                view_sign_lessee_time.setVisibility(View.GONE);

                // Status 5 also hides the contract number row and both dividers that the
                // contract-number check above may have shown.
                ll_contract_number.setVisibility(View.GONE);
                view_operation_name.setVisibility(View.GONE);
                view_contract_number.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Old fee rows are removed before rebuilding; without this each refresh would append a
        // duplicate set.
        if (!(0 == ll_add_item.getChildCount())) {
            ll_add_item.removeAllViews();
        }
        List<ContractInfoBean.MyFeeList> feeList = data.getFeeList();
        // With no fee list the method returns here, so the fee container's visibility and the
        // signed-info header below are not updated on that render.
        if (data.getFeeList() == null) {
            return;
        }
        int size = feeList.size();

        // Each fee becomes one read-only ExpandableView showing the title, unit price to two
        // decimals and 元/ + unit name.
        for (int i = 0; i < size; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            ExpandableView expandableView = new ExpandableView(mActivity);
            expandableView.setLayoutParams(params);
            expandableView.setLeftViewText(feeList.get(i).getTitle());
            expandableView.setFee(String.valueOf(String.format("%.2f",feeList.get(i).getUnitsFee())));
            expandableView.setRightViewText("元/"+feeList.get(i).getUnitsName());
            expandableView.setCostId(String.valueOf(feeList.get(i).getCostId()));
            expandableView.setCode(feeList.get(i).getUnits());
            expandableView.setFinalMeterUnits(feeList.get(i).getUnitsName());
            expandableView.setRightTextGraity();
            String code = feeList.get(i).getUnits();
            String title = feeList.get(i).getTitle();
            String scale = feeList.get(i).getIfScale();
            // Continuation contracts treat code 0403 titled 水费 and code 0404 titled 电费 alike. They
            // hide the final meter reading and show only the guaranteed value.
            if (lastId > 0) {
                if (("0403".equals(code) && "水费".equals(title)) ||
                        ("0404".equals(code) && "电费".equals(title))) {
                    expandableView.setFinalMeterVisibilty(false);
                    expandableView.setGuaranteedValue(feeList.get(i).getLowScale());
                    expandableView.setrGuaranteedValueVisibility(true);
                    expandableView.setGuaranteedValueUnit(feeList.get(i).getUnitsName());
                    expandableView.setLineViewMargin();
                }else if ("1".equals(scale)) {
                    String isNadd = feeList.get(i).getnAdd();
                    if (!TextUtils.isEmpty(isNadd) && "yes".equals(isNadd)) {
                        expandableView.setFinalMeter(String.valueOf(String.format("%.2f",feeList.get(i).getIinitScale() )));
                        expandableView.setFinalMeterVisibilty(true);
                    }else {
                        expandableView.setFinalMeterVisibilty(false);
                    }
                    expandableView.setGuaranteedValue(feeList.get(i).getLowScale());
                    expandableView.setrGuaranteedValueVisibility(true);
                    expandableView.setGuaranteedValueUnit(feeList.get(i).getUnitsName());
                    expandableView.setLineViewMargin();
                }else {
                    expandableView.setFinalMeterVisibilty(false);
                }
            }else {
                // On a new contract a scaled fee shows both the final meter reading and the
                // guaranteed value, and an unscaled fee hides both.
                if ("1".equals(scale)) {
                    expandableView.setFinalMeter(String.valueOf(String.format("%.2f",feeList.get(i).getIinitScale() )));
                    expandableView.setFinalMeterVisibilty(true);
                    expandableView.setGuaranteedValue(feeList.get(i).getLowScale());
                    expandableView.setrGuaranteedValueVisibility(true);
                    expandableView.setGuaranteedValueUnit(feeList.get(i).getUnitsName());
                    expandableView.setLineViewMargin();
                }else {
                    expandableView.setFinalMeterVisibilty(false);
                    expandableView.setrGuaranteedValueVisibility(false);
                }
            }
            String scalemouth = feeList.get(i).getUnitsName();
            // A fee billed per 月 never shows a final meter reading, overriding every branch above.
            if ("月".equals(scalemouth)) {
                expandableView.setFinalMeterVisibilty(false);
            }
            // Hides the delete icon and line so the rows cannot be edited here.
            expandableView.hideDeleteIconAndLine();
            ll_add_item.addView(expandableView);
        }
        ll_add_item.setVisibility(View.VISIBLE);
        // The signed-info header is hidden only when all five signing fields are empty; any one of
        // them shows it.
        if (TextUtils.isEmpty(data.getOperatorSignName()) && TextUtils.isEmpty(data.getOperatorSignTime())
                && TextUtils.isEmpty(data.getContractNo()) && TextUtils.isEmpty(data.getUserSignName())
                && TextUtils.isEmpty(data.getUserSignTime())) {
            tv_signed_info.setVisibility(View.GONE);
        }else {
            tv_signed_info.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Each tap on the toolbar's right view builds a new popup. The listeners read signType and url
     * when tapped, while the record link uses the data passed to this call.
     */
    private void showPopupWindow(final ContractInfoBean data) {
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
               final ConfirmPopWindow confirmPopWindow = new ConfirmPopWindow(mActivity);
                confirmPopWindow.showAtBottom(mToolbarView.getRightView());
                // The popup's item colors follow the contract type.
                confirmPopWindow.setTextColor(signType);
                confirmPopWindow.setOnLookOriginalListener(new ConfirmPopWindow.OnLookOriginalListener() {
                    @Override
                    public void onOriginalListener() {
                        // Offline contracts have no electronic original, so a toast replaces the
                        // web page. Electronic ones open url as last stored by
                        // getContractUrlSuccess.
                        if (0 == signType) {
                            ToastUtil.showToastCenter(mActivity, contract_imported_offline_has_no_electronic_original);
                        }else {
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            intent.putExtra("WEB_URL", url);
                            intent.putExtra("APP_TITLE", contract_original);
                            startActivity(intent);
                        }
                    }
                });
                confirmPopWindow.setOnLookBillListener(new ConfirmPopWindow.OnLookBillListener() {
                    @Override
                    public void onBillListener() {
                        Intent intent = new Intent(mActivity, LookBillActivity.class);
                        // The bill screen gets the same id rule as the requests: NEXT_CONTRACT_ID
                        // when set, otherwise CONTRACT_ID.
                        if (TextUtils.isEmpty(nextContractId)) {
                            intent.putExtra("CONTRACT_ID", contractId);
                        }else {
                            intent.putExtra("NEXT_CONTRACT_ID", nextContractId);
                        }
                        startActivity(intent);
                    }
                });
                confirmPopWindow.setOnOnUpdateRecordListener(new ConfirmPopWindow.OnUpdateRecordListener() {
                    @Override
                    public void onUpdateRecordClick() {
                        // Electronic contracts cannot be amended. Offline ones open the amendment
                        // record page at the record-list address followed by the contract id.
                        if (1 == signType) {
                            ToastUtil.showToastCenter(mActivity, no_amendment_to_electronic_contract);
                        }else {
                            Intent intent = new Intent(mActivity, WebViewActivity.class);
                            intent.putExtra("WEB_URL", ApiConfig.HT_RECORD_LIST +data.getContractId());
                            intent.putExtra("APP_TITLE", "");
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void getContractInfoFailed(int resultCode, String msg) {
        if (!isAlive()) {
            return;
        }
        // The server message is shown, and the screen keeps the last good result; the empty view
        // appears only when nothing has ever loaded.
        ToastUtil.showToastCenter(mActivity, msg);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        if (data == null) {
            showEmptyView();
        }
    }

    @Override
    public void cancelContractSuccess(String msg) {
        if (!isAlive()) {
            return;
        }
        // Closes the loading dialog opened by showCancelDialog, then leaves the screen because the
        // contract is cancelled.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, contract_cancled);
        finish();
    }

    @Override
    public void cancelContractFailed(int resultCode, String msg) {
        if (!isAlive()) {
            return;
        }
        // Closes the loading dialog and shows the server message; the screen stays so the user can
        // retry.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }
    /**
     * Original-contract page address, written only by getContractUrlSuccess with a non-null bean.
     */
    private String url;
    @Override
    public void getContractUrlSuccess(ContractOriginalBean data) {
        if(!isAlive() || data == null){
            return;
        }else {
            url = data.getUrl();
        }
    }
    @Override
    public void getContractUrlFailed(int resultCode, String msg) {
        if (!isAlive()) {
            return;
        }
        // A failure leaves url unchanged.
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_contract_info;
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the empty view starts the same pull-to-refresh reload.
        mRefreshView.autoRefresh();
    }

    /**
     * One handler serves six views. The intent is created up front, but only the charging and
     * update branches use it.
     */
    @OnClick({R.id.tv_cancle_contract,R.id.tv_monthly_rental_date_key, R.id.tv_month_key, R.id.tv_free_rent,R.id.tv_charging_set_tips, R.id.tv_update_contract})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_cancle_contract:
                // Cancelling goes through a confirmation dialog before any request is sent.
                showCancelDialog();
                break;
            case R.id.tv_charging_set_tips:
                // Relies on data having loaded; before that the tap does nothing.
                if (data == null) {
                    break;
                }
                intent.setClass(mActivity, ChargingSetActivity.class);
                intent.putExtra("ROOM_ID", data.getRoomId());
                startActivity(intent);
                break;
                //兔租时间规则说明
            case R.id.tv_free_rent:
                // The rule dialogs cannot be dismissed by back or outside touch; they close only
                // through their own button.
                CommonDialog3 dialog = new CommonDialog3(mActivity);
                dialog.showDialog();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContent(charge_during_lease_term);
                dialog.setComminText(i_know);
                break;
                //每月租金日规则说明
            case R.id.tv_monthly_rental_date_key:
                SystemTipsDialog tenDialog = new SystemTipsDialog(mActivity);
                tenDialog.showDialog();
                tenDialog.setCancelable(false);
                tenDialog.setCanceledOnTouchOutside(false);
                tenDialog.setContent(rent_tips);
                tenDialog.setTitle(tips);
                tenDialog.setComminText(i_know);
                break;
                //每月租金规则说明
            case R.id.tv_month_key:
                SystemTipsDialog sysDialog = new SystemTipsDialog(mActivity);
                sysDialog.showDialog();
                sysDialog.setCancelable(false);
                sysDialog.setCanceledOnTouchOutside(false);
                sysDialog.setContent(rent_money_tips);
                sysDialog.setTitle(tips);
                sysDialog.setComminText(i_know);
                break;
            case R.id.tv_update_contract:
                // Electronic contracts get a toast. Offline ones open ChangeContractActivity,
                // which is started without CONTRACT_ID if nothing has loaded yet.
                if (1 == signType) {
                    ToastUtil.showToastCenter(mActivity, electronic_contract_can_not_change);
                } else {
                    intent.setClass(mActivity, ChangeContractActivity.class);
                    if (data != null) {
                        intent.putExtra("CONTRACT_ID", data.getContractId());
                    }
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * On confirm, a loading dialog shows and the cancel request goes out with the same id rule.
     * The result arrives in cancelContractSuccess or cancelContractFailed.
     */
    private void showCancelDialog() {
        CommonDialog dialog = new CommonDialog(mActivity);
        dialog.showDialog();
        dialog.setTitle(cancel_contract_tips);
        dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
            @Override
            public void onClickListener() {
                showCustomDilog(on_cancel_contract);
                if (TextUtils.isEmpty(nextContractId)) {
                    mPresenter.cancelContract(String.valueOf(contractId));
                }else {
                    mPresenter.cancelContract(nextContractId);
                }
            }
        });
    }
    //定义一个倒计时的内部类
    private class TimeCount extends CountDownTimer {
        /**
         * Counts the remaining payment time for status 5 contracts; its callbacks rewrite the
         * signing tip.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            // Stops the timer if the activity is gone so no view is touched after teardown.
            if (!isAlive() || tv_sing_tips ==null) {
                cancel();
                return;
            }
            // At zero the tip shows plain 0, without the DEFULT_HOUR prefix used while counting.
            tv_sing_tips.setText(String.format(tenant_remaining_pay_time, "0"));
            cancel();
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            if (!isAlive() || tv_sing_tips ==null) {
                cancel();
                return;
            }
            // While counting, the tip turns red and shows DEFULT_HOUR followed by the time from
            // DateUtil.getMinuteSecond for the milliseconds left.
            tv_sing_tips.setTextColor(getResources().getColor(R.color.red));
            String time = DateUtil.getMinuteSecond(millisUntilFinished);
            tv_sing_tips.setText(String.format(tenant_remaining_pay_time,DEFULT_HOUR+time));
        }
    }
}
