/*
 * Loads a room's closing bill through CloseRentPresenter, shows it for editing and posts the
 * edited bill back as JSON. loadData reads the room from the arguments and starts an auto refresh,
 * whose listener calls editBill. editBillSuccess stores the bill in data, and updateUi draws
 * read-only rows for the loaded fee items, then appends the rows the user added through
 * AddCloseCostItemDialog, which are kept in viewS. The total field is driven by totalPayRentFee
 * for the rent and itemTotalFee for all items, while localItemTotalFee holds only the added rows
 * so a reload can rebuild the sum. Saving runs checkInputWords first, then jsonData reads every
 * row of ll_add_item back into a SaveClostBillBean for addBill.
 */
package com.lorrotra.house.keeper.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseFragment;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.rent.close.CostItemBean;
import com.lorrotra.house.keeper.model.rent.close.EditClostBillBean;
import com.lorrotra.house.keeper.model.rent.close.SaveClostBillBean;
import com.lorrotra.house.keeper.model.rent.close.SaveCostItemBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.CloseRentPresenter;
import com.lorrotra.house.keeper.ui.dialog.AddCloseCostItemDialog;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.table_record.model.EditBillBean;
import com.lorrotra.house.keeper.ui.view.rent.CloseRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ExpandableMoreView;
import com.lorrotra.house.keeper.view.ExpandableView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Implements CloseRentView so the presenter's results land here. Most callbacks check isAlive
 * before touching any view.
 */
