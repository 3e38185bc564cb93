/*
 * Shows a room's current rental contract and lets the user send a renewal of it. A
 * pull-to-refresh, started automatically in loadData, asks ContinueRentPresenter for the contract
 * and the room; the presenter answers through the OpenRentView and ContinueRentView callbacks, and
 * editContractSuccess fills the form through updateUi, which derives the new term from the old end
 * date. Fee items are ExpandableView rows in ll_add_item, built from the loaded contract or from
 * AddFeeActivity results. On submit, checkInputWords, commit and jsonData read the form and those
 * rows back into a ContinueContractBean2 JSON for updateContract. After a successful send the form
 * is locked and the contract viewer opens.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.MyApplication;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractOriginalBean;
import com.lorrotra.house.keeper.model.contract.ContractTemplateBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.close.OutRentBean;
import com.lorrotra.house.keeper.model.rent.edit.ContinueContractBean2;
import com.lorrotra.house.keeper.model.rent.edit.RentContractBean;
import com.lorrotra.house.keeper.model.rent.edit.RentContractCostItemBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.rent.open.OpenRentBean;
import com.lorrotra.house.keeper.model.rent.open.SmartMeterListBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.ContinueRentPresenter;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.dialog.ContinueRentDialog;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.rent.ContinueRentView;
import com.lorrotra.house.keeper.ui.view.rent.OpenRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.MyTextChangedListener;
import com.lorrotra.house.keeper.utils.MyTextWatcher;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow;
import com.lorrotra.house.keeper.view.ExpandableView;
import com.lorrotra.house.keeper.view.WheelPopuWindow;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements both view interfaces because the presenter is built with this activity and reports
 * its results through them; the callbacks this screen has no use for, such as addContractSuccess,
 * are left empty.
 */
public class OnlineRenewalActivity extends BaseActivity implements OpenRentView, ContinueRentView {

    /***
     * 用户姓名
     */
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    /**
     * Shown or hidden together with line_view_user_name by updateUi, depending on whether the
     * loaded contract has a name.
     */
    @BindView(R.id.ll_user_name)
    LinearLayout ll_user_name;

    @BindView(R.id.line_view_user_name)
    View line_view_user_name;
    /***
     * 电话号码
     */
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;

    /**
     * Hidden by updateUi when the contract has no phone; otherwise shown.
     */
    @BindView(R.id.ll_phone_number)
    LinearLayout ll_phone_number;

    /***
     * 性别
     */
    @BindView(R.id.tv_sex)
    TextView tv_sex;

    /**
     * Hidden with line_view_sex when the contract's sex code is 0.
     */
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;

    @BindView(R.id.line_view_sex)
    View line_view_sex;

    /***
     * 身份证号码
     */
    @BindView(R.id.tv_id_card_number)
    TextView tv_id_card_number;

    /**
     * Hidden with line_view_id_card_number when the contract has no identity card; otherwise it
     * shows the masked number.
     */
    @BindView(R.id.ll_id_card_number)
    LinearLayout ll_id_card_number;

    @BindView(R.id.line_view_id_card_number)
    View line_view_id_card_number;

    @BindView(R.id.ll_tenant_info)
    LinearLayout ll_tenant_info;

    /**
     * 租赁商信息提示
     */
    @BindView(R.id.tv_tenant_info_tips)
    TextView tv_tenant_info_tips;

    /***
     * 当前使用模版
     */
    @BindView(R.id.tv_current_template)
    TextView tv_current_template;

    /**
     * Anchor for the wheel popup, and disabled once the renewal has been sent.
     */
    @BindView(R.id.ll_model)
    LinearLayout ll_model;

    /***
     * 分摊房租
     */
    @BindView(R.id.et_share_rent)
    EditText et_share_rent;

    /**
     * Free text sent as the subsidiary field; its length is mirrored in tv_word_length as "n/200".
     */
    @BindView(R.id.et_subsidiary)
    EditText et_subsidiary;

    @BindView(R.id.tv_word_length)
    TextView tv_word_length;

    /***
     *合同押金
     */
    @BindView(R.id.et_contract_deposit)
    EditText et_contract_deposit;

    /***
     * 押2付3
     */
    @BindView(R.id.ll_bet_payment)
    LinearLayout ll_bet_payment;

    /***
     * 押几
     */
    @BindView(R.id.tv_bet2)
    TextView tv_bet2;

    /***
     * 付几
     */
    @BindView(R.id.tv_payment2)
    TextView tv_payment2;

    /***
     * 增加费用项
     */
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;


    /***
     * 合同开始时间
     */
    @BindView(R.id.tv_house_lease_start_time)
    TextView tv_house_lease_start_time;

    /**
     * The only term date the user picks; the start date is derived from the old contract and only
     * checked against here.
     */
    @BindView(R.id.tv_house_lease_end_time)
    TextView tv_house_lease_end_time;

    /***
     * 每月分摊日期
     */
    @BindView(R.id.et_monthly_rental_date)
    EditText et_monthly_rental_date;


    /**
     * Created in initView before loadData runs, so every request and callback goes through this
     * one presenter.
     */
    private ContinueRentPresenter mPresenter;

    @BindView(R.id.refresh_view)
    SmartRefreshLayout mRefreshView;

    /**
     * Room read from the ROOM_KEY extra on each refresh; after a successful send its id and house
     * number are passed to LookContractActivity.
     */
    private TodoRoomRentBean data;

