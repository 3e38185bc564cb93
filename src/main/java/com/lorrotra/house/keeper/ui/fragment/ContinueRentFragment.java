/*
 * Fills a contract-renewal form for one room and lets the user adjust terms, add fee items, and
 * open the online renewal screen. The room bean arrives through the "ROOM_KEY" argument; each
 * refresh sends its room id to ContinueRentPresenter.editContract, and the returned contract is
 * kept in resultData and drawn by updateUi(RentContractBean). Fee items live as ExpandableView
 * children of ll_add_item, and joisData reads those rows back, together with the form fields, into
 * a JSON ContinueContractBean. Presenter callbacks check isAlive before touching views, and a
 * successful update locks the form through the no-argument updateUi.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.edit.ContinueContractBean;
import com.lorrotra.house.keeper.model.rent.edit.EditAddCostItemBean;
import com.lorrotra.house.keeper.model.rent.edit.RentContractBean;
import com.lorrotra.house.keeper.model.rent.edit.RentContractCostItemBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.ContinueRentPresenter;
import com.lorrotra.house.keeper.ui.activity.OnlineRenewalActivity;
import com.lorrotra.house.keeper.ui.dialog.AddCostItemDialog;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.view.rent.ContinueRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.MyTextChangedListener;
import com.lorrotra.house.keeper.utils.MyTextWatcher;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow;
import com.lorrotra.house.keeper.view.ExpandableView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 续租表单
 */
public class ContinueRentFragment extends BaseFragment implements ContinueRentView {
    @BindView(R.id.et_contract_deposit)
    EditText et_contract_deposit;
    @BindView(R.id.et_monthly_rental_date)
    EditText et_monthly_rental_date;
    @BindView(R.id.et_share_rent)
    EditText et_share_rent;
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    @BindView(R.id.ll_model)
    LinearLayout ll_model;
    @BindView(R.id.rb_female)
    RadioButton rb_female;
    @BindView(R.id.rb_male)
    RadioButton rb_male;
    @BindView(R.id.rg_select_sex)
    RadioGroup rg_select_sex;
    @BindView(R.id.rl_rest_time)
    RelativeLayout rl_rest_time;
    @BindView(R.id.tv_add_item)
    TextView tv_add_item;
    @BindView(R.id.tv_bet)
    TextView tv_bet;