public class CloseRentFragment extends BaseFragment implements CloseRentView {


    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_bill_month)
    TextView tv_bill_month;
    @BindView(R.id.tv_rent_start_month)
    TextView tv_rent_start_month;
    @BindView(R.id.tv_rent_end_month)
    TextView tv_rent_end_month;
    @BindView(R.id.et_rent_money)
    EditText et_rent_money;
    @BindView(R.id.et_total_money)
    EditText et_total_money;
    @BindView(R.id.tv_rest_time)
    TextView tv_rest_time;
    @BindView(R.id.rl_rest_time)
    RelativeLayout rl_rest_time;
    @BindView(R.id.et_management_money)
    EditText et_management_money;
    @BindView(R.id.tv_divider)
    TextView tv_divider;
    @BindView(R.id.tv_contact_tenant)
    TextView tv_contact_tenant;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindString(R.string.close_rent_tips)
    String close_rent_tips;
    @BindView(R.id.ll_detail_content)
    LinearLayout ll_detail_content;
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    @BindView(R.id.tv_add_item)
    TextView tv_add_item;
    @BindString(R.string.month_rent)
    String month_rent;

    private CloseRentPresenter mPresenter;

    private TimePickerUtils timeUtils;
    /**
     * Set in loadData from the argument bean and sent as text to editBill on every refresh. It
     * stays 0 if no bean was passed.
     */
    private int roomId;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshView;

    /**
     * Last bill that loaded with a non-empty month, or null before any. jsonData takes the bill
     * month and contract id from it and falls back to "" and 0. editBillFailed shows the empty
     * view only while it is null.
     */
    private EditClostBillBean data;

    /**
     * The bean is stored under "ROOM_KEY", and loadData reads the same key back, so the two
     * strings must match.
     */
    public static CloseRentFragment newInstance(TodoRoomRentBean bean) {
        CloseRentFragment fragment = new CloseRentFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ROOM_KEY", bean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_close_rent;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created here, before loadData can trigger a refresh that uses it.
        timeUtils = new TimePickerUtils(mActivity);
        mPresenter = new CloseRentPresenter(this);
        // Each pull reloads the whole bill. Load more is off because the screen shows a single
        // bill.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.editBill(String.valueOf(roomId));
            }
        });
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        // The list and the sums are reset with the view. viewS must exist before any dialog row is
        // added or any bill is drawn.
        viewS = new ArrayList<>();
        totalPayRentFee = 0d;
        itemTotalFee = 0D;
    }


    @Override
    protected void loadData() {
        Bundle bundle = getArguments();
        if (null != bundle) {
            TodoRoomRentBean bean = (TodoRoomRentBean) bundle.getSerializable("ROOM_KEY");
            if (null != bean) {
                roomId = bean.getRoomId();
                // The refresh listener runs editBill. With no bundle or no bean nothing loads and
                // roomId stays 0.
                mRefreshView.autoRefresh();
            }
        }
    }

    @OnClick({R.id.tv_rest_time, R.id.tv_add_item, R.id.tv_rent_end_month, R.id.tv_bill_month, R.id.tv_rent_start_month, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // The request is sent only after validation passes. The loading dialog opened here is
            // closed in addBillSuccess or addBillFailed.
            case R.id.tv_save://保存
                if (checkInputWords()) {
                    showCustomDilog(save_onload);
                    mPresenter.addBill(jsonData());
                }
                break;
            case R.id.tv_rent_start_month:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        // The formatted strings are compared as text, so this follows date order
                        // only when DateUtil.getTime gives fixed-width, year-first text. An empty
                        // end field sorts below any date, so the start can be set only once an end
                        // is shown. A start equal to or after the end is rejected with a toast,
                        // and the field keeps its old value.
                        if (tv_rent_end_month.getText().toString().trim().compareTo(DateUtil.getTime(date)) <= 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                        } else {
                            tv_rent_start_month.setText(DateUtil.getTime(date));
                        }
                    }
                });
                // The listener is set before the dialog opens, so every pick goes through the
                // check above.
                timeUtils.showTimeDialog(tv_rent_start_month);
                break;
            case R.id.tv_rent_end_month:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        // Mirrors the start check. An empty start sorts below any date, so an end
                        // is always accepted then, while an end equal to or before the start is
                        // rejected.
                        if (tv_rent_start_month.getText().toString().trim().compareTo(DateUtil.getTime(date)) >= 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                        } else {
                            tv_rent_end_month.setText(DateUtil.getTime(date));
                        }
                    }
                });
                timeUtils.showTimeDialog(tv_rent_end_month);
                break;
            case R.id.tv_add_item:
                // The dialog hands back its values as params, and addCostFeeItemView reads the
                // first as the title and the second as the fee.
                final AddCloseCostItemDialog dialog = new AddCloseCostItemDialog(mActivity);
                dialog.showDialog();
                dialog.setOnCommitListener(new AddCloseCostItemDialog.OnCommitListener() {
                    @Override
                    public void onClickListener(String... params) {
                        addCostFeeItemView(params);
                    }
                });
                break;
            default:
                break;
        }
    }

    //费用总额
    private double totalRentFee;
    /**
     * Rent part of the total. updateUi sets it from the loaded bill, and delBillCostSuccess clears
     * it before reloading.
     */
    private double totalPayRentFee = 0d;
    //费用明细合计
    private double itemTotalFee = 0d;
    //本地添加的费用合计
    private double localItemTotalFee = 0d;
    private double addPayRentFeeByNet = 0d;

    /**
     * Rows added on this screen, in the order they were added. updateUi clears ll_add_item and
     * then re-adds these, and a confirmed delete removes the row from here too.
     */
    private List<View> viewS;

    //添加包租费用明细Item条目
    private void addCostFeeItemView(String[] params) {
        // Both a title and a fee are needed. With fewer values the call does nothing and shows no
        // message.
        if (params.length < 2) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final ExpandableView costFeeItemView = new ExpandableView(mActivity);
        costFeeItemView.setLayoutParams(layoutParams);
        // Only rows added here get a delete button; updateUi hides it on loaded rows.
        costFeeItemView.showDelete(true);
        costFeeItemView.setLeftViewText(params[0]);
        costFeeItemView.setFee(params[1]);
        costFeeItemView.setRightViewText("元");
        // Kept in viewS as well as the container, so a reload can put the row back.
        viewS.add(costFeeItemView);//条目
        ll_add_item.addView(costFeeItemView);
        ll_add_item.setVisibility(View.VISIBLE);

        // The total is adjusted from the text now shown, not recomputed. For example, a shown
        // 1000.00 plus a fee of 50 gives 1050.00. If the total or the fee fails to parse, the
        // catch skips every sum, so the row appears but no total changes.
        String rentFee = et_total_money.getText().toString();
        totalRentFee = 0D;
        final DecimalFormat df = new DecimalFormat("#0.00");
        try {
            totalRentFee = Double.parseDouble(rentFee);
            //条目费用
            double v = Double.parseDouble(params[1]);
            localItemTotalFee += v;
            itemTotalFee += v;
            totalRentFee += v;
            et_total_money.setText(String.valueOf(df.format(totalRentFee)));
            et_total_money.setSelection(String.valueOf(df.format(totalRentFee)).length());
        } catch (NumberFormatException e) {
        }
        //监听添加条目的金额
        final EditText etFee = costFeeItemView.findViewById(R.id.et_fee);
        etFee.addTextChangedListener(new TextWatcher() {
            // Holds the fee text from just before each change, so onTextChanged can work out the
            // change.
            String befaultText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                befaultText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String feeString = s.toString().trim();
                // Empty text, or text ending in a dot, gets "0" appended, so a cleared field
                // counts as 0: "" becomes "0", and "12." becomes "12.0".
                if ("".equals(feeString) || feeString.endsWith(".")) {
                    feeString = feeString + "0";
                }
                if ("".equals(befaultText) || befaultText.endsWith(".")) {
                    befaultText = befaultText + "0";
                }
                double totalFeeDouble;
                try {
                    totalFeeDouble = Double.parseDouble(feeString);
                    double beforeTotalFeeDouble = Double.parseDouble(befaultText);
                    final DecimalFormat df = new DecimalFormat("#0.00");
                    // The change is new minus old. For example, editing 50 to 55 adds 5 to both
                    // sums. Unlike the add step, the total is then rebuilt from the two fields
                    // rather than from the shown text.
                    itemTotalFee += (totalFeeDouble - beforeTotalFeeDouble);
                    localItemTotalFee += (totalFeeDouble - beforeTotalFeeDouble);
                    // The total shown is the rent plus every item fee, formatted to two decimals,
                    // for example 1000 plus 50.5 shows 1050.50.
                    et_total_money.setText(String.valueOf(df.format(totalPayRentFee + itemTotalFee)));
                    et_total_money.setSelection(String.valueOf(df.format(totalPayRentFee + itemTotalFee)).length());
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that RegexUtils.isOnlyPointNumber rejects loses the character just before
                // the cursor, and the cursor moves to the end. setText runs this watcher again, so
                // the sums then follow the trimmed value.
                if (!RegexUtils.isOnlyPointNumber(etFee.getText().toString())) {
                    if (s.length() > 0) {
                        int start = etFee.getSelectionStart();
                        int end = etFee.getSelectionEnd();
                        // Keeps the delete range inside the text: there must be a character before
                        // the cursor, and it must lie before the selection end.
                        if (start - 1 >= 0 && start - 1 < end) {
                            s.delete(etFee.getSelectionStart() - 1, etFee.getSelectionEnd());
                            etFee.setText(s);
                            etFee.setSelection(s.length());
                        }
                    }
                }
            }
        });
        // Nothing changes until the user confirms in the CommonDialog.
        costFeeItemView.setOnDeleteCostItemListener(new ExpandableView.OnDeleteCostItemListener() {
            @Override
            public void onDelete(String id) {
                final CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                dialog.setTitle(delete_commit);
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        ll_add_item.removeView(costFeeItemView);
                        // The row's current fee is taken from the shown total, and abs keeps the
                        // result non-negative. For example, 1050.00 minus 50 shows 1000.00. If the
                        // fee text cannot parse, for instance when it is empty, the row is still
                        // removed but the sums and total stay as they were. df is the formatter
                        // captured from the add step.
                        String currentRentFee = et_total_money.getText().toString();
                        double currentFee = 0d;
                        try {
                            currentFee = Double.parseDouble(currentRentFee);
                            String currentText = ((EditText) costFeeItemView.findViewById(R.id.et_fee)).getText().toString();
                            double currentTextNumber = Double.parseDouble(currentText);
                            itemTotalFee -= currentTextNumber;
                            localItemTotalFee -= currentTextNumber;
                            et_total_money.setText(String.valueOf(df.format(Math.abs(currentFee - currentTextNumber))));
                        } catch (NumberFormatException e) {
                        }
                        // Removing the row from viewS keeps the next updateUi from adding it back.
                        Iterator iterator = viewS.iterator();
                        while (iterator.hasNext()) {
                            View view1 = (View) iterator.next();
                            if (view1.equals(costFeeItemView)) {
                                iterator.remove();
                                break;
                            }
                        }
                        ToastUtil.showToastCenter(mActivity, delete_success);
                        // The container is hidden once its last row is gone.
                        if (ll_add_item.getChildCount() == 0) {
                            ll_add_item.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    //判断有无不为空
    private boolean checkInputWords() {
        // Rent and total must both be non-empty. After that, a fixed-fee row needs its fee, and a
        // metered row needs both readings with the end not below the begin. An empty container
        // passes.
        String shareRentMoney = et_rent_money.getText().toString().trim();
        if (TextUtils.isEmpty(shareRentMoney)) {
            ToastUtil.showToastCenter(mActivity, pelase_input_share_rent);
            return false;
        }
        String tvTotalMoney = et_total_money.getText().toString().trim();
        if (TextUtils.isEmpty(tvTotalMoney)) {
            ToastUtil.showToastCenter(mActivity, pelase_input_total_money);
            return false;
        }

        int childViewCount = ll_add_item.getChildCount();
        if (childViewCount == 0) {
            return true;
        } else {
            View childAtView;
            for (int i = 0; i < childViewCount; i++) {
                childAtView = ll_add_item.getChildAt(i);
                if (childAtView instanceof ExpandableView) {
                    EditText viewById = (EditText) ((ExpandableView) childAtView).findViewById(R.id.et_fee);
                    String trim = viewById.getText().toString();
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtil.showToastCenter(mActivity, please_input__pay_fee);
                        return false;
                    }
                }
                if (childAtView instanceof ExpandableMoreView) {
                    ExpandableMoreView expandableMoreView = (ExpandableMoreView) childAtView;
                    EditText viewByIdStartScale = expandableMoreView.findViewById(R.id.et_begin_scale);
                    EditText viewByIdEndScale = expandableMoreView.findViewById(R.id.et_end_scale);
                    String trimStart = viewByIdStartScale.getText().toString();
                    String trimEnd = viewByIdEndScale.getText().toString();

                    if (TextUtils.isEmpty(trimStart) || TextUtils.isEmpty(trimEnd)) {
                        ToastUtil.showToastCenter(mActivity, please_input__scale);
                        return false;
                    } else {
                        //判断结束读数是否大于开始读数
                        if ("".equals(trimStart) || trimStart.endsWith(".")) {
                            trimStart = trimStart + "0";
                        }
                        if (trimStart.startsWith(".")) {
                            trimStart = "0" + trimStart + "0";
                        }
                        //EndScale
                        if ("".equals(trimEnd) || trimEnd.endsWith(".")) {
                            trimEnd = trimEnd + "0";
                        }
                        if (trimEnd.startsWith(".")) {
                            trimEnd = "0" + trimEnd + "0";
                        }

                        double beginScaleDouble = Double.parseDouble(trimStart);
                        double endScaleDouble = Double.parseDouble(trimEnd);
                        // An end reading equal to the begin passes; only a smaller end is refused.
                        if (endScaleDouble < beginScaleDouble) {
                            ToastUtil.showToastCenter(mActivity, end_scale_than_begin_scale);
                            return false;
                        }
                    }
                }
            }
        }

        return true;
    }

    //将数据转化为Json
    private String jsonData() {
        //账单月份
        SaveClostBillBean billBean = new SaveClostBillBean();
        // Falls back to an empty month and, further down, contract id 0 when no bill has loaded.
        billBean.setBillMonth(null != data ? data.getBillMonth() : "");
        //租金期限
        String startTime = DateUtil.getCurrenDayNoPrefix3(tv_rent_start_month.getText().toString());
        billBean.setBeginDate(startTime);
        String endTime = DateUtil.getCurrenDayNoPrefix3(tv_rent_end_month.getText().toString());
        billBean.setEndDate(endTime);
        //分摊租金
        String shareRentMoney = et_rent_money.getText().toString().trim();
        // Unparsable rent or total text is sent as 0. checkInputWords has already ensured the
        // fields are not empty.
        double shareRentMoneyDouble = 0d;
        try {
            shareRentMoneyDouble = Double.parseDouble(shareRentMoney);
        } catch (NumberFormatException e) {
        }
        billBean.setRentalFee(shareRentMoneyDouble);
        //总金额
        String totalMoney = et_total_money.getText().toString().trim();
        double totalMoneyDouble = 0d;
        try {
            totalMoneyDouble = Double.parseDouble(totalMoney);
        } catch (NumberFormatException e) {
        }

        billBean.setTotalFee(totalMoneyDouble);

        billBean.setContractId((null != data) ? (data.getContractId()) : 0);
        //费用明细
        List<SaveCostItemBean> itemBeans = new ArrayList<>();
        // Items are read back from the views themselves, so the request matches what is on screen,
        // both loaded and added rows, in display order.
        int childViews = ll_add_item.getChildCount();
        if (childViews != 0) {
            SaveCostItemBean itemBean;
            for (int i = 0; i < childViews; i++) {
                itemBean = new SaveCostItemBean();
                View childAt = ll_add_item.getChildAt(i);
                if (childAt instanceof ExpandableView) {
                    ExpandableView expandableView = (ExpandableView) childAt;
                    TextView tv_left_text = expandableView.findViewById(R.id.tv_left_text);
                    EditText et_fee = expandableView.findViewById(R.id.et_fee);
                    itemBean.setTitle(tv_left_text.getText().toString().trim());
                    // Fixed-fee rows are sent with unit code "0401" and readings of 0, and their
                    // fee serves as both the unit fee and the total.
                    itemBean.setUnits("0401");
                    String editCost = et_fee.getText().toString();
                    double costFee = 0d;
                    try {
                        costFee = Double.parseDouble(editCost);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    itemBean.setUnitsFee(costFee);
                    itemBean.setTotalFee(costFee);
                    itemBean.setBeginScale(0);
                    itemBean.setEndScale(0);
                }
                if (childAt instanceof ExpandableMoreView) {
                    ExpandableMoreView expandableMoreView = (ExpandableMoreView) childAt;
                    TextView tv_cost_name = expandableMoreView.findViewById(R.id.tv_left_text);
                    EditText et_fee = expandableMoreView.findViewById(R.id.et_fee);
                    EditText et_begin_scale = expandableMoreView.findViewById(R.id.et_begin_scale);
                    TextView tv_units = expandableMoreView.findViewById(R.id.tv_units);
                    TextView tv_units_code = expandableMoreView.findViewById(R.id.tv_units_code);
                    EditText et_end_scale = expandableMoreView.findViewById(R.id.et_end_scale);
                    TextView tv_total_scale = expandableMoreView.findViewById(R.id.tv_total_scale);
                    TextView tv_costId = expandableMoreView.findViewById(R.id.tv_costId);
                    TextView tv_units_fee = expandableMoreView.findViewById(R.id.tv_units_fee);
                    //名称
                    itemBean.setTitle(tv_cost_name.getText().toString().trim());
                    //单位编号
                    itemBean.setUnits(tv_units_code.getText().toString());
                    String unitFee = tv_units_fee.getText().toString();
                    // The unit price may carry a "元" suffix, which is stripped before parsing.
                    // Text that still fails to parse is sent as 0.
                    if (!TextUtils.isEmpty(unitFee) && unitFee.contains("元")) {
                        unitFee = unitFee.replace("元", "");
                    }
                    double unitFeeDouble = 0d;
                    try {
                        unitFeeDouble = Double.parseDouble(unitFee);
                    } catch (NumberFormatException e) {
                    }
                    itemBean.setUnitsFee(unitFeeDouble);
                    //展开时使用填写的费用，否则使用单价
                    if (expandableMoreView.isShowMoreView()) {
                        //填写的费用
                        String fee = et_fee.getText().toString();
                        double feeDouble = 0d;
                        try {
                            feeDouble = Double.parseDouble(fee);
                        } catch (NumberFormatException e) {
                        }
                        itemBean.setTotalFee(feeDouble);
                    } else {
                        itemBean.setTotalFee(unitFeeDouble);
                    }
                    String startScale = et_begin_scale.getText().toString();
                    // A trailing dot is padded as in checkInputWords. Empty text stays empty,
                    // fails to parse and is sent as 0.
                    if (!TextUtils.isEmpty(startScale) && startScale.endsWith(".")) {
                        startScale = startScale + "0";
                    }
                    double startScaleDouble = 0d;
                    try {
                        startScaleDouble = Double.parseDouble(startScale);
                    } catch (NumberFormatException e) {
                    }
                    itemBean.setBeginScale(startScaleDouble);
                    String endScale = et_end_scale.getText().toString();
                    if (!TextUtils.isEmpty(endScale) && endScale.endsWith(".")) {
                        endScale = endScale + "0";
                    }
                    double endScaleDouble = 0d;
                    try {
                        endScaleDouble = Double.parseDouble(endScale);
                    } catch (NumberFormatException e) {
                    }
                    itemBean.setEndScale(endScaleDouble);
                }
                // A child of neither row type still adds a bean with only its defaults.
                itemBeans.add(itemBean);
            }
        }
        billBean.setFeeList(itemBeans);
        // Gson serialises the bean and its fee list into the body passed to addBill.
        return new Gson().toJson(billBean);
    }

    @Override
    public void editBillSuccess(EditClostBillBean data) {
        // Presenter callbacks can arrive after the fragment is gone, so views are touched only
        // while it is alive.
        if (!isAlive()) {
            return;
        }
        // Both indicators are stopped, since the refresh was started by autoRefresh or a pull.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A missing bill, or one with no month, shows the empty view, and data keeps its previous
        // value.
        if (null == data || TextUtils.isEmpty(data.getBillMonth())) {
            showEmptyView();
            return;
        }
        this.data = data;
        updateUi(data);
    }

    @Override
    public void editBillFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        // A bill that loaded earlier stays on screen; the empty view appears only when nothing has
        // loaded.
        ToastUtil.showToastCenter(mActivity, msg);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        if (null == data) {
            showEmptyView();
        }
    }

    @Override
    public void editBillNewSuccess(EditBillBean bean) {

    }

    @Override
    public void addBillSuccess(String msg) {
        // The loading dialog is closed before the isAlive check, so it closes even when the
        // fragment is no longer alive.
        dismissLoading();
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, sace_success);
        // Hiding save keeps the same bill from being posted again from this screen.
        tv_save.setVisibility(View.GONE);
    }

    @Override
    public void addBillFailed(int code, String msg) {
        dismissLoading();
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> data) {

    }

    @Override
    public void getCostUnitsFailed(int code, String msg) {

    }

    @Override
    public void delBillCostSuccess(String msg) {
        if (!isAlive()) {
            return;
        }
        // The sums are reduced to the part held by local rows and the bill is reloaded. updateUi
        // then adds the rent and loaded items back.
        totalPayRentFee = 0D;
        itemTotalFee = 0D;
        itemTotalFee += localItemTotalFee;

        ToastUtil.showToastCenter(mActivity, delete_success);
        mRefreshView.autoRefresh();
    }

    @Override
    public void delBillCostFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }


    @BindString(R.string.rent_paid)
    String rentPaid;
    @BindString(R.string.delete_commit)
    String delete_commit;
    @BindString(R.string.delete_success)
    String delete_success;
    @BindString(R.string.save_onload)
    String save_onload;
    @BindString(R.string.sace_success)
    String sace_success;
    @BindString(R.string.please_input_scale)
    String please_input_scale;
    @BindString(R.string.pelase_input_share_rent)
    String pelase_input_share_rent;
    @BindString(R.string.pelase_input_total_money)
    String pelase_input_total_money;
    @BindString(R.string.please_input__pay_fee)
    String please_input__pay_fee;
    @BindString(R.string.please_input__scale)
    String please_input__scale;
    @BindString(R.string.current_month_scale_can_not_small_than_last_month_scale)
    String current_month_scale_can_not_small_than_last_month_scale;
    @BindString(R.string.end_scale_than_begin_scale)
    String end_scale_than_begin_scale;
    @BindString(R.string.start_time_can_not_big_than_end_time)
    String start_time_can_not_big_than_end_time;


    /**
     * Tapping the empty view retries the load through the refresh listener.
     */
    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        mRefreshView.autoRefresh();
    }


    /**
     * Shows the loaded bill: month, period, rent, its items (fixed fees and metered ones, as
     * loaded), then the items added here; the total is the rent plus every item.
     */
    private void updateUi(EditClostBillBean data) {
        // Every amount is shown with two decimals.
        DecimalFormat df = new DecimalFormat("#0.00");
        tv_bill_month.setText(data.getBillMonth());
        tv_rent_start_month.setText(DateUtil.getCurrenDayNoPrefix5(data.getBeginDate()));
        tv_rent_end_month.setText(DateUtil.getCurrenDayNoPrefix5(data.getEndDate()));
        et_rent_money.setText(df.format(data.getRentFee()));
        // Rent and item sums are rebuilt from scratch on each load. The item sum starts from the
        // local rows because those rows are re-added below. For example, rent 1000, loaded items
        // 30 and 20 and local items 50 show 1100.00.
        totalPayRentFee = data.getRentFee();
        itemTotalFee = localItemTotalFee;
        ll_add_item.removeAllViews();
        List<CostItemBean> feeList = data.getFeeList();
        for (int i = 0; feeList != null && i < feeList.size(); i++) {
            CostItemBean bean = feeList.get(i);
            itemTotalFee += bean.getTotalFee();
            // An ifScale of "0" gives a fixed-fee row. Any other value, including null, gives a
            // metered row.
            if ("0".equals(bean.getIfScale())) {
                ExpandableView row = new ExpandableView(mActivity);
                row.setLeftViewText(bean.getTitle());
                row.setFee(df.format(bean.getTotalFee()));
                row.setRightViewText("元");
                row.showDelete(false);
                // Loaded rows are read-only here: no delete button and disabled inputs.
                row.findViewById(R.id.et_fee).setEnabled(false);
                ll_add_item.addView(row);
            } else {
                ExpandableMoreView row = new ExpandableMoreView(mActivity);
                row.setLeftViewText(bean.getTitle());
                row.setFee(df.format(bean.getTotalFee()));
                row.setBeginValueText(df.format(bean.getBeginScale()));
                row.setEndValueText(df.format(bean.getEndScale()));
                // Usage is end minus begin, for example 120.5 and 100 show 20.50.
                row.setTotalScaleValueText(df.format(bean.getEndScale() - bean.getBeginScale()));
                row.setUnitsText(bean.getUnitsName());
                row.setUnitsCode(bean.getUnits());
                row.setUnitsFee(df.format(bean.getUnitsFee()));
                row.showDelete(false);
                row.findViewById(R.id.et_fee).setEnabled(false);
                row.findViewById(R.id.et_begin_scale).setEnabled(false);
                row.findViewById(R.id.et_end_scale).setEnabled(false);
                ll_add_item.addView(row);
            }
        }
        // removeAllViews detached these rows, so they can be added again after the loaded ones.
        for (View view : viewS) {
            ll_add_item.addView(view);
        }
        ll_add_item.setVisibility(ll_add_item.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        et_total_money.setText(df.format(totalPayRentFee + itemTotalFee));
        // The tip text is a format string filled with the bill's pay day.
        tv_tips.setText(String.format(close_rent_tips, data.getPayDay()));
    }

    //限制输入为合法数字
    private class MyTextChangedListener implements TextWatcher {
        private int selectionEnd;
        private int selectionStart;
        private EditText mEditText;

        public MyTextChangedListener(EditText mEditText) {
            this.mEditText = mEditText;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = mEditText.getSelectionStart();
            selectionEnd = mEditText.getSelectionEnd();
            if (!RegexUtils.isOnlyPointNumber(mEditText.getText().toString()) && s.length() > 0) {
                s.delete(selectionStart - 1, selectionEnd);
                mEditText.setText(s);
                mEditText.setSelection(s.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

}