    /**
     * Picker for pledge and payment counts; built and filled once in initView.
     */
    private WheelPopuWindow wheelPopuWindow;

    /**
     * Starts from the CONTRACT_ID extra and is then overwritten with the id of each loaded
     * contract; it is sent as the contract being renewed.
     */
    private int contractId;

    @BindView(R.id.tv_floor_name)
    TextView tv_floor_name;

    @BindView(R.id.tv_house_address)
    TextView tv_house_address;

    @BindView(R.id.tv_continue_rent)
    TextView tv_continue_rent;

    /**
     * Cost units from getCostUnitsSuccess; passed to AddFeeActivity as JSON when not empty.
     */
    private List<CostUnitsBean> datas;

    /***
     * 添加费用项
     */
    @BindView(R.id.tv_add_item)
    TextView tv_add_item;

    //合同原文URL
    private String url;


    /**
     * One picker reused for every end-date choice; its listener is set again on each click.
     */
    private TimePickerUtils timeUtils;

    /**
     * 选择合同模版请求码
     */
    private static final int REQUEST_TEMPLATE = 0X2712;

    /**
     * 合同模版
     */
    private int templateId;

    /**
     * Last contract loaded successfully; null until then, which editContractFailed uses to decide
     * whether to show the empty view.
     */
    private RentContractBean resultData;

    @BindString(R.string.rent_tips)
    String rent_tips;

    @BindString(R.string.tips)
    String tips;

    @BindString(R.string.i_know)
    String i_know;

    @BindString(R.string.default_text)
    String default_text;

    @BindString(R.string.contract_original)
    String contract_original;

    @BindString(R.string.online_renewals)
    String online_renewals;

    @BindString(R.string.send_success)
    String send_success;

    @BindString(R.string.delete_success)
    String delete_success;

    @BindString(R.string.continue_rent_onload)
    String continue_rent_onload;

    @BindString(R.string.custom)
    String custom;

    /**
     * The texts tv_bet2 and tv_payment2 display for counts 0 to 3; jsonData maps them back to "0"
     * to "3".
     */
    @BindString(R.string.zero)
    String zero;

    @BindString(R.string.one)
    String one;

    @BindString(R.string.two)
    String two;

    @BindString(R.string.three)
    String three;

    @BindString(R.string.start_time_can_not_big_than_end_time)
    String start_time_can_not_big_than_end_time;

    @BindString(R.string.cost_item_name_not_repeatabl)
    String cost_item_name_not_repeatabl;

    @BindString(R.string.end_time_can_not_small_than_current_time)
    String end_time_can_not_small_than_current_time;

    @BindString(R.string.delete_commit)
    String delete_commit;

    @BindString(R.string.pelase_input_share_rent)
    String pelase_input_share_rent;

    @BindString(R.string.pelase_input_deposit_rent)
    String pelase_input_deposit_rent;

    @BindString(R.string.please_input_monthly_rental_date)
    String please_input_monthly_rental_date;

    @BindString(R.string.please_input_correct_cold_water_fee)
    String please_input_correct_cold_water_fee;

    @BindString(R.string.please_input_correct_electricity_fee)
    String please_input_correct_electricity_fee;

    @BindString(R.string.please_select_start_date)
    String please_select_start_date;

    @BindString(R.string.please_select_end_date)
    String please_select_end_date;


    @BindString(R.string.please_renew_lease_contract)
    String please_renew_lease_contract;

    @BindString(R.string.check_see)
    String check_see;

    @BindString(R.string.identify_and_signed)
    String identify_and_signed;

    @BindString(R.string.fee_setting)
    String fee_setting;

    @BindString(R.string.electricity_fee)
    String electricity_fee;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_online_renewal;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(online_renewals);
        mToolbarView.setHiddenRightView();

        // Attached before the pledge watcher further down, so it runs first on each rent change.
        et_share_rent.addTextChangedListener(new MyTextChangedListener(et_share_rent));

        // Filled from the loaded contract and not editable here.
        et_contract_deposit.setEnabled(false);
        et_contract_deposit.addTextChangedListener(new MyTextChangedListener(et_contract_deposit));

        timeUtils = new TimePickerUtils(mActivity);
        mPresenter = new ContinueRentPresenter(this);

        //每月分摊日期
        et_monthly_rental_date.setEnabled(false);
        // Filled from the contract's pay date; the user cannot change it on this screen.
        et_monthly_rental_date.addTextChangedListener(new MyTextWatcher(et_monthly_rental_date));