    @BindView(R.id.tv_contact_tenant)
    TextView tv_contact_tenant;
    @BindView(R.id.tv_continue_rent)
    TextView tv_continue_rent;
    @BindView(R.id.tv_house_lease_end_time)
    TextView tv_house_lease_end_time;
    @BindView(R.id.tv_house_lease_start_time)
    TextView tv_house_lease_start_time;
    @BindView(R.id.tv_id_card_number)
    TextView tv_id_card_number;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_phone_info_tips)
    TextView tv_phone_info_tips;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.tv_rent_tips)
    TextView tv_rent_tips;
    @BindView(R.id.tv_rest_time)
    TextView tv_rest_time;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.srl_refresh_view)
    SmartRefreshLayout mRefreshView;
    @BindString(R.string.delete_success)
    String delete_success;
    @BindString(R.string.continue_rent_success)
    String continue_rent_success;
    @BindString(R.string.electricity_fee)
    String electricity_fee;
    @BindString(R.string.delete_commit)
    String delete_commit;
    @BindString(R.string.pelase_input_share_rent)
    String pelase_input_share_rent;
    @BindString(R.string.pelase_input_deposit_rent)
    String pelase_input_deposit_rent;
    @BindString(R.string.please_select_start_date)
    String please_select_start_date;
    @BindString(R.string.please_select_end_date)
    String please_select_end_date;
    @BindString(R.string.continue_rent_onload)
    String continue_rent_onload;
    @BindString(R.string.please_renew_lease_contract)
    String please_renew_lease_contract;
    @BindString(R.string.please_input_monthly_rental_date)
    String please_input_monthly_rental_date;
    @BindString(R.string.end_time_can_not_small_than_current_time)
    String end_time_can_not_small_than_current_time;
    @BindString(R.string.start_time_can_not_big_than_end_time)
    String start_time_can_not_big_than_end_time;
    /**
     * Room bean read from the arguments by requestData; it is passed on to OnlineRenewalActivity,
     * so it stays null until the first refresh runs.
     */
    private TodoRoomRentBean data;
    private TimePickerUtils timeUtils;
    private ContinueRentPresenter mPresenter;
    private List<CostUnitsBean> datas;
    /**
     * Contract id copied from the last loaded contract, and written into the JSON built by
     * joisData.
     */
    private int contractId;
    /**
     * Last contract returned by editContract. While it is null, the continue button does nothing,
     * and a failed load shows the empty view.
     */
    private RentContractBean resultData;

    /**
     * 获取一个实例
     */
    public static ContinueRentFragment newInstance(TodoRoomRentBean data) {
        // Stores the room bean as a Serializable under "ROOM_KEY". requestData and joisData both
        // read the bean back from that key, so the key must stay the same in all three places.
        ContinueRentFragment fragment = new ContinueRentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ROOM_KEY", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the presenter and time picker, and attaches input watchers to the rent, deposit and
     * rent-day fields. Every pull-to-refresh goes through requestData, so refreshing always
     * reloads the contract from the server.
     */
    @Override
    protected void initView(View view) {
        et_share_rent.addTextChangedListener(new MyTextChangedListener(et_share_rent));
        et_contract_deposit.addTextChangedListener(new MyTextChangedListener(et_contract_deposit));
        timeUtils = new TimePickerUtils(mActivity);
        mPresenter = new ContinueRentPresenter(this);
        et_monthly_rental_date.addTextChangedListener(new MyTextWatcher(et_monthly_rental_date));

        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        // Only refresh is used; the screen has no paging.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
    }

    /**
     * autoRefresh starts the refresh whose listener calls requestData. Cost units are requested
     * alongside it and stored in datas when they arrive.
     */
    @Override
    protected void loadData() {
        mRefreshView.autoRefresh();
        mPresenter.getCostUnits();
    }

    /**
     * Sends nothing when the arguments or the room bean are missing. In that case the refresh
     * indicator keeps running, because only the editContract callbacks finish it.
     */
    private void requestData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = (TodoRoomRentBean) bundle.getSerializable("ROOM_KEY");
            if (data != null) {
                mPresenter.editContract(String.valueOf(data.getRoomId()));
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_continue_rent;
    }

    /**
     * One handler for all clickable controls, dispatched by view id.
     */
    @OnClick({R.id.tv_continue_rent, R.id.tv_bet, R.id.tv_payment, R.id.tv_house_lease_start_time, R.id.tv_house_lease_end_time, R.id.iv_phone_tips, R.id.tv_monthly_rental_date, R.id.tv_add_item})
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog hands back its values as a String vararg. addCostFeeItemView needs at
            // least five of them and ignores shorter arrays.
            case R.id.tv_add_item:
                AddCostItemDialog addCostItemDialog = new AddCostItemDialog(mActivity);
                addCostItemDialog.showDialog();
                addCostItemDialog.setOnCommitListener(new AddCostItemDialog.OnCommitListener() {
                    @Override
                    public void onClickListener(String... params) {
                        addCostFeeItemView(params);
                    }
                });
                break;
            // Each tap toggles the hint text between VISIBLE and GONE.
            case R.id.iv_phone_tips:
                if (tv_phone_info_tips.getVisibility() == View.VISIBLE) {
                    tv_phone_info_tips.setVisibility(View.GONE);
                } else {
                    tv_phone_info_tips.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_monthly_rental_date:
                if (tv_rent_tips.getVisibility() == View.VISIBLE) {
                    tv_rent_tips.setVisibility(View.GONE);
                } else {
                    tv_rent_tips.setVisibility(View.VISIBLE);
                }
                break;
            // The picker's listener is replaced on every open, so a chosen date goes only to the
            // field that opened it. Dates are compared as formatted strings, which orders them
            // only as far as DateUtil.getTime's format sorts chronologically.
            case R.id.tv_house_lease_start_time:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        /** 开始时间不能大于结束时间 */
                        if (tv_house_lease_end_time.getText().toString().trim().compareTo(DateUtil.getTime(date)) < 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                            return;
                        }
                        // Reached only when the chosen start is not later than the displayed end.
                        // A start equal to the end is accepted here, while the end picker rejects
                        // that case.
                        tv_house_lease_start_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_house_lease_start_time);
                break;
            case R.id.tv_house_lease_end_time:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        // The end date must be strictly after today. If today and the chosen day
                        // format to the same text, compareTo returns 0 and the date is rejected.
                        if (DateUtil.getTime(new Date()).compareTo(DateUtil.getTime(date)) >= 0) {
                            ToastUtil.showToastCenter(mActivity, end_time_can_not_small_than_current_time);
                            return;
                        }
                        // The end must also be strictly after the displayed start. For example,
                        // with a start of 2020-05-01, choosing 2020-05-01 gives 0 and is refused.
                        if (tv_house_lease_start_time.getText().toString().trim().compareTo(DateUtil.getTime(date)) >= 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                            return;
                        }
                        tv_house_lease_end_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_house_lease_end_time);
                break;
            // Renewal is offered only while the loaded contract covers the present. A begin time
            // after now, or an end time before now, shows the renew prompt instead of opening
            // OnlineRenewalActivity.
            case R.id.tv_continue_rent:
                if (resultData == null) {
                    break;
                }
                String startTime = resultData.getBeginTime();
                String endTime = resultData.getEndTime();
                String currentTime = DateUtil.getTime(new Date());
                if (startTime.compareTo(currentTime) > 0 || endTime.compareTo(currentTime) < 0) {
                    ToastUtil.showToastCenter(mActivity, please_renew_lease_contract);
                    return;
                }
                // The room bean and the contract id of the loaded contract go to the renewal
                // screen under "ROOM_KEY" and "CONTRACT_ID".
                Intent intent = new Intent(mActivity, OnlineRenewalActivity.class);
                intent.putExtra("ROOM_KEY", data);
                intent.putExtra("CONTRACT_ID", resultData.getContractId());
                startActivity(intent);
                break;
            // Payment count and deposit count use the same popup; the tapped TextView receives
            // whatever item is picked.
            case R.id.tv_payment:
                showPopup(tv_payment.getText().toString(), tv_payment);
                break;
            case R.id.tv_bet:
                showPopup(tv_bet.getText().toString(), tv_bet);
                break;
        }
    }

    /**
     * Offers the fixed choices "3", "2" and "1" under the given title, anchored below ll_model. A
     * pick is written into tv_view as plain text, and joisData later sends it as pledgeNum or
     * payNum.
     */
    private void showPopup(String mTitle, TextView tv_view) {
        CommonPopupWindow mPopup = new CommonPopupWindow(mActivity);
        mPopup.backgroundAlpha(0.5f);
        List<String> listdata = new ArrayList<>();
        listdata.add("3");
        listdata.add("2");
        listdata.add("1");
        mPopup.initData(mTitle, listdata);
        mPopup.showAtDropDownCenter(ll_model);
        mPopup.setPopupOnItemClickListener(new CommonPopupWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(String item) {
                tv_view.setText(item);
                mPopup.dismiss();
            }
        });
    }

    /**
     * Adds a locally created fee row. params holds, in order, the title, the fee, the unit name,
     * the code and the final meter reading. The unit name is used both as the "元/unit" suffix and
     * as the meter unit.
     */
    private void addCostFeeItemView(String[] params) {
        if (params.length < 5) {
            return;
        }
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        ExpandableView costFeeItemView = new ExpandableView(mActivity);
        costFeeItemView.showDelete(true);
        costFeeItemView.setLayoutParams(linearLayout);
        costFeeItemView.setLeftViewText(params[0]);
        costFeeItemView.setFee(params[1]);
        costFeeItemView.setRightViewText("元/" + params[2]);
        costFeeItemView.setCode(params[3]);
        costFeeItemView.setFinalMeter(params[4]);
        costFeeItemView.setFinalMeterUnits(params[2]);
        // A monthly ("月") fee has no meter reading, so its final-meter field is hidden.
        if ("月".equals(params[2])) {
            costFeeItemView.setFinalMeterVisibilty(false);
        }
        EditText et_fee = costFeeItemView.findViewById(R.id.et_fee);
        // The fee typed in the dialog is shown read-only here.
        et_fee.setEnabled(false);
        // A costId of "0" marks a row that is not yet saved. joisData parses it to 0, while rows
        // loaded from the server carry their real id.
        costFeeItemView.setCostId("0");
        ll_add_item.addView(costFeeItemView);
        ll_add_item.setVisibility(View.VISIBLE);
        costFeeItemView.setOnDeleteCostItemListener(new ExpandableView.OnDeleteCostItemListener() {
            @Override
            public void onDelete(String costId) {
                // Deleting a local row only removes the view after confirmation; the server is not
                // called. This differs from the delete path in updateUi.
                CommonDialog commonDialog = new CommonDialog(mActivity);
                commonDialog.showDialog();
                commonDialog.setTitle(delete_commit);
                commonDialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        ll_add_item.removeView(costFeeItemView);
                        ToastUtil.showToastCenter(mActivity, delete_success);
                        // The container is hidden once its last row is removed, matching how the
                        // add path shows it.
                        if (ll_add_item.getChildCount() == 0) {
                            ll_add_item.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Checks rent, deposit and rent day in that order. The first empty one gets its own toast and
     * the result is false, so only one message appears per call.
     */
    private boolean checkInputWords() {
        if (TextUtils.isEmpty(et_share_rent.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, pelase_input_share_rent);
            return false;
        }
        if (TextUtils.isEmpty(et_contract_deposit.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, pelase_input_deposit_rent);
            return false;
        }
        if (TextUtils.isEmpty(et_monthly_rental_date.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, please_input_monthly_rental_date);
            return false;
        }
        return true;
    }

    /**
     * Builds the renewal request JSON from the current screen state rather than from resultData,
     * so any edits on screen are included.
     */
    private String joisData() {
        ContinueContractBean temp = new ContinueContractBean();
        temp.setContractId(contractId);
        temp.setName(tv_user_name.getText().toString().trim());
        temp.setPhone(tv_phone_number.getText().toString().trim());
        temp.setIdentityCard(tv_id_card_number.getText().toString().trim());
        temp.setRentFee(et_share_rent.getText().toString().trim());
        temp.setAntecedentMoney(et_contract_deposit.getText().toString().trim());
        temp.setBeginTime(tv_house_lease_start_time.getText().toString().trim());
        temp.setEndTime(tv_house_lease_end_time.getText().toString().trim());
        // Male maps to 1 and female to 2. With no radio checked, sex is left at the bean's
        // default.
        int checkedRadioButtonId = rg_select_sex.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rb_male:
                temp.setSex(1);
                break;
            case R.id.rb_female:
                temp.setSex(2);
                break;
            default:
                break;
        }
        temp.setPledgeNum(tv_bet.getText().toString().trim());
        temp.setPayNum(tv_payment.getText().toString().trim());
        // Unlike the other fields, the rent day is sent without trimming.
        temp.setPayDate(et_monthly_rental_date.getText().toString());
        // The room id is read again from the arguments rather than from the data field, so it is
        // set even if requestData has not run.
        Bundle bundle = getArguments();
        if (bundle != null) {
            TodoRoomRentBean data = (TodoRoomRentBean) bundle.getSerializable("ROOM_KEY");
            if (data != null) {
                temp.setRoomId(data.getRoomId());
            }
        }
        // Each child of ll_add_item is assumed to be an ExpandableView. Its title, code, fee and
        // costId text views are read directly by id.
        List<EditAddCostItemBean> mCostItem = new ArrayList<>();
        int childCount = ll_add_item.getChildCount();
        if (childCount != 0) {
            for (int index = 0; index < childCount; index++) {
                ExpandableView costFeeItemView = (ExpandableView) ll_add_item.getChildAt(index);
                TextView tv_left_text = costFeeItemView.findViewById(R.id.tv_left_text);
                EditText et_fee = costFeeItemView.findViewById(R.id.et_fee);
                TextView tv_right_text = costFeeItemView.findViewById(R.id.tv_right_text);
                TextView tv_code = costFeeItemView.findViewById(R.id.tv_code);
                TextView tv_costId = costFeeItemView.findViewById(R.id.tv_costId);
                EditAddCostItemBean mEditAddCostItemBean = new EditAddCostItemBean();
                mEditAddCostItemBean.setTitle(tv_left_text.getText().toString().trim());
                mEditAddCostItemBean.setUnits(tv_code.getText().toString().trim());
                // An empty fee field is sent as "0" instead of an empty string.
                String editAddCostFEE = "0";
                if (!TextUtils.isEmpty(et_fee.getText().toString().trim())) {
                    editAddCostFEE = et_fee.getText().toString().trim();
                }
                mEditAddCostItemBean.setUnitsFee(editAddCostFEE);
                // parseInt throws NumberFormatException if a row's costId text is empty or not an
                // integer. Local rows hold "0" and server rows hold the id set in updateUi.
                mEditAddCostItemBean.setCostId(Integer.parseInt(tv_costId.getText().toString().trim()));
                mCostItem.add(mEditAddCostItemBean);
            }
        }
        temp.setFeeList(mCostItem);
        // Gson serializes the whole bean, including the fee list, into one JSON string.
        Gson gson = new Gson();
        return gson.toJson(temp);
    }

    @Override
    public void getRoomInfoSuccess(HouseInfoBean data) {

    }

    @Override
    public void getRoomInfoFailed(int code, String msg) {

    }

    /**
     * Keeps the cost units only if the fragment is still alive when the response arrives.
     */
    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> datas) {
        if (!isAlive()) {
            return;
        }
        this.datas = datas;
    }

    @Override
    public void getCostUnitsFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * Stores the contract before drawing it, so the continue button can use it immediately.
     */
    @Override
    public void editContractSuccess(RentContractBean data) {
        if (!isAlive()) {
            return;
        }
        resultData = data;
        updateUi(data);
    }

    /**
     * Redraws the whole form from a contract. It ends the refresh first, so the indicator stops
     * even when the data is null and the empty view is shown.
     */
    private void updateUi(RentContractBean data) {
        /** 结束加载 */
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        if (data == null) {
            showEmptyView();
            return;
        }
        resultData = data;
        // Old rows are cleared so that repeated refreshes do not duplicate them. This also
        // discards local rows that were not yet saved.
        if (ll_add_item.getChildCount() != 0) {
            ll_add_item.removeAllViews();
        }
        contractId = data.getContractId();
        tv_user_name.setText(data.getName());
        tv_phone_number.setText(data.getPhone());
        int sex = data.getSex();
        // Male is checked first as a fallback, so any sex value other than 1 or 2 shows as male.
        rg_select_sex.check(R.id.rb_male);
        switch (sex) {
            case 1:
                rg_select_sex.check(R.id.rb_male);
                break;
            case 2:
                rg_select_sex.check(R.id.rb_female);
                break;
        }
        // The sex comes from the contract and cannot be changed during renewal.
        rg_select_sex.setEnabled(false);
        rb_male.setEnabled(false);
        rb_female.setEnabled(false);
        tv_id_card_number.setText(data.getIdentityCard());
        tv_bet.setText(data.getPledgeNum());
        tv_payment.setText(data.getPayNum());
        /** 租房租金 */
        et_share_rent.setText(String.format(Locale.US, "%.2f", Double.valueOf(data.getRentFee())));
        // Puts the cursor after the formatted rent, for example after "1500.00" when getRentFee
        // returns "1500". Locale.US keeps the decimal point a '.', and Double.valueOf throws if
        // the value is null or not numeric.
        et_share_rent.setSelection(String.format(Locale.US, "%.2f", Double.valueOf(data.getRentFee())).length());
        /** 租房押金 */
        et_contract_deposit.setText(String.format(Locale.US, "%.2f", Double.valueOf(data.getAntecedentMoney())));
        // Only the day part of the begin and end times is displayed. The continue-button check
        // compares the raw strings from resultData instead.
        tv_house_lease_start_time.setText(DateUtil.getDateDay(data.getBeginTime()));
        tv_house_lease_end_time.setText(DateUtil.getDateDay(data.getEndTime()));
        et_monthly_rental_date.setText(data.getPayDate());
        // Server rows are drawn without a final meter reading, and their fee field stays editable,
        // unlike local rows.
        List<RentContractCostItemBean> result = data.getFeeList();
        if (result != null && !result.isEmpty()) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                ExpandableView costFeeItemView = new ExpandableView(mActivity);
                costFeeItemView.setLayoutParams(linearLayout);
                costFeeItemView.setLeftViewText(result.get(i).getTitle());
                costFeeItemView.setFee(String.valueOf(result.get(i).getUnitsFee()));
                costFeeItemView.setRightViewText("元/" + result.get(i).getUnitsName());
                costFeeItemView.setCostId(String.valueOf(result.get(i).getCostId()));
                costFeeItemView.setCode(result.get(i).getUnits());
                costFeeItemView.showDelete(true);
                /** 水费、电费不可删除 */
                if ("水费".equals(result.get(i).getTitle())
                        || "电费".equals(result.get(i).getTitle())) {
                    // Water and electricity rows, matched by exact title, get no delete control.
                    costFeeItemView.showDelete(false);
                }

                ll_add_item.addView(costFeeItemView);
                costFeeItemView.setOnDeleteCostItemListener(new ExpandableView.OnDeleteCostItemListener() {
                    @Override
                    public void onDelete(String costId) {
                        CommonDialog commonDialog = new CommonDialog(mActivity);
                        commonDialog.showDialog();
                        commonDialog.setTitle(delete_commit);
                        commonDialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                            @Override
                            public void onClickListener() {
                                // Server rows are deleted on the server by contract id and the
                                // row's costId. A success response triggers requestData, which
                                // rebuilds every row.
                                mPresenter.deleteContractCost(String.valueOf(data.getContractId()), costId);
                            }
                        });

                    }
                });
            }
            // The container is shown only when the contract has fee rows.
            ll_add_item.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the error and stops the refresh indicator.
     */
    @Override
    public void editContractFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
        /** 结束加载 */
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // The empty view appears only if no contract was ever loaded, so a failed refresh keeps
        // the previously shown form.
        if (resultData == null) {
            showEmptyView();
            return;
        }
    }

    @Override
    public void updateContractSuccess(String data) {
        // The loading dialog is dismissed before the isAlive check, so it closes even when the
        // fragment is gone.
        dismissLoading();
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, continue_rent_success);
        // After a successful renewal, the form is locked against further edits.
        updateUi();
    }

    /**
     * Disables every editable input and hides the continue button, so nothing more can be
     * submitted. The form is re-enabled only when the fragment is rebuilt.
     */
    private void updateUi() {
        /** 押付方式 */
        ll_model.setEnabled(false);
        /** 租房租金 */
        et_share_rent.setEnabled(false);

        /** 租房押金 */
        et_contract_deposit.setEnabled(false);

        tv_continue_rent.setVisibility(View.GONE);
        tv_house_lease_start_time.setEnabled(false);

        tv_house_lease_end_time.setEnabled(false);

        /** 选择租金日 */
        et_monthly_rental_date.setEnabled(false);

        /** 增加费用子项 */
        tv_add_item.setEnabled(false);

        // Fee inputs sit inside each row, so they are disabled one by one.
        int childCount = ll_add_item.getChildCount();
        if (childCount != 0) {
            for (int index = 0; index < childCount; index++) {
                ExpandableView costFeeItemView = (ExpandableView) ll_add_item.getChildAt(index);
                TextView tv_left_text = costFeeItemView.findViewById(R.id.tv_left_text);
                EditText et_fee = costFeeItemView.findViewById(R.id.et_fee);
                et_fee.setEnabled(false);
            }
        }
    }

    /**
     * Like the success path, this closes the loading dialog before checking isAlive.
     */
    @Override
    public void updateContractFailed(int code, String msg) {
        dismissLoading();
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * Deletion changes the fee list on the server, so the contract is reloaded.
     */
    @Override
    public void deleteContractCostSuccess(String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, delete_success);
        requestData();
    }

    /**
     * A failed delete only shows the server message; the row stays on screen.
     */
    @Override
    public void deleteContractCostFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void getContractUrlSuccess(ContractOriginalBean data) {

    }

    @Override
    public void getContractUrlFailed(int code, String msg) {

    }
}
