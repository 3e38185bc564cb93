/*
 * Runs the screen for signing a room out to a tenant: it collects the tenant phone, rent, deposit,
 * lease and first-bill dates, an optional rent-free period, water and electricity fees and extra
 * cost items, then sends them as one JSON contract. initView fills in default dates and wires the
 * watchers that keep the deposit field and the deposit-multiple label tv_bet2 in step. loadData
 * starts presenter requests, and each result comes back through the OpenRentView callbacks, which
 * store templateId, url and datas and fill the header and meter fields. Clicks open date pickers,
 * popups and child screens whose results return through onActivityResult. Submitting goes through
 * checkInputWords, commit, a confirmation dialog, jsonsData and mPresenter.addContract, and
 * success moves on to LookContractActivity.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.contract.ContractTemplateBean;
import com.lorrotra.house.keeper.model.contract.OutRentBean;
import com.lorrotra.house.keeper.model.house.HouseInfoBean;
import com.lorrotra.house.keeper.model.rent.open.ContractCostItemBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.rent.open.OpenRentBean;
import com.lorrotra.house.keeper.model.rent.open.SmartMeterListBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.OpenRentPresenter;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog3;
import com.lorrotra.house.keeper.ui.dialog.ContinueRentDialog;
import com.lorrotra.house.keeper.ui.dialog.SystemTipsDialog;
import com.lorrotra.house.keeper.ui.view.rent.OpenRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.DeviceUtils;
import com.lorrotra.house.keeper.utils.MyTextWatcher;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.CommonPopupWindow;
import com.lorrotra.house.keeper.view.ExpandableView;
import com.lorrotra.house.keeper.view.FreeRentTimePopupWindow;
import com.lorrotra.house.keeper.view.WheelPopuWindow;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 签约出租
 */