        // Triggered by a pull gesture or by autoRefresh in loadData; the spinner is stopped in
        // updateUi or editContractFailed.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }
        });
        //设置是否可以上拉刷新
        mRefreshView.setEnableLoadMore(false);
        //设置是否可以下拉刷新
        mRefreshView.setEnableRefresh(true);

        // Disabled like the deposit field; tv_bet2 is instead set by updateUi and by the rent
        // watcher below.
        ll_bet_payment.setEnabled(false);


        et_subsidiary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts characters of the whole text after each edit, for example "37/200".
                tv_word_length.setText(editable.toString().length() + "/200");
            }
        });

        // Derives the pledge count as deposit divided by rent whenever the rent changes, falling
        // back to the custom text when it is not a whole number from 1 to 3.
        et_share_rent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                String deposit = et_contract_deposit.getText().toString();

                double dou1 = 0;
                double dou2 = 0;
                // If the deposit does not parse, the rent is not parsed at all and dou1 stays 0,
                // so nothing below changes; an unparsable rent, including an empty one, becomes 0.
                try {
                    dou1 = Double.parseDouble(deposit);
                    dou2 = Double.parseDouble(editable.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    dou2 = 0;
                }

                // With no positive deposit the pledge text is left as it was.
                if (dou1 > 0) {
                    try {

                        // A zero or empty rent would make the division meaningless, so the pledge
                        // becomes custom.
                        if (dou2 <= 0) {
                            tv_bet2.setText(custom);
                            return;
                        }

                        // The deposit must be a whole multiple of the rent: 3000 with rent 1500
                        // leaves 0, but 3000 with rent 700 leaves 200 and gives custom.
                        double result = dou1 % dou2;

                        if (result == 0) {
                            double result2 = dou1 / dou2;
                            // More than three months of deposit is not offered as a preset: 6000
                            // with rent 1000 is 6 and gives custom.
                            if (result2 > 3) {
                                tv_bet2.setText(custom);
                                return;
                            }


                        } else {
                            tv_bet2.setText(custom);
                            return;
                        }

                        // Reached only with a whole ratio from 1 to 3, since dou1 is positive;
                        // 3000 with rent 1500 gives 2 and shows the two text.
                        if (result == 0) {
                            double result3 = dou1 / dou2;

                            //设置默认押几
                            if (result3 == 0) {
                                tv_bet2.setText(zero);
                            } else if (result3 == 1) {
                                tv_bet2.setText(one);
                            } else if (result3 == 2) {
                                tv_bet2.setText(two);
                            } else if (result3 == 3) {
                                tv_bet2.setText(three);
                            }
                        }
                    } catch (NumberFormatException e) {

                        e.printStackTrace();
                    }
                }

            }
        });
        // initData runs once here; each click on ll_bet_payment only shows the popup and sets a
        // new listener.
        wheelPopuWindow = new WheelPopuWindow(mActivity);
        wheelPopuWindow.initData();

    }

    @Override
    protected void loadData() {
        // Loading is driven through the refresh listener, so the first contract and room requests
        // come from requestData.
        mRefreshView.autoRefresh();
        // Fetched once per load; the result is only cached for the add-fee screen.
        mPresenter.getCostUnits();
        Intent intent = getIntent();
        if (intent != null) {
            // Without the extra the contract id stays 0 until the contract has loaded, and the
            // contract URL is asked for then.
            contractId = intent.getIntExtra("CONTRACT_ID", 0);
        }

        // With a known id the contract URL is requested at once; otherwise updateUi asks for it
        // after the contract arrives.
        if (contractId != 0) {
            mPresenter.getContractUrl(String.valueOf(contractId));
        }
    }

    /**
     * Re-reads the room from the intent on every refresh; without a ROOM_KEY extra no request is
     * made.
     */
    private void requestData() {
        Intent intent = getIntent();
        if (intent != null) {
            data = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            if (data != null) {
                mPresenter.editContract(String.valueOf(data.getRoomId()));
                mPresenter.getRoomInfo(String.valueOf(data.getRoomId()));
            }
        }
    }

    /**
     * One handler for all clickable items; each case starts a screen, a picker or the submit flow.
     */
    @OnClick({R.id.ll_bet_payment
            , R.id.ll_current_template
            , R.id.tv_add_item
            , R.id.tv_house_lease_end_time
            , R.id.tv_original_contract
            , R.id.tv_continue_rent
            , R.id.tv_monthly_rental_date_key
    })
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_bet_payment:
                // The listener is replaced on each show, so only the latest one applies.
                wheelPopuWindow.showAtDropDownCenter(ll_model);

                wheelPopuWindow.setPopupOnItemClickListener(new WheelPopuWindow.PopupOnItemClickListener() {
                    @Override
                    public void onItemClick(String[] strings) {
                        // Uses the second character of each selected string as the pledge and
                        // payment text; a string shorter than two characters leaves its field
                        // unchanged.
                        if (strings != null) {
                            if (strings.length >= 2) {
                                if (strings[0].length() >= 2) {
                                    tv_bet2.setText(strings[0].substring(1, 2));
                                }
                                if (strings[1].length() >= 2) {
                                    tv_payment2.setText(strings[1].substring(1, 2));
                                }
                            }
                        }
                        wheelPopuWindow.dismiss();
                    }
                });
                break;
            case R.id.tv_add_item:  //添加费用项
                // Request code 0X2710 is 10000, the case onActivityResult handles for new fee
                // items.
                Intent intent = new Intent(mActivity, AddFeeActivity.class);
                intent.putExtra("TOTAL_BAR_HEIGHT", mToolbarView.getHeight());
                if (datas != null && !datas.isEmpty()) {
                    intent.putExtra("", new Gson().toJson(datas));
                }
                startActivityForResult(intent, 0X2710);
                break;
            case R.id.tv_house_lease_end_time:

                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        // The picked date, formatted, must be later than today's; an equal or
                        // earlier one is rejected with a toast.
                        if (DateUtil.getTime(new Date()).compareTo(DateUtil.getTime(date)) >= 0) {
                            ToastUtil.showToastCenter(mActivity, end_time_can_not_small_than_current_time);
                        } else {
                            String startTime = tv_house_lease_start_time.getText().toString().trim();
                            // The end date must also come after the start date shown; the field
                            // keeps its old value when either check fails.
                            if (startTime.compareTo(DateUtil.getTime(date)) >= 0) {
                                ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                                return;
                            }

                            tv_house_lease_end_time.setText(DateUtil.getTime(date));
                        }

                    }
                });
                timeUtils.showTimeDialog(tv_house_lease_end_time);
                break;
            case R.id.ll_current_template:

                //获取合同模版

                Intent intent_template = new Intent(mActivity, SelectTemplateActivity.class);
                // The result comes back to onActivityResult under REQUEST_TEMPLATE.
                intent_template.putExtra("BUILD_ID", templateId);
                startActivityForResult(intent_template, REQUEST_TEMPLATE);

                break;

            case R.id.tv_continue_rent:
                // checkInputWords may open a fee confirmation that calls commit on its own, so it
                // returns false in that case and commit is not called twice.
                if (this.checkInputWords()) {
                    this.commit();
                }
                break;
            case R.id.tv_original_contract://原始合同
                Intent intent1 = new Intent(mActivity, WebViewActivity.class);
                // url holds whatever getContractUrlSuccess last stored, null before that.
                intent1.putExtra("WEB_URL", url);
                intent1.putExtra("APP_TITLE", contract_original);
                startActivity(intent1);
                break;
            case R.id.tv_monthly_rental_date_key:
                // Explanatory dialog only; it cannot be dismissed by back or outside touch and has
                // a single acknowledge button.
                SystemTipsDialog dialog6 = new SystemTipsDialog(mActivity);
                dialog6.showDialog();
                dialog6.setCancelable(false);
                dialog6.setCanceledOnTouchOutside(false);
                dialog6.setContent(rent_tips);
                dialog6.setTitle(tips);
                dialog6.setComminText(i_know);
        }
    }

    /**
     * Opens the confirmation dialog with the tenant's phone; nothing is sent until its commit
     * button is pressed.
     */
    private void commit() {
        ContinueRentDialog dialog = new ContinueRentDialog(mActivity);
        dialog.showDialog();

        String phone = tv_phone_number.getText().toString();
        if (!TextUtils.isEmpty(phone)) {
            // Only numbers accepted by checkMobile are regrouped as first three, next four, then
            // the rest, so an 11-character number shows as 3-4-4 groups; others leave the dialog's
            // phone unset.
            if (RegexUtils.checkMobile(phone)) {
                StringBuffer sb = new StringBuffer();
                sb.append(phone.substring(0, 3));
                sb.append("-");
                sb.append(phone.substring(3, 7));
                sb.append("-");
                sb.append(phone.substring(7, phone.length()));

                dialog.setPhoneNumber(sb.toString());
                sb = null;
            }

        }

        dialog.setOnCommitListener(new ContinueRentDialog.OnCommitListener() {
            @Override
            public void onClickListener() {
                // The input was checked before this dialog opened (and a fee out of range was
                // confirmed), so the renewal is sent as it stands.
                showCustomDilog(continue_rent_onload);
                mPresenter.updateContract(jsonData());
            }
        });
    }

    private void showPopup(String title, final TextView textView) {

        final CommonPopupWindow pMpopupWindow = new CommonPopupWindow(mActivity);
        pMpopupWindow.backgroundAlpha(0.5f);

        List<String> datas = new ArrayList<>();
        datas.add("3");
        datas.add("2");
        datas.add("1");

        pMpopupWindow.initData(title, datas);

        pMpopupWindow.showAtDropDownCenter(ll_model);

        pMpopupWindow.setPopupOnItemClickListener(new CommonPopupWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(String s) {

                textView.setText(s);
                pMpopupWindow.dismiss();
            }
        });

    }

    /**
     * rentFee comes from splitting the add-fee result by commas: name, fee, unit name, unit code,
     * final meter reading and guaranteed value.
     */
    private void addCostFeeItemView(final String[] rentFee) {
        // String.split drops trailing empty fields, so a result ending in an empty guaranteed
        // value yields five parts and is ignored.
        if (rentFee.length < 6) {
            return;
        }


        // A name already on screen is rejected, so two rows never share a title.
        int childCount = ll_add_item.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = ll_add_item.getChildAt(i);
            if (view instanceof ExpandableView) {
                View nameView = view.findViewById(R.id.tv_left_text);

                String name = ((TextView) nameView).getText().toString();

                if (!TextUtils.isEmpty(name)) {
                    if (name.equals(rentFee[0])) {
                        ToastUtil.showToastCenter(mActivity, this.cost_item_name_not_repeatabl);
                        return;
                    }
                }
            }
        }

        // The name is also checked against the loaded contract's fee list, even for rows the user
        // has deleted from the screen.
        List<RentContractCostItemBean> feeList = resultData != null ? resultData.getFeeList() : null;

        if (feeList != null && !feeList.isEmpty()) {
            int size = feeList.size();
            for (int i = 0; i < size; i++) {
                String title = feeList.get(i).getTitle();
                if (!TextUtils.isEmpty(title)) {
                    if (title.equals(rentFee[0])) {
                        ToastUtil.showToastCenter(mActivity, this.cost_item_name_not_repeatabl);
                        return;
                    }
                }
            }
        }


        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final ExpandableView costFeeItemView = new ExpandableView(mActivity);

        costFeeItemView.showDelete(true);

        costFeeItemView.setLayoutParams(layoutParams);

        costFeeItemView.setLeftViewText(rentFee[0]);
        costFeeItemView.setFee(rentFee[1]);
        costFeeItemView.setRightViewText("元/" + rentFee[2]);

        costFeeItemView.setCode(rentFee[3]);
        costFeeItemView.setFinalMeter(rentFee[4]);
        costFeeItemView.setFinalMeterUnits(rentFee[2]);


        // A monthly unit has no meter, so its meter field is hidden; other units show a guaranteed
        // value with the same unit.
        if ("月".equals(rentFee[2])) {
            costFeeItemView.setFinalMeterVisibilty(false);
        } else {
            costFeeItemView.setrGuaranteedValueVisibility(true);
            costFeeItemView.setGuaranteedValue(rentFee[5]);
            costFeeItemView.setGuaranteedValueUnit(rentFee[2]);
            costFeeItemView.setLineViewMargin();
            costFeeItemView.setGuaranteedValueBackground();
            costFeeItemView.setGuaranteedValueLeftGraity();
            costFeeItemView.setTextLefGravitty();
        }

        costFeeItemView.setMyBackground();
        costFeeItemView.setMyMeterBackground();
        //增加的费用项ID设为0
        costFeeItemView.setCostId("0");
        // Appended after the rows from the loaded contract, so jsonData sends them in screen
        // order.
        ll_add_item.addView(costFeeItemView);


        ll_add_item.setVisibility(View.VISIBLE);
        // Deletion only removes the row after confirmation; the container is hidden again when its
        // last row goes.
        costFeeItemView.setOnDeleteCostItemListener(new ExpandableView.OnDeleteCostItemListener() {
            @Override
            public void onDelete(String title) {
                CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                dialog.setTitle(delete_commit);
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        ll_add_item.removeView(costFeeItemView);
                        ToastUtil.showToastCenter(mActivity, delete_success);
                        if (ll_add_item.getChildCount() == 0) {
                            ll_add_item.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }


    /**
     * Returns true only when all required fields are filled and every water and electricity fee
     * parses and lies in range.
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
        // The cast relies on ll_add_item holding only ExpandableView rows, which is all that
        // addCostFeeItemView and updateUi add.
        int myChildCount = ll_add_item.getChildCount();
        for (int i = 0; i < myChildCount; i++) {
            ExpandableView myView = (ExpandableView) ll_add_item.getChildAt(i);

            TextView titleView = myView.findViewById(R.id.tv_left_text);

            String title = titleView.getText().toString();

            EditText feeView = myView.findViewById(R.id.et_fee);

            String fee = feeView.getText().toString();

            // Water fees outside 0 to 15 open a confirmation whose commit button calls commit
            // directly, skipping any further checks; an empty or non-numeric fee only shows a
            // toast.
            if ("水费".equals(title)) {
                try {
                    double value = Double.parseDouble(fee);
                    if (value > 15 || value < 0) {

                        CommonDialog dialog = new CommonDialog(mActivity);

                        dialog.showDialog();

                        dialog.setTitle(fee_setting);
                        dialog.setLeftText(check_see);
                        dialog.setRightText(identify_and_signed);
                        dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                            @Override
                            public void onClickListener() {
                                commit();
                            }
                        });
                        // Only the first out-of-range item raises a dialog, because the check
                        // stops here.
                        return false;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToastCenter(mActivity, please_input_correct_cold_water_fee);
                    return false;
                }
            }


            // Electricity fees are held to 0 to 7 the same way.
            if ("电费".equals(title)) {
                try {
                    double value = Double.parseDouble(fee);
                    if (value < 0 || value > 7) {
                        CommonDialog dialog = new CommonDialog(mActivity);

                        dialog.showDialog();

                        dialog.setTitle(fee_setting);
                        dialog.setLeftText(check_see);
                        dialog.setRightText(identify_and_signed);
                        dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                            @Override
                            public void onClickListener() {
                                commit();
                            }
                        });
                        return false;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToastCenter(mActivity, please_input_correct_electricity_fee);
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Builds the renewal request from what is on screen rather than from resultData, so user edits
     * and added rows are included.
     */
    private String jsonData() {
        ContinueContractBean2 json = new ContinueContractBean2();

        json.setContractId(contractId);

        json.setName(tv_user_name.getText().toString().trim());
        json.setRentFee(et_share_rent.getText().toString().trim());
        json.setBeginTime(tv_house_lease_start_time.getText().toString().trim());
        json.setEndTime(tv_house_lease_end_time.getText().toString().trim());

        json.setSubsidiary(et_subsidiary.getText().toString());

        // Maps the displayed pledge text back to a count; custom becomes "-1" and any other text
        // an empty value.
        String bet = tv_bet2.getText().toString().trim();

        String bet2 = "";
        if (zero.equals(bet)) {
            bet2 = "0";
        } else if (one.equals(bet)) {
            bet2 = "1";
        } else if (two.equals(bet)) {
            bet2 = "2";
        } else if (three.equals(bet)) {
            bet2 = "3";
        } else if (custom.equals(bet)) {
            bet2 = "-1";
        }
        json.setPledgeNum(bet2);


        // Payment has no custom mapping, so any text other than the four counts is sent as an
        // empty value.
        String payment = tv_payment2.getText().toString().trim();
        String payment2 = "";
        if (zero.equals(payment)) {
            payment2 = "0";
        } else if (one.equals(payment)) {
            payment2 = "1";
        } else if (two.equals(payment)) {
            payment2 = "2";
        } else if (three.equals(payment)) {
            payment2 = "3";
        }

        json.setPayNum(payment2);

        json.setTemplateId(templateId);

        Intent intent = getIntent();
        if (intent != null) {
            // Reads the same ROOM_KEY extra that requestData uses; without it the room id is left
            // unset.
            TodoRoomRentBean data = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            if (data != null) {
                json.setRoomId(data.getRoomId());
            }
        }
        // An empty list is sent when there are no fee rows.
        List<ContinueContractBean2.ContinueContractList> list = new ArrayList<>();
        int childCount = ll_add_item.getChildCount();
        if (childCount == 0) {
        } else {

            for (int i = 0; i < childCount; i++) {
                ExpandableView myView = (ExpandableView) ll_add_item.getChildAt(i);

                TextView titleView = myView.findViewById(R.id.tv_left_text);

                EditText feeView = myView.findViewById(R.id.et_fee);

                TextView codeView = myView.findViewById(R.id.tv_code);

                EditText finalMeters = myView.findViewById(R.id.tv_final_meter);

                EditText etGuanteed = myView.findViewById(R.id.et_guaranteed_value);

                // The inner class needs an outer ContinueContractBean2 instance to be created.
                ContinueContractBean2.ContinueContractList costItemBean = new ContinueContractBean2().new ContinueContractList();

                String title = titleView.getText().toString().trim();
                costItemBean.setTitle(title);

                String code = codeView.getText().toString().trim();
                costItemBean.setUnits(code);

                // An empty or unparsable fee is sent as 0.
                double fes;

                if (!TextUtils.isEmpty(feeView.getText().toString().trim())) {
                    try {
                        fes = Double.parseDouble(feeView.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        fes = 0;
                    }
                } else {
                    fes = 0;
                }

                costItemBean.setUnitsFee(fes);


                // The meter reading is sent as the initial scale, also 0 when empty or unparsable.
                double finals;
                if (!TextUtils.isEmpty(finalMeters.getText().toString().trim())) {
                    try {
                        finals = Double.parseDouble(finalMeters.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        finals = 0;
                    }
                } else {
                    finals = 0;
                }

                costItemBean.setIinitScale(finals);

                // The guaranteed value is sent as typed, or "0" when empty.
                String guanteedValue = etGuanteed.getText().toString();
                if (TextUtils.isEmpty(guanteedValue)) {
                    guanteedValue = "0";
                }
                costItemBean.setLowScale(guanteedValue);

                list.add(costItemBean);
            }
        }
        json.setFeeList(list);
        return new Gson().toJson(json);
    }


    @Override
    public void getRoomInfoSuccess(HouseInfoBean datas) {

        // Callbacks that arrive after the activity has gone are dropped before touching views.
        if (!isAlive()) {
            return;
        }
        if (datas == null) {
            return;
        } else {
            tv_floor_name.setText(datas.getBuildName());
            // Address and room name are joined with no separator.
            tv_house_address.setText(datas.getAddress() + datas.getRoomName());
        }
    }

    @Override
    public void getRoomInfoFailed(int errCode, String descString) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, descString);
    }


    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> datas) {
        if (!isAlive()) {
            return;
        }

        // Replaces any earlier list; AddFeeActivity receives it only if it arrived before the add
        // click.
        this.datas = datas;

    }

    @Override
    public void getCostUnitsFailed(int errCode, String descString) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, descString);
    }

    @Override
    public void editContractSuccess(RentContractBean resultData) {
        if (!isAlive()) {
            return;
        }
        updateUi(resultData);
    }

    /**
     * Rebuilds the whole form from a loaded contract; called on the first load and on every
     * refresh.
     */
    private void updateUi(RentContractBean resultData) {
        // Stops the spinner for both the first load and later pulls.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        if (resultData == null) {
            showEmptyView();
            return;
        }
        this.resultData = resultData;

        // Clears old rows first so a refresh does not duplicate them; rows the user added are lost
        // as well.
        if (ll_add_item.getChildCount() != 0) {
            ll_add_item.removeAllViews();
        }

        // Requests the URL only if none is stored and the loaded id differs: with no CONTRACT_ID
        // extra, contractId is 0, so the loaded id triggers the request; an id already requested
        // in loadData does not.
        if (url == null && contractId != resultData.getContractId()) {
            mPresenter.getContractUrl(String.valueOf(resultData.getContractId()));
        }
        contractId = resultData.getContractId();

        //合同模版ID赋值
        templateId = resultData.getTemplateId();

        tv_user_name.setText(resultData.getName());

        ll_user_name.setVisibility(View.VISIBLE);
        line_view_user_name.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(resultData.getName())) {
            ll_user_name.setVisibility(View.GONE);
            line_view_user_name.setVisibility(View.GONE);
        }

        tv_phone_number.setText(resultData.getPhone());

        ll_phone_number.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(resultData.getPhone())) {
            ll_phone_number.setVisibility(View.GONE);
        }

        // Codes 1 and 2 map to a label; any other non-zero code keeps the row visible with empty
        // text.
        int sex = resultData.getSex();
        String sexStr = "";
        if (sex == 0) {

            ll_sex.setVisibility(View.GONE);
            line_view_sex.setVisibility(View.GONE);
        } else {
            switch (sex) {
                case 1://男
                    sexStr = "男";
                    break;
                case 2: //女
                    sexStr = "女";
                    break;
            }

            tv_sex.setText(sexStr);

            ll_sex.setVisibility(View.VISIBLE);
            line_view_sex.setVisibility(View.VISIBLE);
        }

        // A user whose auth flag is 0 sees no sex text even when the contract has one.
        if (MyApplication.userInfoBean != null) {
            int auth = MyApplication.userInfoBean.getAuthFlag();
            if (auth == 0) {
                tv_sex.setText("");
            }
        }

        et_monthly_rental_date.setEnabled(false);

        et_subsidiary.setText(resultData.getSubsidiary());

        // Marks the default template by appending the default text in brackets.
        if (1 == resultData.getTemDefault()) {
            tv_current_template.setText(resultData.getTemplateName() + "(" + default_text + ")");
        } else {
            tv_current_template.setText(resultData.getTemplateName());
        }


        // Masks all but the first two and last two characters: an 18-character number shows as two
        // characters, 14 asterisks and two characters.
        String id_card = resultData.getIdentityCard();

        StringBuffer buffer = new StringBuffer();

        if (TextUtils.isEmpty(id_card)) {
            ll_id_card_number.setVisibility(View.GONE);
            line_view_id_card_number.setVisibility(View.GONE);
        } else {
            // 只显示身份证号前两位和后两位
            if (!TextUtils.isEmpty(id_card) && id_card.length() > 4) {
                int length = id_card.length();
                for (int i = 0; i < length; i++) {
                    if (i >= 2 && i < id_card.length() - 2) {
                        buffer.append('*');
                    } else {
                        buffer.append(id_card.charAt(i));
                    }
                }
            }
            tv_id_card_number.setText(buffer.toString());

            ll_id_card_number.setVisibility(View.VISIBLE);
            line_view_id_card_number.setVisibility(View.VISIBLE);
        }

        //　租赁商信息提示
        if (TextUtils.isEmpty(resultData.getName()) || (sex == 0) || TextUtils.isEmpty(id_card)) {
            tv_tenant_info_tips.setVisibility(View.VISIBLE);
        }

        // Server counts "0" to "3" become display texts; any other value shows as custom.
        String bet = resultData.getPledgeNum();

        String bet2 = "";
        if ("0".equals(bet)) {
            bet2 = zero;
        } else if ("1".equals(bet)) {
            bet2 = one;
        } else if ("2".equals(bet)) {
            bet2 = two;
        } else if ("3".equals(bet)) {
            bet2 = three;
        } else {
            bet2 = custom;
        }
        tv_bet2.setText(bet2);

        // An unknown payment count shows as empty text.
        String payment = resultData.getPayNum();
        String payment2 = "";
        if ("0".equals(payment)) {

            payment2 = zero;
        } else if ("1".equals(payment)) {

            payment2 = one;
        } else if ("2".equals(payment)) {

            payment2 = two;
        } else if ("3".equals(payment)) {
            payment2 = three;
        }

        tv_payment2.setText(payment2);


        //分摊房租
        et_share_rent.setText(String.format(Locale.US, "%.2f", Double.valueOf(resultData.getRentFee())));
        et_share_rent.setSelection(String.format(Locale.US, "%.2f", Double.valueOf(resultData.getRentFee())).length());

        //合同押金
        et_contract_deposit.setText(String.format(Locale.US, "%.2f", Double.valueOf(resultData.getAntecedentMoney())));

        // The renewal starts the day after the old contract ends and, per the comment below, ends
        // one year later less one day, so a term never overlaps the old one.
        String originTime = DateUtil.getDateDay(resultData.getEndTime());
        String startTime = DateUtil.getSpecifiedDayAfter(originTime);
        tv_house_lease_start_time.setText(startTime);

        // 续租结束时间为开始时间一年后的前一天

        String endTime = DateUtil.getNextYear(startTime);
        String endTime2 = DateUtil.getSpecifiedDayBefore(endTime);
        tv_house_lease_end_time.setText(endTime2);

        //每月分摊日期
        et_monthly_rental_date.setText(resultData.getPayDate());


        // Only the contract's own fee rows are built here; without any, the container keeps its
        // previous visibility.
        final List<RentContractCostItemBean> list = resultData.getFeeList();

        if (list == null || list.isEmpty()) {
            return;
        } else {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                final ExpandableView costFeeItemView = new ExpandableView(mActivity);
                costFeeItemView.setLayoutParams(layoutParams);
                costFeeItemView.setLeftViewText(list.get(i).getTitle());
                // Fees are formatted to two decimals, for example 3.5 as 3.50.
                costFeeItemView.setFee(String.valueOf(String.format(Locale.US, "%.2f", Double.valueOf(list.get(i).getUnitsFee()))));
                costFeeItemView.setRightViewText("元/" + list.get(i).getUnitsName());
                // Keeps the server's cost id on the row, while added rows use "0".
                costFeeItemView.setCostId(String.valueOf(list.get(i).getCostId()));

                costFeeItemView.setCode(list.get(i).getUnits());
                costFeeItemView.setFinalMeterUnits(list.get(i).getUnitsName());
                costFeeItemView.setFinalMeter(String.valueOf(list.get(i).getIinitScale()));
                costFeeItemView.showDelete(true);

                costFeeItemView.setMyBackground();
                costFeeItemView.setTextLefGravitty();

                // Water and electricity rows cannot be deleted, which keeps them available to the
                // range checks in checkInputWords.
                if ("水费".equals(list.get(i).getTitle()) ||
                        "电费".equals(list.get(i).getTitle())) {
                    costFeeItemView.showDelete(false);
                }


                ll_add_item.addView(costFeeItemView);

                // Removal here only takes the row off the screen, with no toast and no server
                // call.
                costFeeItemView.setOnDeleteCostItemListener(new ExpandableView.OnDeleteCostItemListener() {
                    @Override
                    public void onDelete(String title) {
                        CommonDialog dialog = new CommonDialog(mActivity);
                        dialog.showDialog();
                        dialog.setTitle(delete_commit);
                        dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                            @Override
                            public void onClickListener() {
                                ll_add_item.removeView(costFeeItemView);
                            }
                        });
                    }
                });
                // Loaded rows never show the meter field; the guaranteed value appears only when
                // ifScale is "1".
                costFeeItemView.setFinalMeterVisibilty(false);

                if ("1".equals(list.get(i).getIfScale())) {
                    costFeeItemView.setGuaranteedValue(list.get(i).getLowScale());
                    costFeeItemView.setrGuaranteedValueVisibility(true);
                    costFeeItemView.setGuaranteedValueUnit(list.get(i).getUnitsName());
                    costFeeItemView.setLineViewMargin();
                    costFeeItemView.setGuaranteedValueBackground();
                    costFeeItemView.setGuaranteedValueLeftGraity();
                }
            }

            ll_add_item.setVisibility(View.VISIBLE);
        }
    }


    /**
     * On failure an already loaded contract stays on screen; the empty view appears only when
     * nothing was loaded.
     */
    @Override
    public void editContractFailed(int errCode, String descString) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, descString);

        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        if (resultData == null) {
            showEmptyView();
            return;
        }
    }


    @Override
    public void addContractSuccess(OpenRentBean resultData) {

    }

    @Override
    public void addContractFailed(int errCode, String descString) {

    }

    /**
     * dismissLoading closes the progress dialog opened in commit before the form is locked.
     */
    @Override
    public void updateContractSuccess(String message) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, send_success);
        updateUi();
    }



    /**
     * Locks the form after a successful send so the same renewal cannot be edited or sent again,
     * then opens the contract viewer.
     */
    private void updateUi() {


        ll_model.setEnabled(false);
        et_share_rent.setEnabled(false);
        et_contract_deposit.setEnabled(false);
        tv_house_lease_start_time.setEnabled(false);
        tv_house_lease_end_time.setEnabled(false);
        et_monthly_rental_date.setEnabled(false);
        tv_add_item.setEnabled(false);

        int count = ll_add_item.getChildCount();
        if (count == 0) {
        } else {
            for (int i = 0; i < count; i++) {
                ExpandableView myView = (ExpandableView) ll_add_item.getChildAt(i);

                TextView titleView = myView.findViewById(R.id.tv_left_text);

            }
        }
        // Hiding the submit button stops a second send from this screen.
        tv_continue_rent.setVisibility(View.GONE);

        Intent intent = new Intent(mActivity, LookContractActivity.class);
        // The room extras are added only when a room was read during a refresh.
        if (data != null) {
            intent.putExtra("ROOM_ID", String.valueOf(data.getRoomId()));
            intent.putExtra("ROOM_NAME", data.getHouseNum());
        }

        this.startActivity(intent);
    }

    @Override
    public void updateContractFailed(int errCode, String descString) {
        if (!isAlive()) {
            return;
        }
        // Closes the progress dialog from commit; the form stays editable so the user can retry.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, descString);
    }


    @Override
    public void getContractUrlSuccess(ContractOriginalBean resultData) {
        if (!isAlive()) {
            return;
        }
        if (resultData == null) {
            return;
        } else {
            // Stored for the original-contract link; updateUi also checks it to avoid asking
            // again.
            url = resultData.getUrl();
        }
    }

    @Override
    public void getContractUrlFailed(int errCode, String descString) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, descString);
    }

    @Override
    public void deleteContractCostSuccess(String message) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, delete_success);
        // Reloads the contract so the fee rows match the server after a deletion.
        requestData();

    }

    @Override
    public void deleteContractCostFailed(int errCode, String descString) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, descString);
    }

    @Override
    public void smartMeterListSuccess(List<SmartMeterListBean> datas) {

    }

    @Override
    public void smartMeterListFailed(int errCode, String descString) {

    }

    @Override
    public void getContractTemplateUrlSuccess(OutRentBean outRentBean) {

    }

    @Override
    public void getContractTemplateUrlFailed(int errCode, String descString) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results returned without an intent, such as a plain back press, are ignored.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // 10000 is the 0X2710 code used when opening AddFeeActivity.
            case 10000:
                if (resultCode == 10001) {//增加的费用项
                    String out_rent_key = data.getStringExtra("OUT_RENT_RESULT_DATA");

                    if (TextUtils.isEmpty(out_rent_key)) {
                        return;
                    }

                    // A result without a comma cannot hold the six fields and is ignored.
                    if (!out_rent_key.contains(",")) {
                        return;
                    } else {
                        addCostFeeItemView(out_rent_key.split(","));
                    }


                }
                break;
            // A chosen template replaces templateId for the next send; its name is shown without
            // the default marker.
            case REQUEST_TEMPLATE: {
                if (resultCode == SelectTemplateActivity.RESPONSE_CODE) {//合同替换模版

                    ContractTemplateBean bean = (ContractTemplateBean) data.getSerializableExtra("UPDATE_JSON_DATA");
                    if (bean != null) {
                        templateId = bean.getTemplateId();
                        tv_current_template.setText(bean.getTemplateName());
                    }
                }
            }
            break;
        }
    }
}
