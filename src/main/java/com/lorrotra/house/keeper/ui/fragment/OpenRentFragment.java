/*
 * Collects tenant, lease and billing details for one room, checks them, and hands them as a JSON
 * contract to OpenRentPresenter. On load the presenter fetches cost units, which the add-item
 * dialog offers while the user builds extra fee rows; those rows live as ExpandableView children
 * of ll_add_item. Pressing the rent button runs checkInputWords, then jsonsData packs the fields,
 * the room id from the arguments and every fee row into a ContractBean for addContract. The
 * presenter answers through the OpenRentView callbacks, and on success updateUi locks the form and
 * hides the submit button.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.model.rent.open.ContractBean;
import com.lorrotra.house.keeper.model.rent.open.ContractCostItemBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.rent.open.OpenRentBean;
import com.lorrotra.house.keeper.model.rent.open.SmartMeterListBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.OpenRentPresenter;
import com.lorrotra.house.keeper.ui.dialog.AddCostItemDialog;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.view.rent.OpenRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.MyTextWatcher;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow;
import com.lorrotra.house.keeper.view.ExpandableView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*
 * 开租页面：填写租客与合同信息
 */
public class OpenRentFragment extends BaseFragment implements OpenRentView {

    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.et_id_card_number)
    EditText et_id_card_number;
    @BindView(R.id.tv_contact_tenant)
    TextView tv_contact_tenant;
    @BindView(R.id.tv_house_lease_start_time)
    TextView tv_house_lease_start_time;
    @BindView(R.id.tv_house_lease_end_time)
    TextView tv_house_lease_end_time;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_bet)
    TextView tv_bet;
    @BindView(R.id.et_share_rent)
    EditText et_share_rent;
    /**
     * Declared as a TextView although its id reads like an edit field; the code only reads its
     * text and disables it.
     */
    @BindView(R.id.et_contract_deposit)
    TextView et_contract_deposit;
    @BindView(R.id.et_cold_water_fee)
    EditText et_cold_water_fee;
    @BindView(R.id.et_electricity_fee)
    EditText et_electricity_fee;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_monthly_rental_date)
    TextView tv_monthly_rental_date;
    @BindView(R.id.et_monthly_rental_date)
    EditText et_monthly_rental_date;
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    @BindView(R.id.tv_add_item)
    TextView tv_add_item;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.rl_rest_time)
    RelativeLayout rl_rest_time;
    @BindView(R.id.tv_rest_time)
    TextView tv_rest_time;
    @BindView(R.id.iv_phone_tips)
    ImageView iv_phone_tips;
    @BindView(R.id.tv_phone_info_tips)
    TextView tv_phone_info_tips;
    @BindView(R.id.tv_rent_tips)
    TextView tv_rent_tips;
    @BindView(R.id.ll_model)
    LinearLayout ll_model;
    @BindView(R.id.rg_select_sex)
    RadioGroup rg_select_sex;
    @BindView(R.id.rb_male)
    RadioButton rb_male;
    @BindView(R.id.rb_female)
    RadioButton rb_female;
    @BindView(R.id.tv_rent_money_tips)
    TextView tv_rent_money_tips;
    @BindView(R.id.tv_received_the_rent)
    TextView tv_received_the_rent;
    @BindView(R.id.et_received_rent)
    EditText et_received_rent;
    @BindView(R.id.tv_rent)
    TextView tv_rent;

    /**
     * The strings below are the toast messages and fixed titles used by the pickers, the checks
     * and the JSON builder.
     */
    @BindString(R.string.end_time_can_not_small_than_current_time)
    String end_time_can_not_small_than_current_time;
    @BindString(R.string.start_time_can_not_small_than_current_time)
    String start_time_can_not_small_than_current_time;
    @BindString(R.string.start_time_can_not_big_than_end_time)
    String start_time_can_not_big_than_end_time;
    @BindString(R.string.pelase_input_share_rent)
    String pelase_input_share_rent;
    @BindString(R.string.pelase_input_deposit_rent)
    String pelase_input_deposit_rent;
    @BindString(R.string.please_select_lease_end_time)
    String please_select_lease_end_time;
    @BindString(R.string.please_select_end_date)
    String please_select_end_date;
    @BindString(R.string.please_input_monthly_rental_date)
    String please_input_monthly_rental_date;
    @BindString(R.string.please_input_received_the_rent)
    String please_input_received_the_rent;
    @BindString(R.string.please_input_username)
    String please_input_username;
    @BindString(R.string.please_input_id_card)
    String please_input_id_card;
    @BindString(R.string.please_input_phone_number_words)
    String please_input_phone_number_words;
    @BindString(R.string.please_input_correct_phone_number)
    String please_input_correct_phone_number;
    @BindString(R.string.please_input_correct_id_card)
    String please_input_correct_id_card;
    @BindString(R.string.cold_water_fee)
    String cold_water_fee;
    @BindString(R.string.electricity_fee)
    String electricity_fee;
    @BindString(R.string.please_input_cold_water_fee)
    String please_input_cold_water_fee;
    @BindString(R.string.please_input_electricity_fee)
    String please_input_electricity_fee;
    @BindString(R.string.rent_onload)
    String rent_onload;
    @BindString(R.string.add_tenant_success)
    String add_tenant_success;
    @BindString(R.string.delete_commit)
    String delete_commit;
    @BindString(R.string.delete_success)
    String delete_success;

    /**
     * Read from the arguments inside jsonsData, not when the view is created, so it stays null
     * until the first submit.
     */
    private TodoRoomRentBean data;
    private OpenRentPresenter mPresenter;
    /**
     * One picker serves all four date fields; each click calls initTimePicker and sets a new
     * listener, so only the listener of the field last tapped receives the picked date.
     */
    private TimePickerUtils timeUtils;
    /**
     * Cost units from getCostUnitsSuccess; null until that callback runs, and it stays null if the
     * request fails.
     */
    private List<CostUnitsBean> datas;

    /**
     * Stores the room under "ROOM_KEY"; jsonsData reads the same key back to fill the contract's
     * room id.
     */
    public static OpenRentFragment newInstance(TodoRoomRentBean data) {
        OpenRentFragment fragment = new OpenRentFragment();
        Bundle args = new Bundle();
        args.putSerializable("ROOM_KEY", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // The presenter is built here, before loadData calls getCostUnits on it.
        mPresenter = new OpenRentPresenter(this);
        timeUtils = new TimePickerUtils(mActivity);
        // The watcher is attached to the monthly rental date field so that field's typed text is
        // handled as the user types.
        et_monthly_rental_date.addTextChangedListener(new MyTextWatcher(et_monthly_rental_date));

        // Both the lease start and the billing start default to today's formatted date, so the
        // start-time checks below always have a value to compare with.
        String time = DateUtil.getTime(new Date());
        tv_house_lease_start_time.setText(time);
        tv_start_time.setText(time);
    }

    @Override
    protected void loadData() {
        // The loading dialog opened here is closed by getCostUnitsSuccess or getCostUnitsFailed.
        showCustomDilog();
        mPresenter.getCostUnits();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_open_rent;
    }

    @OnClick({R.id.iv_phone_tips, R.id.tv_add_item, R.id.tv_payment, R.id.tv_bet, R.id.tv_house_lease_start_time, R.id.tv_house_lease_end_time,
            R.id.tv_end_time, R.id.tv_received_the_rent, R.id.tv_start_time, R.id.tv_monthly_rental_date, R.id.tv_rent, R.id.tv_contact_tenant})
    public void onClick(View v) {
        switch (v.getId()) {
            // Taps on the icon switch the phone tip text between visible and gone.
            case R.id.iv_phone_tips: {
                if (tv_phone_info_tips.getVisibility() == View.VISIBLE) {
                    tv_phone_info_tips.setVisibility(View.GONE);
                } else {
                    tv_phone_info_tips.setVisibility(View.VISIBLE);
                }
                break;
            }

            case R.id.tv_add_item: {
                // The dialog is final so both listeners can reach it; the unit listener opens
                // showUnits on it, and the commit listener turns the values it returns into a fee
                // row.
                final AddCostItemDialog dialog = new AddCostItemDialog(mActivity);
                dialog.showDialog();
                // The dialog passes an item on only once a unit of the server's is set on it.
                dialog.setOnUnitClickListener(new AddCostItemDialog.OnUnitClickListener() {
                    @Override
                    public void onUnitClick() {
                        showUnits(dialog);
                    }
                });
                dialog.setOnCommitListener(new AddCostItemDialog.OnCommitListener() {
                    @Override
                    public void onClickListener(String... str) {
                        addCostFeeItemView(str);
                    }
                });


                break;
            }

            case R.id.tv_bet: {
                // The current text is passed on so the popup knows which option is chosen now; the
                // picked option replaces the text.
                showPopup(tv_bet.getText().toString(), tv_bet);
                break;
            }

            case R.id.tv_end_time: {
                // Billing end date: the picked date must be later than today and not earlier than
                // the billing start, and both checks compare the formatted strings.
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        // Today's string compared with the picked one; a result of zero or more
                        // means the pick is today or earlier, so picking today is also rejected.
                        if (DateUtil.getTime(new Date()).compareTo(DateUtil.getTime(date)) >= 0) {
                            ToastUtil.showToastCenter(mActivity, end_time_can_not_small_than_current_time);
                            return;
                        }

                        String start_time = tv_start_time.getText().toString().trim();
                        // String order stands for date order here, which holds only while
                        // DateUtil.getTime puts the larger units first.
                        if (start_time.compareTo(DateUtil.getTime(date)) > 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                            return;
                        }

                        // The colour changes only once a real date is set, so the field keeps its
                        // first look while it still shows its placeholder text.
                        tv_end_time.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                        tv_end_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_end_time);
                break;
            }

            case R.id.tv_house_lease_end_time: {
                // Lease end date follows the same two rules as the billing end date, checked
                // against the lease start instead.
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        if (DateUtil.getTime(new Date()).compareTo(DateUtil.getTime(date)) >= 0) {
                            ToastUtil.showToastCenter(mActivity, end_time_can_not_small_than_current_time);
                            return;
                        }

                        String start_time = tv_house_lease_start_time.getText().toString().trim();
                        if (start_time.compareTo(DateUtil.getTime(date)) > 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                            return;
                        }

                        tv_house_lease_end_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_house_lease_end_time);
                break;
            }

            case R.id.tv_house_lease_start_time: {
                // Lease start is accepted when no lease end is set yet or the end is the same as
                // or later than the picked date; otherwise the old value stays and a toast
                // explains why.
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        String end_time = tv_house_lease_end_time.getText().toString().trim();
                        if ("".equals(end_time) || end_time.compareTo(DateUtil.getTime(date)) >= 0) {
                            tv_house_lease_start_time.setText(DateUtil.getTime(date));
                        } else {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                        }
                    }
                });
                timeUtils.showTimeDialog(tv_house_lease_start_time);
                break;
            }

            case R.id.tv_monthly_rental_date: {
                // The monthly rental date label toggles its tip text the same way the phone icon
                // does.
                if (tv_rent_tips.getVisibility() == View.VISIBLE) {
                    tv_rent_tips.setVisibility(View.GONE);
                } else {
                    tv_rent_tips.setVisibility(View.VISIBLE);
                }
                break;
            }

            case R.id.tv_payment: {
                // The payment count uses the same three-option popup as the deposit count.
                showPopup(tv_payment.getText().toString(), tv_payment);
                break;
            }

            case R.id.tv_received_the_rent: {
                // The received-rent label toggles its own tip text.
                if (tv_rent_money_tips.getVisibility() == View.VISIBLE) {
                    tv_rent_money_tips.setVisibility(View.GONE);
                } else {
                    tv_rent_money_tips.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.tv_rent: {
                // Nothing is sent unless every check passes; the loading dialog is closed in
                // addContractSuccess or addContractFailed.
                if (checkInputWords()) {
                    showCustomDilog(rent_onload);
                    mPresenter.addContract(jsonsData());
                }
                break;
            }
            case R.id.tv_start_time: {
                // Billing start must not fall after a billing end that is already set; an equal
                // date is allowed, and with no end set any date is taken.
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        String end_time = tv_end_time.getText().toString().trim();
                        if (!"".equals(end_time) && end_time.compareTo(DateUtil.getTime(date)) < 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                        } else {
                            tv_start_time.setText(DateUtil.getTime(date));
                        }
                    }
                });
                timeUtils.showTimeDialog(tv_start_time);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Shows the fixed options "3", "2" and "1" anchored at ll_model with the window behind dimmed
     * to half, and writes the tapped option into the given view.
     */
    private void showPopup(String text, final TextView view) {
        final CommonPopupWindow popupWindow = new CommonPopupWindow(mActivity);
        popupWindow.backgroundAlpha(0.5f);
        List<String> list = new ArrayList<>();
        list.add("3");
        list.add("2");
        list.add("1");
        popupWindow.initData(text, list);
        popupWindow.showAtDropDownCenter(ll_model);
        popupWindow.setPopupOnItemClickListener(new CommonPopupWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(String text) {
                view.setText(text);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Lists the cost units that getCostUnits gave; the one picked becomes the dialog's unit.
     */
    private void showUnits(final AddCostItemDialog dialog) {
        // With no units loaded, because the request has not answered or failed, tapping the unit
        // field does nothing.
        if (datas == null || datas.isEmpty()) {
            return;
        }
        // Names are listed in the same order as datas, so a name's position in names is also the
        // unit's position in datas.
        final List<String> names = new ArrayList<>();
        for (CostUnitsBean unit : datas) {
            names.add(unit.getName());
        }
        final CommonPopupWindow popupWindow = new CommonPopupWindow(mActivity);
        popupWindow.initData("", names);
        popupWindow.showAtDropDownCenter(dialog.getRootView());
        popupWindow.setPopupOnItemClickListener(new CommonPopupWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(String text) {
                // indexOf returns the first match, so when two units share a name the first one is
                // always the one used; e.g. names ["a", "b"] and a tap on "b" give index 1 and
                // datas.get(1).
                dialog.setData(datas.get(names.indexOf(text)));
                dialog.setUnitText(text);
                // The final meter input is shown for every unit except the one whose text is "月".
                dialog.showfinalMete(!"月".equals(text));
                dialog.setOndissmis();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Expects the dialog values in order: title, fee, unit name and unit code; fewer than four
     * values add no row.
     */
    private void addCostFeeItemView(String[] str) {
        if (str.length < 4) {
            return;
        }
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final ExpandableView costFeeItemView = new ExpandableView(mActivity);
        costFeeItemView.setLayoutParams(p);
        costFeeItemView.setLeftViewText(str[0]);
        costFeeItemView.setFee(str[1]);
        // The unit text is shown after "元/", e.g. values {"T", "50", "U", "C"} give a row labelled
        // "T" with fee 50 and right text "元/U".
        costFeeItemView.setRightViewText("元/" + str[2]);
        // The code is kept on the row itself, and jsonsData later reads it back from the row's
        // tv_code view as the item's units.
        costFeeItemView.setCode(str[3]);
        costFeeItemView.showDelete(true);
        costFeeItemView.setOnDeleteCostItemListener(new ExpandableView.OnDeleteCostItemListener() {
            @Override
            public void onDelete(String code) {
                // Deleting asks first; the row is removed only when the confirm dialog is
                // committed.
                final CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                dialog.setTitle(delete_commit);
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        ll_add_item.removeView(costFeeItemView);
                        ToastUtil.showToastCenter(mActivity, delete_success);
                        // The container is hidden again once its last row is removed, and shown
                        // again by the next addView below.
                        if (ll_add_item.getChildCount() == 0) {
                            ll_add_item.setVisibility(View.GONE);
                        }
                    }
                });


            }
        });
        ll_add_item.addView(costFeeItemView);
        ll_add_item.setVisibility(View.VISIBLE);
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, so the user sees one toast
     * at a time; the phone and ID card must also pass the RegexUtils checks.
     */
    private boolean checkInputWords() {
        if (TextUtils.isEmpty(et_user_name.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, please_input_username);
            return false;
        }

        String phone = et_phone_number.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToastCenter(mActivity, please_input_phone_number_words);
            return false;
        }

        if (!RegexUtils.checkMobile(phone)) {
            ToastUtil.showToastCenter(mActivity, please_input_correct_phone_number);
            return false;
        }

        String id_card = et_id_card_number.getText().toString().trim();
        if (TextUtils.isEmpty(id_card)) {
            ToastUtil.showToastCenter(mActivity, please_input_id_card);
            return false;
        }

        if (!RegexUtils.checkIdCard(id_card)) {
            ToastUtil.showToastCenter(mActivity, please_input_correct_id_card);
            return false;
        }

        if (TextUtils.isEmpty(et_share_rent.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, pelase_input_share_rent);
            return false;
        }

        if (TextUtils.isEmpty(et_contract_deposit.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, pelase_input_deposit_rent);
            return false;
        }

        if (TextUtils.isEmpty(tv_house_lease_end_time.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, please_select_lease_end_time);
            return false;
        }

        String end_time = tv_end_time.getText().toString().trim();
        // The billing end field can still hold the placeholder string, which counts as no date
        // chosen.
        if (TextUtils.isEmpty(end_time) || end_time.equals(please_select_end_date)) {
            ToastUtil.showToastCenter(mActivity, please_select_end_date);
            return false;
        }

        // Both fee fields must be filled here, so jsonsData's fallback to "0" only takes effect if
        // it runs without these checks.
        if (TextUtils.isEmpty(et_cold_water_fee.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, please_input_cold_water_fee);
            return false;
        }

        if (TextUtils.isEmpty(et_electricity_fee.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, please_input_electricity_fee);
            return false;
        }

        if (TextUtils.isEmpty(et_monthly_rental_date.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, please_input_monthly_rental_date);
            return false;
        }

        if (TextUtils.isEmpty(et_received_rent.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, please_input_received_the_rent);
            return false;
        }

        return true;
    }

    /**
     * Builds the contract JSON from the form; it assumes checkInputWords has already passed, since
     * it does not check any field itself.
     */
    private String jsonsData() {
        ContractBean data = new ContractBean();
        data.setName(et_user_name.getText().toString().trim());
        data.setPhone(et_phone_number.getText().toString().trim());
        data.setIdentityCard(et_id_card_number.getText().toString().trim());
        data.setRentFee(et_share_rent.getText().toString().trim());
        data.setAntecedentMoney(et_contract_deposit.getText().toString().trim());
        data.setBeginTime(tv_house_lease_start_time.getText().toString().trim());
        data.setEndTime(tv_house_lease_end_time.getText().toString().trim());

        // 1 is sent for male and 2 for female; with neither button checked, sex is not set on the
        // bean at all.
        switch (rg_select_sex.getCheckedRadioButtonId()) {
            case R.id.rb_male: {
                data.setSex(1);
                break;
            }

            case R.id.rb_female: {
                data.setSex(2);
                break;
            }


        }

        data.setPledgeNum(tv_bet.getText().toString().trim());
        data.setPayNum(tv_payment.getText().toString().trim());
        // These three dates and the rental day are taken without trimming, unlike the other
        // fields.
        data.setPayDate(et_monthly_rental_date.getText().toString());
        data.setBillbeginDate(tv_start_time.getText().toString());
        data.setBillEndDate(tv_end_time.getText().toString());
        data.setRecRentFee(et_received_rent.getText().toString().trim());


        // The room id comes from the arguments given to newInstance; without arguments or a room,
        // the contract goes out with no room id set.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.data = (TodoRoomRentBean) bundle.getSerializable("ROOM_KEY");
            if (this.data != null) {
                data.setRoomId(this.data.getRoomId());
            }
        }

        // The fee list always starts with cold water and electricity under fixed unit codes and
        // fixed titles, and then adds one item per added row in display order.
        List<ContractCostItemBean> list = new ArrayList<>();
        ContractCostItemBean cold = new ContractCostItemBean();
        String cold_water= et_cold_water_fee.getText().toString().trim();
        if (TextUtils.isEmpty(cold_water)){
            cold_water="0";
        }
        cold.setTitle(cold_water_fee);
        cold.setUnits("0403");
        cold.setUnitsFee(cold_water);
        list.add(cold);

        ContractCostItemBean electricity = new ContractCostItemBean();
        String elec=et_electricity_fee.getText().toString().trim();
        if (TextUtils.isEmpty(elec)){
            elec="0";
        }
        electricity.setTitle(electricity_fee);
        electricity.setUnits("0404");
        electricity.setUnitsFee(elec);
        list.add(electricity);


        // Each child is cast to ExpandableView, which holds while ll_add_item only receives rows
        // from addCostFeeItemView.
        int item_child_count = ll_add_item.getChildCount();
        if (item_child_count != 0) {
            for (int i = 0; i < item_child_count; i++) {
                ExpandableView altItemView = (ExpandableView) ll_add_item.getChildAt(i);
                // The row's parts are found by the ids inside ExpandableView's layout, so those
                // ids must stay as they are for this loop to work.
                TextView content_view = altItemView.findViewById(R.id.tv_left_text);
                EditText fee_view = altItemView.findViewById(R.id.et_fee);
                TextView unit_view = altItemView.findViewById(R.id.tv_right_text);
                TextView code_view = altItemView.findViewById(R.id.tv_code);

                ContractCostItemBean itemBean = new ContractCostItemBean();
                itemBean.setTitle(content_view.getText().toString().trim());
                itemBean.setUnits(code_view.getText().toString().trim());

                // An empty fee on a row is sent as "0" rather than as an empty string.
                String fee = "0";
                if (!TextUtils.isEmpty(fee_view.getText().toString().trim())) {
                    fee = fee_view.getText().toString().trim();
                }
                itemBean.setUnitsFee(fee);
                list.add(itemBean);
            }
        }


        data.setFeeList(list);
        // Gson serialises the whole bean, including the fee list, into the string passed to
        // addContract.
        return new Gson().toJson(data);

    }

    @Override
    public void addContractSuccess(OpenRentBean data) {
        // The loading dialog is closed before the liveness check, so it is dismissed even when the
        // fragment is no longer alive.
        dismissLoading();
        if (!isAlive()) {
            return;
        }

        ToastUtil.showToastCenter(mActivity, add_tenant_success);
        updateUi();
    }

    /**
     * Locks the submitted contract in place: every input is disabled and the submit button is
     * hidden, so the same form cannot be sent twice.
     */
    private void updateUi() {
        et_user_name.setEnabled(false);
        et_phone_number.setEnabled(false);
        rg_select_sex.setEnabled(false);
        rb_male.setEnabled(false);
        rb_female.setEnabled(false);
        et_id_card_number.setEnabled(false);
        ll_model.setEnabled(false);
        et_share_rent.setEnabled(false);
        et_contract_deposit.setEnabled(false);
        tv_house_lease_start_time.setEnabled(false);
        tv_house_lease_end_time.setEnabled(false);
        et_cold_water_fee.setEnabled(false);
        et_electricity_fee.setEnabled(false);
        et_monthly_rental_date.setEnabled(false);
        tv_add_item.setEnabled(false);
        et_received_rent.setEnabled(false);
        tv_start_time.setEnabled(false);
        tv_end_time.setEnabled(false);
        tv_bet.setEnabled(false);
        tv_payment.setEnabled(false);

        // Empty fee fields are shown as "0", matching what jsonsData sent for them.
        String cold_water= et_cold_water_fee.getText().toString().trim();
        if (TextUtils.isEmpty(cold_water)){
            cold_water="0";
        }
        et_cold_water_fee.setText(cold_water);

        String elec=et_electricity_fee.getText().toString().trim();
        if (TextUtils.isEmpty(elec)){
            elec="0";
        }
        et_electricity_fee.setText(elec);

        // Each added row's fee box is disabled too; the rows themselves stay in place with their
        // values.
        int item_child_count = ll_add_item.getChildCount();
        if (item_child_count != 0) {
            for (int i = 0; i < item_child_count; i++) {
                ExpandableView altItemView = (ExpandableView) ll_add_item.getChildAt(i);
                TextView content_view = altItemView.findViewById(R.id.tv_left_text);
                EditText fee_view = altItemView.findViewById(R.id.et_fee);
                fee_view.setEnabled(false);
            }
        }

        tv_rent.setVisibility(View.GONE);


    }

    @Override
    public void addContractFailed(int code, String message) {
        dismissLoading();
        if (!isAlive()) {
            return;
        }

        // The server's message is shown as it is, and the form stays editable so the user can
        // correct it and submit again.
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> datas) {
        // Unlike the contract callbacks, these return before closing the loading dialog when the
        // fragment is not alive.
        if (!isAlive()) {
            return;
        }

        dismissLoading();
        // Keeping the list here is what lets showUnits open its popup later.
        this.datas = datas;
    }

    @Override
    public void getCostUnitsFailed(int code, String message) {
        if (!isAlive()) {
            return;
        }

        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);

    }

    /**
     * The remaining OpenRentView callbacks take no action on this screen.
     */
    @Override
    public void getContractTemplateUrlSuccess(OutRentBean data) {

    }

    @Override
    public void getContractTemplateUrlFailed(int code, String message) {

    }

    @Override
    public void smartMeterListSuccess(List<SmartMeterListBean> datas) {

    }

    @Override
    public void smartMeterListFailed(int code, String message) {

    }

    @Override
    public void getRoomInfoSuccess(HouseInfoBean data) {

    }

    @Override
    public void getRoomInfoFailed(int code, String message) {

    }
}