public class OutRentActivity extends BaseActivity implements OpenRentView {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.iv_tenant_info)
    ImageView iv_tenant_info;
    //租客信息提示
    @BindView(R.id.tv_tenant_info_tips)
    TextView tv_tenant_info_tips;
    //手机号
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    //分摊租金
    @BindView(R.id.et_share_rent)
    EditText et_share_rent;
    //合同押金
    @BindView(R.id.et_contract_deposit)
    TextView et_contract_deposit;
    //租约起始时间
    @BindView(R.id.tv_house_lease_start_time)
    TextView tv_house_lease_start_time;
    //租约终止时间
    @BindView(R.id.tv_house_lease_end_time)
    TextView tv_house_lease_end_time;
    //首期账单结束日期
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    //首期账单开始日期
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    //提示
    @BindView(R.id.tv_rent_tips)
    TextView tv_rent_tips;
    //提示键
    @BindView(R.id.tv_bet_key)
    TextView tv_bet_key;
    /**
     * Anchor view for the deposit/payment wheel popup and for showPopup, so both drop down centred
     * under this row.
     */
    @BindView(R.id.ll_model)
    LinearLayout ll_model;
    //押金倍数
    @BindView(R.id.tv_bet2)
    TextView tv_bet2;
    /**
     * Shows the pay-count label taken from the wheel's second column; jsonsData maps it to payNum
     * with the same zero to three labels, and it has no custom case.
     */
    @BindView(R.id.tv_payment2)
    TextView tv_payment2;
    //冷水费
    @BindView(R.id.et_cold_water_fee)
    EditText et_cold_water_fee;
    //冷水读数初值
    @BindView(R.id.et_water_meter)
    EditText et_water_meter;
    //冷水使用保底值
    @BindView(R.id.et_water_guaranteed_value)
    EditText et_water_guaranteed_value;
    //电费
    @BindView(R.id.et_electricity_fee)
    EditText et_electricity_fee;
    //电表读数初值
    @BindView(R.id.et_electricity_meter)
    EditText et_electricity_meter;
    //电使用保底值
    @BindView(R.id.et_electricity_guaranteed_value)
    EditText et_electricity_guaranteed_value;
    /**
     * 月租金租金支付日
     */
    @BindView(R.id.et_monthly_rental_date)
    EditText et_monthly_rental_date;
    //月租金租金支付日选择
    @BindView(R.id.tv_monthly_rental_date)
    TextView tv_monthly_rental_date;
    //添加费用
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    @BindView(R.id.tv_add_item)
    TextView tv_add_item;
    //楼层名称
    @BindView(R.id.tv_floor_name)
    TextView tv_floor_name;
    //房屋地址
    @BindView(R.id.tv_house_address)
    TextView tv_house_address;
    //租约合同附属条款
    @BindView(R.id.et_subsidiary)
    EditText et_subsidiary;
    //字数以及对应的长度
    @BindView(R.id.tv_word_length)
    TextView tv_word_length;
    //当前合同模板
    @BindView(R.id.tv_current_template)
    TextView tv_current_template;
    //免租期数据
    @BindView(R.id.rl_free_rent)
    RelativeLayout rl_free_rent;
    /**
     * Shows the has or no label chosen in the free-rent popup; the actual flag that the rest of
     * the code reads is the visibility of ll_free_time.
     */
    @BindView(R.id.tv_free_rent_value)
    TextView tv_free_rent_value;
    /**
     * Its visibility decides whether a rent-free period exists: checkInputWords asks for a
     * free-rent end only while it is VISIBLE, and jsonsData sends free-rent dates only then,
     * sending empty strings otherwise.
     */
    @BindView(R.id.ll_free_time)
    LinearLayout ll_free_time;
    @BindView(R.id.tv_free_rent_start_time)
    TextView tv_free_rent_start_time;
    @BindView(R.id.tv_free_rent_end_time)
    TextView tv_free_rent_end_time;
    //电表上标日期
    @BindView(R.id.tv_electricity_report_time)
    TextView tv_electricity_report_time;
    //水表上标日期
    @BindView(R.id.tv_water_report_time)
    TextView tv_water_report_time;
    /**
     * Created once in initView and reused for every tap on the pay-day tip, so only its text is
     * set on each show.
     */
    private SystemTipsDialog systemTipsDialog;
    //开启租约等等
    private OpenRentPresenter mPresenter;
    /**
     * One picker is shared by all date fields; every click re-initialises it and replaces its
     * listener, so only the callback from the latest click is live.
     */
    private TimePickerUtils timeUtils;
    /**
     * Built and filled once in initView; each tap on the deposit/payment row shows it again and
     * installs a fresh item listener.
     */
    private WheelPopuWindow wheelPopuWindow;
    /**
     * 根据id加载的数据
     */
    private TodoRoomRentBean data;
    /**
     * Stays 0 until getRoomInfoSuccess or a template choice sets it; onResume uses 0 to mean there
     * is no template to fetch a URL for.
     */
    private int templateId;
    /**
     * Cost units delivered by getCostUnitsSuccess; they are passed to AddFeeActivity as Gson JSON
     * only when the list is non-empty.
     */
    private List<CostUnitsBean> datas;
    //合同模板链接地址
    private String url;
    /**
     * Request code for SelectTemplateActivity; added cost items use the literal request code 10000
     * instead.
     */
    private static final int REQUEST_TEMPLATE = 10002;
    /**
     * Today's date text, fixed when initView runs; it is also the value that choosing no for the
     * rent-free period restores into the first-bill start date.
     */
    private String currentTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //免租期选择弹窗
    private FreeRentTimePopupWindow popupWindow;
    @BindString(R.string.electricity_fee)
    String electricity_fee;
    @BindString(R.string.cold_water_fee)
    String cold_water_fee;
    @BindString(R.string.no)
    String no;
    @BindString(R.string.has)
    String has;
    /**
     * Toast text used when the first-bill end picked would fall after the lease end.
     */
    @BindString(R.string.end_date_of_the_first_billing_end_date_of_the_lease)
    String end_date_of_the_first_billing_end_date_of_the_lease;
    /**
     * Placeholder text for unchosen end dates; tv_end_time and tv_free_rent_end_time still count
     * as empty while they show exactly this text.
     */
    @BindString(R.string.end_time_for_rent)
    String end_time_for_rent;
    @BindString(R.string.tips)
    String tips;
    @BindString(R.string.i_know)
    String i_know;
    @BindString(R.string.rent_tips)
    String rent_tips;
    @BindString(R.string.first_rent_tips)
    String first_rent_tips;
    @BindString(R.string.delete_commit)
    String delete_commit;
    @BindString(R.string.cost_item_name_not_repeatabl)
    String cost_item_name_not_repeatabl;
    @BindString(R.string.pelase_input_deposit_rent)
    String pelase_input_deposit_rent;
    @BindString(R.string.fee_setting)
    String fee_setting;
    @BindString(R.string.check_see)
    String check_see;
    @BindString(R.string.identify_and_signed)
    String identify_and_signed;
    @BindString(R.string.online_sign)
    String online_sign;
    @BindString(R.string.delete_success)
    String delete_success;
    @BindString(R.string.rent_onload)
    String rent_onload;
    @BindString(R.string.please_select_lease_end_time)
    String please_select_lease_end_time;
    @BindString(R.string.please_input_first_end_date)
    String please_input_first_end_date;
    @BindString(R.string.start_time_can_not_small_than_current_time)
    String start_time_can_not_small_than_current_time;
    @BindString(R.string.end_time_can_not_small_than_current_time)
    String end_time_can_not_small_than_current_time;
    @BindString(R.string.start_time_can_not_big_than_end_time)
    String start_time_can_not_big_than_end_time;
    @BindString(R.string.max_set_thirty_one_days)
    String max_set_thirty_one_days;
    @BindString(R.string.please_select_the_end_of_the_rent_free_period)
    String please_select_the_end_of_the_rent_free_period;
    @BindString(R.string.please_input_cold_water_fee)
    String please_input_cold_water_fee;
    @BindString(R.string.please_input_cold_water_fee_init_value)
    String please_input_cold_water_fee_init_value;
    @BindString(R.string.please_input_electricity_fee_nit_value)
    String please_input_electricity_fee_nit_value;
    @BindString(R.string.please_input_electricity_fee)
    String please_input_electricity_fee;
    @BindString(R.string.please_input_monthly_rental_date)
    String please_input_monthly_rental_date;
    @BindString(R.string.charge_during_lease_term)
    String charge_during_lease_term;
    @BindString(R.string.send_success)
    String send_success;
    @BindString(R.string.please_input_correct_id_card)
    String please_input_correct_id_card;
    @BindString(R.string.please_input_id_card)
    String please_input_id_card;
    @BindString(R.string.contract_original)
    String contract_original;
    @BindString(R.string.please_input_username)
    String please_input_username;
    @BindString(R.string.default_text)
    String default_text;
    @BindString(R.string.please_input_received_the_rent)
    String please_input_received_the_rent;
    @BindString(R.string.please_input_correct_phone_number)
    String please_input_correct_phone_number;
    @BindString(R.string.please_input_phone_number_words)
    String please_input_phone_number_words;
    @BindString(R.string.pelase_input_share_rent)
    String pelase_input_share_rent;
    @BindString(R.string.rent_money_tips)
    String rent_money_tips;
    /**
     * The labels zero, one, two, three and custom are compared as text against tv_bet2 and
     * tv_payment2 to turn the shown label into a number.
     */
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

    /**
     * Layout that BaseActivity inflates and binds before initView runs.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_out_rent;
    }

    /**
     * Sets up screen defaults and the listeners that tie the rent, deposit and multiple fields
     * together; it runs before loadData fires any network request.
     */
    @Override
    protected void initView() {
        mToolbarView.setTitleText(online_sign);
        mToolbarView.setHiddenRightView();
        // The presenter reports back through the OpenRentView methods of this class, so every
        // callback below can arrive after the activity is gone and checks isAlive first.
        mPresenter = new OpenRentPresenter(this);
        timeUtils = new TimePickerUtils(mActivity);
        et_monthly_rental_date.addTextChangedListener(new MyTextWatcher(et_monthly_rental_date));
        // The same text becomes the default lease start, first-bill start and free-rent start, so
        // all three begin as today.
        currentTime = DateUtil.getTime(new Date());
        tv_house_lease_start_time.setText(currentTime);
        tv_start_time.setText(currentTime);
        tv_free_rent_start_time.setText(currentTime);
        // The default lease end is one day before the same day next year; a lease starting on the
        // 10th of a month ends on the 9th of that month a year later.
        tv_house_lease_end_time.setText(DateUtil.getSpecifiedDayBefore(DateUtil.getNextYear(currentTime)));
        // The refresh layout is used without paging, so load-more is switched off.
        refreshLayout.setEnableLoadMore(false);
        wheelPopuWindow = new WheelPopuWindow(mActivity);
        wheelPopuWindow.initData();
        // Recomputes the "n/200" counter from the full text after every edit, so pasted or deleted
        // text updates it as well.
        et_subsidiary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_word_length.setText(s.toString().length() + "/200");
            }
        });
        // Rewrites the deposit whenever the rent changes and a fixed multiple is chosen; for rent
        // 1500 at multiple two the deposit becomes "3000.00".
        et_share_rent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the multiple label before parsing, because the custom branch below
                // re-derives that label rather than the deposit.
                String content = tv_bet2.getText().toString();
                String depositStr = et_contract_deposit.getText().toString();
                // An empty deposit is parsed as 0, so a blank deposit field does not by itself end
                // up in the catch.
                depositStr = TextUtils.isEmpty(depositStr) ? "0" : depositStr;
                double deposit = 0;
                double shareRent = 0;
                // The deposit is parsed first, so if it fails the rent stays 0; an empty or
                // non-numeric rent also leaves shareRent at 0, which under a fixed multiple writes
                // "0.00" into the deposit.
                try {
                    deposit = Double.parseDouble(depositStr);
                    shareRent = Double.parseDouble(s.toString());//分摊租金
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                int modle = 0;//押金倍数，默认为0
                if (zero.equals(content)) {
                    modle = 0;
                } else if (one.equals(content)) {
                    modle = 1;
                } else if (two.equals(content)) {
                    modle = 2;
                } else if (three.equals(content)) {
                    modle = 3;
                } else if (custom.equals(content)) {
                    //用押金 / 分摊租金，若不能整除或 >3 显示自定义。
                    if (deposit > 0) {
                        // A zero or negative rent would make the division meaningless, so the
                        // label is left as it is.
                        if (shareRent <= 0){
                            return;
                        }
                        // A remainder or a ratio above 3 keeps custom, for example 5000 over 1500
                        // leaves a remainder and 6000 over 1500 gives 4.
                        if (deposit % shareRent != 0 || deposit / shareRent > 3) {
                            try {
                                tv_bet2.setText(custom);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        // At this point the ratio is a whole number from 0 to 3, and each value
                        // selects its matching label.
                        if (deposit % shareRent == 0) {
                            double divisor = deposit / shareRent;
                            if (divisor == 0) {
                                try {
                                    tv_bet2.setText(zero);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else if (divisor == 1) {
                                try {
                                    tv_bet2.setText(one);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else if (divisor == 2) {
                                try {
                                    tv_bet2.setText(two);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else if (divisor == 3) {
                                try {
                                    tv_bet2.setText(three);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // The custom branch never writes the deposit, which stops this watcher from
                    // overwriting a hand-entered amount.
                    return;
                }
                try {
                    // The multiple 0 also lands here, so choosing zero always writes "0.00" into
                    // the deposit.
                    double rentBet = modle * shareRent;
                    // Locale.US keeps a dot as the decimal mark, so the deposit watcher below can
                    // read the text back with Double.parseDouble; writing the deposit here fires
                    // that watcher once, and it sets the same label again.
                    et_contract_deposit.setText(String.format(Locale.US, "%.2f", rentBet));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Works the other way round: deposit edits update the multiple label but never change the
        // rent, so the two watchers stop after one round.
        et_contract_deposit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String depositStr = s.toString();
                String shareRentStr = et_share_rent.getText().toString();
                // An empty or non-numeric deposit or rent throws and is caught, so the label
                // simply stays as it was.
                try {
                    double deposit = Double.parseDouble(depositStr);
                    double shareRent = Double.parseDouble(shareRentStr);
                    if (shareRent <= 0){
                        return;
                    }
                    //不能整除或倍数 >3 显示自定义
                    if (deposit % shareRent != 0 || deposit / shareRent > 3) {
                        tv_bet2.setText(custom);
                        return;
                    }
                    if (deposit % shareRent == 0) {
                        double divisor = deposit / shareRent;
                        // A deposit of 0 with a positive rent divides to 0 and selects the zero
                        // label.
                        if (divisor == 0) {
                            tv_bet2.setText(zero);
                        } else if (divisor == 1) {
                            tv_bet2.setText(one);
                        } else if (divisor == 2) {
                            tv_bet2.setText(two);
                        } else if (divisor == 3) {
                            tv_bet2.setText(three);
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        // Built once here and reused by the pay-day tip case in onClick.
        systemTipsDialog = new SystemTipsDialog(mActivity);
        // This local currentTime hides the field and uses getCurrenDay3's format, so the meter
        // report dates can differ in format from the lease dates, while the field keeps its
        // getTime value.
        String currentTime = DateUtil.getCurrenDay3();
        tv_water_report_time.setText(currentTime);
        tv_electricity_report_time.setText(currentTime);
    }

    /**
     * Cost units are always requested; room info and the smart meter list are requested only when
     * the intent carries a ROOM_KEY bean, and the three replies may arrive in any order.
     */
    @Override
    protected void loadData() {
        mPresenter.getCostUnits();
        Intent intent = getIntent();
        if (intent != null) {
            //获取房间id 以及房屋编号
            data = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            if (data != null) {
                //获取房间详细信息
                mPresenter.getRoomInfo(String.valueOf(data.getRoomId()));
                mPresenter.smartMeterList(data.getRoomId());
            }
        }
    }

    @OnClick({2131297079, 2131297243, 2131297241, 2131297457, 2131297206, 2131297319, 2131297154, 2131296647,
            2131296718, 2131297320, 2131297134, 2131297352, 2131297225, 2131297226, 2131297228, 2131296731,
            R.id.tv_free_rent_start_time})
    public void onClick(final View view) {
        // Dispatches on the clicked view's id; an id with no case below does nothing.
        switch (view.getId()) {
            // Shows the shared tip dialog, which cannot be dismissed by back or by an outside
            // touch, so the user must press the acknowledge button.
            case R.id.tv_monthly_rental_date_key://月租金租金支付日 提示
                systemTipsDialog.showDialog();
                systemTipsDialog.setCancelable(false);
                systemTipsDialog.setCanceledOnTouchOutside(false);
                systemTipsDialog.setContent(rent_tips);
                systemTipsDialog.setTitle(tips);
                systemTipsDialog.setComminText(i_know);
                break;
            // The wheel returns two strings: the first gives the deposit multiple and the second
            // the pay count, and the character at index 1 of each becomes the label.
            case R.id.ll_bet_payment:
                wheelPopuWindow.showAtDropDownCenter(ll_model);
                wheelPopuWindow.backgroundAlpha(0.4f);
                wheelPopuWindow.setPopupOnItemClickListener(new WheelPopuWindow.PopupOnItemClickListener() {
                    @Override
                    public void onItemClick(String[] data) {
                        if (data != null && data.length >= 2) {
                            // A string shorter than two characters has no index 1, so that column
                            // is skipped.
                            if (data[0].length() >= 2) {
                                // Custom must match the whole string; it keeps the deposit as
                                // typed, just as the rent watcher does.
                                if (custom.equals(data[0])){
                                    tv_bet2.setText(custom);
                                }else {
                                    tv_bet2.setText(data[0].substring(1, 2));
                                    String content = tv_bet2.getText().toString();
                                    int modle = 0;//押金倍数，默认为0
                                    if (zero.equals(content)) {
                                        modle = 0;
                                    } else if (one.equals(content)) {
                                        modle = 1;
                                    } else if (two.equals(content)) {
                                        modle = 2;
                                    } else if (three.equals(content)) {
                                        modle = 3;
                                    } else if (custom.equals(content)) {
                                        modle = 0;
                                    }
                                    //获取分摊租金
                                    String shareRentStr = et_share_rent.getText().toString();
                                    // With no rent there is nothing to multiply, so the deposit is
                                    // left unchanged; this early return also skips the pay-count
                                    // update below.
                                    if (TextUtils.isEmpty(shareRentStr)) {
                                        wheelPopuWindow.dismiss();
                                        return;
                                    }
                                    double shareRent;
                                    try {
                                        shareRent = Double.parseDouble(shareRentStr);
                                        // Same formula as the rent watcher: multiple three with
                                        // rent 1200 writes "3600.00", and the deposit watcher then
                                        // shows three again.
                                        double rentBet = modle * shareRent;
                                        et_contract_deposit.setText(String.format(Locale.US, "%.2f", rentBet));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The pay-count label is set from the second column only when that
                            // string has at least two characters.
                            if (data[1].length() >= 2) {
                                tv_payment2.setText(data[1].substring(1, 2));
                            }
                        }
                        wheelPopuWindow.dismiss();
                    }
                });
                break;
            // Opens the contract text from the URL that the last template-URL callback stored.
            case R.id.tv_original_contract:
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("WEB_URL", url);
                intent.putExtra("APP_TITLE", contract_original);
                startActivity(intent);
                break;
            // Passes the current template id and URL so the picker can show the current choice;
            // the result returns under REQUEST_TEMPLATE.
            case R.id.ll_current_template:
                Intent i = new Intent(mActivity, SelectTemplateActivity.class);
                i.putExtra("BUILD_ID", templateId);
                i.putExtra("WEB_URL", url);
                startActivityForResult(i, REQUEST_TEMPLATE);
                break;
            // Submission starts only when every check passes; when the fee-range dialog shows,
            // checkInputWords returns false and that dialog calls commit itself.
            case R.id.tv_continue_rent:
                //校验输入内容是否合法
                if (!checkInputWords()) {
                    return;
                }
                commit();
                break;
            // The toolbar height is passed on to the next screen, and the cost units are included
            // only once getCostUnitsSuccess has filled datas.
            case R.id.tv_add_item:
                Intent intent2 = new Intent(mActivity, AddFeeActivity.class);
                intent2.putExtra("TOTAL_BAR_HEIGHT", mToolbarView.getHeight());
                if (datas != null && !datas.isEmpty()) {
                    String dataStr = new Gson().toJson(datas);
                    intent2.putExtra("", dataStr);
                }
                startActivityForResult(intent2, 10000);
                break;
            // The user picks a year and month, and the first bill is set to end on that month's
            // last day, or on the lease end date when the lease ends in that same month.
            case R.id.tv_end_time://首期账单结束日期
                timeUtils.initTimePickerForYM();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        String currentDate = DateUtil.getTime(date);
                        if (TextUtils.isEmpty(currentDate)) {
                            return;
                        }
                        // getTime output is split on "-" and needs at least three parts, of which
                        // the first two are read as year and month.
                        if (currentDate.contains("-")) {
                            String[] dates = currentDate.split("-");
                            if (dates != null && dates.length >= 3) {
                                for (int i = 0, j = dates.length; i < j; i++) {
                                    int year = 0;
                                    int month = 0;
                                    try {
                                        //最后一天
                                        String lastDay;
                                        String houseLeaseEndTime = tv_house_lease_end_time.getText().toString();
                                        String[] strings = houseLeaseEndTime.split("-");
                                        // The lease end text must also split into year, month and
                                        // day, otherwise the choice is ignored.
                                        if (strings == null || strings.length < 3) {
                                            return;
                                        }
                                        year = Integer.parseInt(dates[0]);
                                        month = Integer.parseInt(dates[1]);
                                        lastDay = DateUtil.getLastDayOfMonth(year, month);
                                        // If the lease ends on the 9th of the picked month, the
                                        // first bill ends on that 9th instead of the month's last
                                        // day.
                                        if (Integer.parseInt(strings[0]) == year && Integer.parseInt(strings[1]) == month) {
                                            lastDay = houseLeaseEndTime;
                                        }
                                        String current = DateUtil.getTime(new Date());
                                        // Dates are compared as strings; this matches calendar
                                        // order only when both texts share the same fixed-width
                                        // year-month-day layout.
                                        if (current.compareTo(lastDay) > 0) {
                                            ToastUtil.showToastCenter(mActivity, end_time_can_not_small_than_current_time);
                                            return;
                                        }
                                        String startTime = tv_start_time.getText().toString().trim();
                                        if (startTime.compareTo(lastDay) > 0) {
                                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                                            return;
                                        }
                                        // A month after the lease-end month gives a last day
                                        // beyond the lease end, so the choice is rejected.
                                        if (lastDay.compareTo(houseLeaseEndTime) > 0) {
                                            ToastUtil.showToastCenter(mActivity, end_date_of_the_first_billing_end_date_of_the_lease);
                                            return;
                                        }
                                        // Switches from the placeholder colour to normal text once
                                        // a valid date is set.
                                        tv_end_time.setTextColor(mActivity.getResources().getColor(R.color.light_black));
                                        tv_end_time.setText(lastDay);
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                });
                timeUtils.showTimeDialog(tv_end_time);
                break;
            // A new lease end must not lie before today or before the lease start; the checks run
            // before the value is shown.
            case R.id.tv_house_lease_end_time:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        String current = DateUtil.getTime(new Date());
                        String selectDate = DateUtil.getTime(date);
                        if (current.compareTo(selectDate) > 0) {
                            ToastUtil.showToastCenter(mActivity, end_time_can_not_small_than_current_time);
                            return;
                        }
                        String startTime = tv_house_lease_start_time.getText().toString().trim();
                        if (startTime.compareTo(selectDate) > 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                            return;
                        }
                        String currentDate = DateUtil.getTime(date);
                        if (TextUtils.isEmpty(currentDate)) {
                            return;
                        }
                        if (currentDate.contains("-")) {
                            String[] dates = currentDate.split("-");
                            if (dates != null && dates.length >= 3) {
                                for (int i = 0, j = dates.length; i < j; i++) {
                                    int year = 0;
                                    int month = 0;
                                    try {
                                        year = Integer.parseInt(dates[0]);
                                        month = Integer.parseInt(dates[1]);
                                        //获取当前日期
                                        //获取当前日期所在月份
                                        Calendar currentYear = Calendar.getInstance();
                                        currentYear.setTime(new Date());
                                        int year2 = currentYear.get(Calendar.YEAR);
                                        // Calendar months count from 0, which is why the
                                        // comparison below adds 1 before matching the picked
                                        // month.
                                        int month2 = currentYear.get(Calendar.MONTH);//月份从0开始
                                        //最后一天
                                        String lastDay = DateUtil.getLastDayOfMonth(year, month);
                                        //如果选中时间和当前时间在同一年同一月中，首期账单结束日期自动显示选中日期
                                        if (year2 == year && month == (month2 + 1)) {
                                            tv_end_time.setText(currentDate);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                //显示租约终止日期
                                tv_house_lease_end_time.setText(currentDate);
                            }
                        }
                    }
                });
                timeUtils.showTimeDialog(tv_house_lease_end_time);
                break;
            // The keyboard is hidden first so the bottom popup is not covered; a new popup is
            // built on each tap.
            case R.id.tv_free_rent_value://是否有免租期
                DeviceUtils.hideKeyboard(mActivity, tv_free_rent_value);
                popupWindow = new FreeRentTimePopupWindow(mActivity, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.has:
                                tv_free_rent_value.setText(has);
                                ll_free_time.setVisibility(View.VISIBLE);
                                // If no free-rent end has been picked yet, only the row is shown
                                // and the first-bill start is left as it is.
                                String endTime = tv_free_rent_end_time.getText().toString();
                                if (end_time_for_rent.equals(endTime)) {
                                    popupWindow.dismiss();
                                    return;
                                }
                                // Otherwise the first bill starts the day after the free period
                                // ends, so ending on the 15th gives a first-bill start on the
                                // 16th.
                                String date = DateUtil.getNextDay(DateUtil.getSelectDate(endTime));
                                tv_start_time.setText(date);
                                popupWindow.dismiss();
                                break;
                            case R.id.no:
                                tv_free_rent_value.setText(no);
                                ll_free_time.setVisibility(View.GONE);
                                // Choosing no restores today's date, as captured in initView, into
                                // the first-bill start.
                                tv_start_time.setText(currentTime);
                                popupWindow.dismiss();
                                break;
                            default:
                                popupWindow.dismiss();
                                break;
                        }
                    }
                });
                popupWindow.backgroundAlpha(0.5f);
                popupWindow.showAtLocation(rl_free_rent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            // The start is accepted only when it does not sort after the text now shown as the
            // free-rent end.
            case R.id.tv_free_rent_start_time:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        String selectDate = DateUtil.getTime(date);
                        String startTime = tv_free_rent_end_time.getText().toString().trim();
                        //如果结束日期早于所选起始日期 禁止操作
                        if (startTime.compareTo(selectDate) < 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                            return;
                        }
                        tv_free_rent_start_time.setText(DateUtil.getTime(date));
                    }
                });
                timeUtils.showTimeDialog(tv_free_rent_start_time);
                break;
            // The end must not come before the free-rent start, and DateUtil.timeDifference is
            // asked whether the span exceeds 31 days.
            case R.id.tv_free_rent_end_time:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        //如果起始日期晚于结束日期 禁止操作
                        String startTime = tv_free_rent_start_time.getText().toString().trim();
                        if (startTime.compareTo(DateUtil.getTime(date)) > 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                            return;
                        }
                        String sdate = tv_free_rent_start_time.getText().toString();
                        String edata = DateUtil.getTime(date);
                        //两个时间差是否大于31天
                        if (DateUtil.timeDifference(new SimpleDateFormat("yyyy-MM-dd"), 31, sdate, edata)) {
                            ToastUtil.showToastCenter(mActivity, max_set_thirty_one_days);
                            return;
                        }
                        // On success the end is shown and the first bill moves to start the
                        // following day.
                        tv_free_rent_end_time.setText(DateUtil.getTime(date));
                        String nextDate = DateUtil.getNextDay(date);
                        tv_start_time.setText(nextDate);
                    }
                });
                timeUtils.showTimeDialog(tv_free_rent_end_time);
                break;
            // One-off information dialog that can be closed only with its button.
            case R.id.tv_free_rent:
                CommonDialog3 dialog3 = new CommonDialog3(mActivity);
                dialog3.showDialog();
                dialog3.setCancelable(false);
                dialog3.setCanceledOnTouchOutside(false);
                dialog3.setContent(charge_during_lease_term);
                dialog3.setComminText(i_know);
                break;
            // Same kind of dialog for the first-bill rules, with its title left-aligned for the
            // longer text.
            case R.id.tv_check_bill:
                CommonDialog3 commonDialog3 = new CommonDialog3(mActivity);
                commonDialog3.showDialog();
                commonDialog3.setCancelable(false);
                commonDialog3.setCanceledOnTouchOutside(false);
                commonDialog3.getTitle().setGravity(Gravity.LEFT);
                commonDialog3.setContent(first_rent_tips);
                commonDialog3.setComminText(i_know);
                break;
        }
    }

    //弹出信息
    private void showPopup(final String content, final TextView current_template) {
        final CommonPopupWindow popupWindow = new CommonPopupWindow(mActivity);
        popupWindow.backgroundAlpha(0.5f);
        List<String> datas = new ArrayList<>();
        datas.add("3");
        datas.add("2");
        datas.add("1");
        popupWindow.initData(content, datas);
        popupWindow.showAtDropDownCenter(ll_model);
        popupWindow.setPopupOnItemClickListener(new CommonPopupWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(String data) {
                current_template.setText(data);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Results without an Intent, including a plain back press, are ignored before the request code
     * is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 10000:
                // AddFeeActivity answers with result code 10001 and one comma-separated string,
                // and addCostFeeItemView needs at least six fields from it.
                if (resultCode == 10001) {
                    String answer = data.getStringExtra("OUT_RENT_RESULT_DATA");
                    if (!TextUtils.isEmpty(answer) && answer.contains(",")) {
                        String[] strings = answer.split(",");
                        addCostFeeItemView(strings);
                    }
                }
                break;
            case REQUEST_TEMPLATE:
                // A chosen template replaces the id and name and then refreshes url, because the
                // old URL belongs to the previous template.
                if (resultCode == SelectTemplateActivity.RESPONSE_CODE) {
                    ContractTemplateBean bean = (ContractTemplateBean) data.getSerializableExtra("UPDATE_JSON_DATA");
                    if (bean != null) {
                        templateId = bean.getTemplateId();
                        tv_current_template.setText(bean.getTemplateName());
                        //获取url
                        mPresenter.getContractTemplateUrl(templateId);
                    }
                }
                break;
        }
    }

    /**
     * 添加费用项目
     */
    private void addCostFeeItemView(String[] strings) {
        if (strings.length < 6) {
            return;
        }
        // The names of the two built-in water and electricity rows are reserved, so an extra item
        // cannot repeat them.
        if ("水费".equals(strings[0]) || "电费".equals(strings[0])) {
            ToastUtil.showToastCenter(mActivity, cost_item_name_not_repeatabl);
            return;
        }
        // Compares the new name with the title of every added item, so each extra cost name
        // appears only once.
        int count = ll_add_item.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = ll_add_item.getChildAt(i);
            if (view instanceof ExpandableView) {
                ExpandableView childView = (ExpandableView) view;
                TextView textView = childView.findViewById(R.id.tv_left_text);
                String title = textView.getText().toString();
                if (!TextUtils.isEmpty(title) && title.equals(strings[0])) {
                    ToastUtil.showToastCenter(mActivity, cost_item_name_not_repeatabl);
                    return;
                }
            }
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final ExpandableView item = new ExpandableView(mActivity);
        item.setLayoutParams(layoutParams);
        item.setLeftViewText(strings[0]);
        item.setFee(strings[1]);
        // The unit is shown as the price suffix after the yuan sign and is reused as the unit of
        // the meter and guaranteed values.
        item.setRightViewText("元/" + strings[2]);
        item.setCode(strings[3]);
        item.setFinalMeter(strings[4]);
        item.setFinalMeterUnits(strings[2]);//单位
        //如果是月的话，就没有保底值
        if ("月".equals(strings[2])) {
            item.setFinalMeterVisibilty(false);
        } else {
            item.setrGuaranteedValueVisibility(true);
            item.setGuaranteedValue(strings[5]);
            item.setGuaranteedValueUnit(strings[2]);
            item.setLineViewMargin();
        }
        item.setRightTextGraity();
        item.showDelete(true);
        // Deleting asks for confirmation first, and the container is hidden again once its last
        // item is removed.
        item.setOnDeleteCostItemListener(new ExpandableView.OnDeleteCostItemListener() {
            @Override
            public void onDelete(String text) {
                final CommonDialog commonDialog = new CommonDialog(mActivity);
                commonDialog.showDialog();
                commonDialog.setTitle(delete_commit);
                commonDialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        ll_add_item.removeView(item);
                        ToastUtil.showToastCenter(mActivity, delete_success);
                        //如果列表为0，则隐藏布局
                        if (ll_add_item.getChildCount() == 0) {
                            ll_add_item.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        ll_add_item.addView(item);
        ll_add_item.setVisibility(View.VISIBLE);
    }

    //校验输入内容是否合法
    private boolean checkInputWords() {
        //手机号
        String phone_number = et_phone_number.getText().toString().trim();
        if (TextUtils.isEmpty(phone_number)) {
            ToastUtil.showToastCenter(mActivity, please_input_phone_number_words);
            return false;
        }
        if (!RegexUtils.checkMobile(phone_number)) {
            ToastUtil.showToastCenter(mActivity, please_input_correct_phone_number);
            return false;
        }
        String share_rent = et_share_rent.getText().toString().trim();
        if (TextUtils.isEmpty(share_rent)){
            ToastUtil.showToastCenter(mActivity, pelase_input_share_rent);
            return false;
        }
        String contract_deposit = et_contract_deposit.getText().toString().trim();
        if (TextUtils.isEmpty(contract_deposit)){
            ToastUtil.showToastCenter(mActivity, pelase_input_deposit_rent);
            return false;
        }
        String end_time = tv_house_lease_end_time.getText().toString().trim();
        if (TextUtils.isEmpty(end_time)){
            ToastUtil.showToastCenter(mActivity,please_select_lease_end_time);
            return false;
        }
        String firstEndTime = tv_end_time.getText().toString().trim();
        // A first-bill end still showing the placeholder counts as empty.
        if (TextUtils.isEmpty(firstEndTime) || firstEndTime.equals(end_time_for_rent)) {
            ToastUtil.showToastCenter(mActivity, please_input_first_end_date);
            return false;
        }
        //冷水费
        String cold_water_fee = et_cold_water_fee.getText().toString().trim();
        if (TextUtils.isEmpty(cold_water_fee)) {
            ToastUtil.showToastCenter(mActivity, please_input_cold_water_fee);
            return false;
        }
        //冷水读数初值
        String cold_water_meter = et_water_meter.getText().toString().trim();
        if (TextUtils.isEmpty(cold_water_meter)) {
            ToastUtil.showToastCenter(mActivity, please_input_cold_water_fee_init_value);
            return false;
        }
        String electricity_fee = et_electricity_fee.getText().toString().trim();
        if (TextUtils.isEmpty(electricity_fee)) {
            ToastUtil.showToastCenter(mActivity, please_input_electricity_fee);
            return false;
        }
        String electricity_meter = et_electricity_meter.getText().toString().trim();
        if (TextUtils.isEmpty(electricity_meter)) {
            ToastUtil.showToastCenter(mActivity, please_input_electricity_fee_nit_value);
            return false;
        }
        String monthly_rental_date = et_monthly_rental_date.getText().toString().trim();
        if (TextUtils.isEmpty(monthly_rental_date)) {
            ToastUtil.showToastCenter(mActivity, please_input_monthly_rental_date);
            return false;
        }
        //免租期结束时间
        if (ll_free_time.getVisibility() == View.VISIBLE) {
            String freeRentEndTtime = tv_free_rent_end_time.getText().toString();
            if (end_time_for_rent.equals(freeRentEndTtime)) {
                ToastUtil.showToastCenter(mActivity, please_select_the_end_of_the_rent_free_period);
                return false;
            }
        }
        try {
            double cold_water_fee1 = Double.parseDouble(cold_water_fee);
            double electricity_fee2 = Double.parseDouble(electricity_fee);
            // Cold water above 15 or below 0, or electricity above 7 or below 0, is not rejected;
            // it opens a dialog where confirming calls commit directly.
            if(cold_water_fee1 > 15||(cold_water_fee1 < 0)||(electricity_fee2 < 0)||(electricity_fee2 > 7)){
                final CommonDialog commonDialog = new CommonDialog(mActivity);
                commonDialog.showDialog();
                commonDialog.setTitle(fee_setting);
                commonDialog.setLeftText(check_see);
                commonDialog.setRightText(identify_and_signed);
                commonDialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        commit();
                    }
                });
                // Returning false here stops onClick from also calling commit, so the confirmation
                // dialog is shown only once.
                return false;
            }
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }


    /**
     * Shows a final confirmation; the contract is sent only when the user confirms it, with a
     * loading view shown during the request.
     */
    private void commit(){
        ContinueRentDialog continueRentDialog = new ContinueRentDialog(mActivity);
        continueRentDialog.showDialog();
        String phoneNumber = et_phone_number.getText().toString();
        // The phone is shown as 3-4-rest digits, so "12345678901" appears as "123-4567-8901"; the
        // split happens only when checkMobile accepts the number.
        if (!TextUtils.isEmpty(phoneNumber) && RegexUtils.checkMobile(phoneNumber)) {
            continueRentDialog.setPhoneNumber(new StringBuffer().append(phoneNumber.substring(0, 3)).append("-").append
                    (phoneNumber.substring(3, 7)).append("-").append(phoneNumber.substring(7, phoneNumber.length())).toString());
        }
        continueRentDialog.setOnCommitListener(new ContinueRentDialog.OnCommitListener() {
            @Override
            public void onClickListener() {
                showCustomDilog(rent_onload);
                mPresenter.addContract(jsonsData());
            }
        });
    }

    //提交数据
    private String jsonsData() {
        OutRentBean bean = new OutRentBean();
        //手机号
        bean.setPhone(et_phone_number.getText().toString().trim());
        //租金
        bean.setRentFee(et_share_rent.getText().toString().trim());
        //合同押金
        bean.setAntecedentMoney(et_contract_deposit.getText().toString().trim());
        //房屋起始日期和结束日期
        bean.setBeginTime(tv_house_lease_start_time.getText().toString().trim());
        bean.setEndTime(tv_house_lease_end_time.getText().toString().trim());
        //补充条款
        bean.setSubsidiary(et_subsidiary.getText().toString());
        //付款押金 pledgeNum
        String val = tv_bet2.getText().toString().trim();
        String pledgeNum = "";
        // The multiple label is turned into a string number, and custom becomes "-1"; any other
        // text leaves pledgeNum as an empty string.
        if (zero.equals(val)) {
            pledgeNum = "0";
        } else if (one.equals(val)) {
            pledgeNum = "1";
        } else if (two.equals(val)) {
            pledgeNum = "2";
        } else if (three.equals(val)) {
            pledgeNum = "3";
        } else if (custom.equals(val)) {
            pledgeNum = "-1";
        }
        bean.setPledgeNum(pledgeNum);
        String payNumStr = "";

        //每月支付租金
        String payNum = tv_payment2.getText().toString().trim();
        // The pay-count label maps the same way but has no custom case, so any other text sends an
        // empty payNum.
        if (zero.equals(payNum)) {
            payNumStr = "0";
        } else if (one.equals(payNum)) {
            payNumStr = "1";
        } else if (two.equals(payNum)) {
            payNumStr = "2";
        } else if (three.equals(payNum)) {
            payNumStr = "3";
        }
        bean.setPayNum(payNumStr);
        //每月月租日
        bean.setPayDate(et_monthly_rental_date.getText().toString());
        //首期账单开始时间
        bean.setBillbeginDate(tv_start_time.getText().toString());
        //首期账单结束时间
        bean.setBillEndDate(tv_end_time.getText().toString());
        //设置模板id
        bean.setTemplateId(templateId);
        //是否有免租期
        if (ll_free_time.getVisibility() == View.VISIBLE) {
            //起始时间
            bean.setFreeRentBeginTime(tv_free_rent_start_time.getText().toString());
            //结束时间
            bean.setFreeRentEndtTime(tv_free_rent_end_time.getText().toString());
        } else {
            bean.setFreeRentBeginTime("");
            bean.setFreeRentEndtTime("");
        }
        Intent intent = getIntent();
        // The room id is read again from the launching intent instead of relying on the field set
        // in loadData.
        if (intent != null) {
            //获取房间id 以及房屋编号
            data = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            if (data != null) {
                //房间id
                bean.setRoomId(data.getRoomId());
            }
        }
        //费用清单
        List<ContractCostItemBean> feeList = new ArrayList<>();
        ContractCostItemBean contractCostItemBean = new ContractCostItemBean();
        String cold_fee = et_cold_water_fee.getText().toString().trim();
        // An empty unit fee or guaranteed value is sent as "0"; the meter's starting reading is
        // sent exactly as typed.
        cold_fee = TextUtils.isEmpty(cold_fee) ? "0" : cold_fee;
        contractCostItemBean.setTitle(cold_water_fee);
        contractCostItemBean.setUnits("0403");
        //费用
        contractCostItemBean.setUnitsFee(cold_fee);
        //读数初值
        contractCostItemBean.setIinitScale(et_water_meter.getText().toString());
        //上表日期
        contractCostItemBean.setReportTime(tv_water_report_time.getText().toString());
        //保底值
        String scale_fee = et_water_guaranteed_value.getText().toString();
        scale_fee = TextUtils.isEmpty(scale_fee) ? "0" : scale_fee;
        contractCostItemBean.setLowScale(scale_fee);
        feeList.add(contractCostItemBean);
        //电费信息
        ContractCostItemBean elecicityBean = new ContractCostItemBean();
        String choleicty_fee = et_electricity_fee.getText().toString().trim();
        choleicty_fee = TextUtils.isEmpty(choleicty_fee) ? "0" : choleicty_fee;
        elecicityBean.setTitle(electricity_fee);
        elecicityBean.setUnits("0404");
        //费用
        elecicityBean.setUnitsFee(choleicty_fee);
        //读数初值
        elecicityBean.setIinitScale(et_electricity_meter.getText().toString());
        //上表日期
        elecicityBean.setReportTime(tv_electricity_report_time.getText().toString());
        //保底值
        String electricity_scale = et_electricity_guaranteed_value.getText().toString();
        electricity_scale = TextUtils.isEmpty(electricity_scale) ? "0" : electricity_scale;
        elecicityBean.setLowScale(electricity_scale);
        feeList.add(elecicityBean);
        // Every child is cast to ExpandableView, which holds because addCostFeeItemView is the
        // only code shown adding views to ll_add_item.
        int count = ll_add_item.getChildCount();
        if (count != 0) {
            for (int i = 0; i < count; i++) {
                ExpandableView expandableView = (ExpandableView) ll_add_item.getChildAt(i);
                TextView tv_left_text = expandableView.findViewById(R.id.tv_left_text);
                EditText et_fee = expandableView.findViewById(R.id.et_fee);
                TextView tv_right_text = expandableView.findViewById(R.id.tv_right_text);
                EditText tv_final_meter = expandableView.findViewById(R.id.tv_final_meter);
                TextView tv_code = expandableView.findViewById(R.id.tv_code);
                EditText et_guaranteed_value = expandableView.findViewById(R.id.et_guaranteed_value);
                ContractCostItemBean itemBean = new ContractCostItemBean();
                itemBean.setTitle(tv_left_text.getText().toString().trim());
                itemBean.setUnits(tv_code.getText().toString().trim());
                //读数值
                String tv_final_meter_value = "0";
                if (!TextUtils.isEmpty(tv_final_meter.getText().toString())) {
                    tv_final_meter_value = tv_final_meter.getText().toString();
                }
                itemBean.setIinitScale(tv_final_meter_value);
                //费用
                String fee_value = "0";
                if (!TextUtils.isEmpty(et_fee.getText().toString().trim())) {
                    fee_value = et_fee.getText().toString().trim();
                }
                itemBean.setUnitsFee(fee_value);
                //保底值
                String telGuaranteed = et_guaranteed_value.getText().toString();
                telGuaranteed = TextUtils.isEmpty(telGuaranteed) ? "0" : telGuaranteed;
                itemBean.setLowScale(telGuaranteed);
                feeList.add(itemBean);
            }
        }
        bean.setFeeList(feeList);
        // Gson serializes the bean, so the names of its fields decide the JSON keys that
        // addContract receives.
        return new Gson().toJson(bean);
    }

    /**
     * 获取到费用项目单位
     */
    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> data) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        datas = data;
    }

    @Override
    public void getCostUnitsFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * 提交合同成功
     */
    @Override
    public void addContractSuccess(OpenRentBean bean) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, send_success);
        Intent intent = new Intent(mActivity, LookContractActivity.class);
        if (data != null) {
            // Room id and name come from the intent bean, not from the response. Without a room,
            // LookContractActivity opens without them.
            intent.putExtra("ROOM_ID", String.valueOf(data.getRoomId()));
            intent.putExtra("ROOM_NAME", data.getHouseNum());
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void addContractFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * 获取到房间信息
     */
    @Override
    public void getRoomInfoSuccess(HouseInfoBean bean) {
        if (!isAlive() || bean == null) {
            return;
        }
        tv_floor_name.setText(bean.getBuildName());
        // Address and room name are joined with no separator between them.
        tv_house_address.setText(bean.getAddress() + bean.getRoomName());
        tv_current_template.setText(bean.getTemplateName() + "(" + default_text + ")");
        templateId = bean.getTemplateId();
        //获取url
        mPresenter.getContractTemplateUrl(templateId);
    }

    @Override
    public void getRoomInfoFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void getContractTemplateUrlSuccess(com.lorrotra.house.keeper.model.rent.close.OutRentBean data) {
        if (!isAlive() || data == null) {
            return;
        }
        url = data.getUrl();
    }

    @Override
    public void getContractTemplateUrlFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }

    /**
     * Fetches the template URL again each time the screen resumes once templateId is non-zero;
     * before room info or a template choice there is nothing to fetch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent() != null) {
            if (templateId != 0) {
                //获取url
                mPresenter.getContractTemplateUrl(templateId);
            }
        }
    }

    /**
     * Only smart meters change the form: type 1 fills the water reading and type 2 the electricity
     * reading, and other types or non-smart meters are ignored.
     */
    @Override
    public void smartMeterListSuccess(List<SmartMeterListBean> data) {
        if (!isAlive() || data == null) {
            return;
        }
        int count = data.size();
        for (int i = 0; i < count; i++) {
            SmartMeterListBean listBean = data.get(i);
            //表示是智能表
            if (1 == listBean.getIsSmart()) {
                switch (listBean.getType()) {
                    case 1:
                        //冷水费
                        tv_water_report_time.setText(data.get(i).getReportTime());
                        tv_water_report_time.setVisibility(View.VISIBLE);
                        //设置上表数值
                        et_water_meter.setText(listBean.getScale());
                        // A smart meter's reading comes from the meter, so the field is locked
                        // against editing; a later entry of the same type would overwrite the
                        // earlier one.
                        et_water_meter.setEnabled(false);
                        break;
                    case 2:
                        //电费
                        tv_electricity_report_time.setText(data.get(i).getReportTime());
                        tv_electricity_report_time.setVisibility(View.VISIBLE);
                        //设置上表数值
                        et_electricity_meter.setText(listBean.getScale());
                        et_electricity_meter.setEnabled(false);
                        break;
                }
            }
        }
    }

    /**
     * On failure the report dates are hidden and the meter fields stay editable, with no toast
     * shown.
     */
    @Override
    public void smartMeterListFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        tv_water_report_time.setVisibility(View.GONE);
        tv_electricity_report_time.setVisibility(View.GONE);
    }
}
