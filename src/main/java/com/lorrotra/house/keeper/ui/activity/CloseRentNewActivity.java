/*
 * Shows a room's meter-reading bill, lets the user edit its fee rows and submits the result.
 * loadData takes the room id from the ROOM_KEY extra and starts a refresh, and each refresh calls
 * the presenter's editBillNew. Its success callback keeps the returned EditBillBean, fills the
 * adapter and header, and sums the fees into the total. The adapter reports edits back through
 * costUpdate, which re-sums every row and blocks saving on a negative sum, and through
 * costConfirm, which records an unconfirmed item. Saving checks those results, copies the adapter
 * rows into the bean, posts it as JSON and closes on success.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.rent.close.CostItemBean;
import com.lorrotra.house.keeper.model.rent.close.EditClostBillBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.CloseRentPresenter;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.table_record.TableRecordActivity;
import com.lorrotra.house.keeper.ui.table_record.adapter.MeterUpdateAdapter;
import com.lorrotra.house.keeper.ui.table_record.model.EditBillBean;
import com.lorrotra.house.keeper.ui.view.rent.CloseRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.NumberUtil;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ExpandableView4;
import com.lorrotra.house.keeper.view.ToolbarView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * 抄表记录填写支出
 */
public class CloseRentNewActivity extends BaseActivity implements CloseRentView, MeterUpdateAdapter.CostUpdate, MeterUpdateAdapter.isConfirm {

    @BindView(R.id.ll_fee)
    LinearLayout ll_fee;

    @BindView(R.id.total_amount)
    TextView tvTotalCount;

    @BindView(R.id.tv_tips_new)
    TextView tv_tips_new;

    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshView;

    @BindView(R.id.meter_cost_list)
    RecyclerView recyCostList;

    /**
     * Set in loadData from the ROOM_KEY extra and stays 0 when that extra is missing; every
     * refresh and the record screen use it.
     */
    private int roomId;

    private HomeHouseBean.Meter meter;

    /**
     * Bill from editBillSuccess; addCostFeeItemView checks new titles against its fee list, and
     * editBillFailed shows the empty view only while it is still null.
     */
    private EditClostBillBean data;

    /**
     * Custom fee views added by addCostFeeItemView; a view is taken out only when its delete
     * dialog is committed.
     */
    private List<View> viewS;

    /**
     * Cost units stored by getCostUnitsSuccess.
     */
    private List<CostUnitsBean> datas;

    @BindString(R.string.delete_commit)
    String delete_commit;

    @BindString(R.string.delete_success)
    String delete_success;

    @BindString(R.string.sace_success)
    String sace_success;

    @BindString(R.string.rent_paid)
    String rentPaid;

    @BindString(R.string.start_time_can_not_big_than_end_time)
    String start_time_can_not_big_than_end_time;

    @BindString(R.string.pelase_input_share_rent)
    String pelase_input_share_rent;

    @BindString(R.string.pelase_input_total_money)
    String pelase_input_total_money;

    @BindString(R.string.please_input__pay_fee)
    String please_input__pay_fee;

    @BindString(R.string.please_input__scale)
    String please_input__scale;
    /**
     * Title from the latest costConfirm call, used in the save error toast; null until the adapter
     * first calls costConfirm.
     */
    private String unconfirmedTitle;

    @BindString(R.string.end_scale_than_begin_scale)
    String end_scale_than_begin_scale;

    @BindString(R.string.save_onload)
    String save_onload;

    @BindString(R.string.change_hardware)
    String change_hardware;

    @BindString(R.string.equipment_installation)
    String equipment_installation;

    @BindString(R.string.read_meter)
    String read_meter;

    @BindString(R.string.rent_cycle)
    String rent_cycle;

    @BindString(R.string.close_rent_tips_new)
    String closeTipsNew;
    @BindString(R.string.month_rent)
    String month_rent;

    @BindString(R.string.this_month_from_offline_farm_rents)
    String this_month_from_offline_farm_rents;

    @BindString(R.string.this_month_rent_in_advance)
    String this_month_rent_in_advance;

    @BindString(R.string.cost_item_name_not_repeatabl)
    String cost_item_name_not_repeatabl;

    @BindString(R.string.current_month_scale_can_not_small_than_last_month_scale)
    String current_month_scale_can_not_small_than_last_month_scale;

    @BindString(R.string.please_input_scale)
    String please_input_scale;

    @BindString(R.string.close_rent_tips)
    String close_rent_tips;

    /**
     * Its rows are the fee list that costUpdate sums and that onClick submits.
     */
    private MeterUpdateAdapter mAdapter;
    /**
     * Inflated in initView and handed to the adapter as its header; updateUiNew writes the room
     * name, cycle and address into its TextViews.
     */
    private View adapterHeaderView;
    private TextView tvRoomName;
    private TextView tvRentCycle;
    private TextView tvAddress;

    private TimePickerUtils timeUtils;

    // 待付净房租
    private double totalPayRentFee = 0;

    // 自定义费用正向和
    private double itemTotalFee = 0;

    //自动添加网费和
    private double addPayRentFeeByNet = 0;

    private CloseRentPresenter mPresenter;

    //智能合同标识
    private boolean isSmartTable = false;

    /**
     * True after a successful cost deletion; onResume and delBillCostFailed set it back to false.
     */
    private boolean isDelete;
    /**
     * onResume starts a refresh only while this is true.
     */
    private boolean isRefresh;
    /**
     * Start (inclusive) and end (exclusive) character offsets of the red span in the formatted tip
     * text.
     */
    private final int START_RENDER = 13;
    private final int END_RENDER = 23;
    /**
     * Bill from the latest editBillNewSuccess; onClick fills its fee list and serializes it, so a
     * bill must have loaded before saving.
     */
    private EditBillBean mBillBean;
    /**
     * Starts true, so saving is allowed until the adapter reports an unconfirmed item through
     * costConfirm.
     */
    private boolean isConfirm = true;

    @Override
    protected void initView() {
        mToolbarView.setTitleText(read_meter);
        mToolbarView.setRightText("抄表记录");

        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {
                // Opens the record screen for roomId, which is still 0 if the toolbar is tapped
                // before loadData reads the extra.
                Intent intent = new Intent(mActivity, TableRecordActivity.class);
                intent.putExtra("ROOM_ID", roomId);
                startActivity(intent);
            }
        });

        timeUtils = new TimePickerUtils(mActivity);

        mPresenter = new CloseRentPresenter(this);

        // Each pull (or autoRefresh) requests the bill for the current roomId; load-more is turned
        // off.
        mRefreshView.setOnRefreshListener(refreshLayout -> mPresenter.editBillNew(String.valueOf(roomId)));
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);

        viewS = new ArrayList<>();
        totalPayRentFee = 0;
        itemTotalFee = 0;
        // Save starts disabled and is enabled only by costUpdate or by adding a custom fee item.
        tvTotalCount.setEnabled(false);
        tv_save.setEnabled(false);

        // The adapter starts empty and updateUiNew fills it; this activity serves as both its
        // cost-update and confirm callback.
        mAdapter = new MeterUpdateAdapter(R.layout.layout_bill_meter_item, new ArrayList<>());
        mAdapter.setCostUpdate(this);
        mAdapter.setIsConfirm(this);
        // The RecyclerView's parent is passed only for layout params; attachToRoot is false
        // because the adapter places the view as its header.
        adapterHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bill_meter_item_header, (ViewGroup) recyCostList.getParent(), false);
        recyCostList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setHeaderView(adapterHeaderView);
        recyCostList.setAdapter(mAdapter);

        tvRoomName = adapterHeaderView.findViewById(R.id.room_name);
        tvRentCycle = adapterHeaderView.findViewById(R.id.rent_cycle);
        tvAddress = adapterHeaderView.findViewById(R.id.address);
    }

    @Override
    protected void loadData() {
        // Cost units are requested before the intent checks, so they load even when the room
        // extras are missing.
        mPresenter.getCostUnits();

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Without ROOM_KEY the method returns before roomId is set and before any refresh, leaving
        // the list empty.
        TodoRoomRentBean data = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
        if (data == null) {
            return;
        }
        roomId = data.getRoomId();
        meter = (HomeHouseBean.Meter) intent.getSerializableExtra("METER");
        // autoRefresh fires the listener set in initView, which calls editBillNew.
        mRefreshView.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isDelete = false;
        if (isRefresh) {
            mRefreshView.autoRefresh();
        }
    }

    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Stops here if the total is empty or an item was reported unconfirmed.
                if (!checkInputWords()) {
                    return;
                }

                // The loading dialog opened here is dismissed by addBillSuccess or addBillFailed.
                showCustomDilog(save_onload);
                // The adapter's current rows, edits included, replace the bean's fee list before
                // Gson serializes it.
                mBillBean.setFeeList(mAdapter.getData());
                String json = new Gson().toJson(mBillBean);
                mPresenter.addBillNew(json);
                break;
        }
    }

    /**
     * strings comes from onActivityResult splitting "name,fee" on commas: strings[0] is the title
     * and strings[1] the fee, e.g. "Water,12.5" adds 12.5 to itemTotalFee; extra elements are
     * ignored.
     */
    private void addCostFeeItemView(String[] strings) {
        if (strings.length < 2) {
            return;
        }
        // 校验输入费用名称是否重名
        List<CostItemBean> costList = data.getFeeList();
        // A title equal to any existing fee title aborts with a toast; empty existing titles never
        // match.
        if (costList != null && !costList.isEmpty()) {
            int len = costList.size();
            for (int i = 0; i < len; i++) {
                String title = costList.get(i).getTitle();
                if (!TextUtils.isEmpty(title) && title.equals(strings[0])) {
                    ToastUtil.showToastCenter(mActivity, cost_item_name_not_repeatabl);
                    return;
                }
            }
        }

        tv_save.setEnabled(true);
        tv_save.setBackgroundResource(R.drawable.icon_rent_bg);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ExpandableView4 costFeeItemView = new ExpandableView4(mActivity);
        costFeeItemView.setLayoutParams(params);
        costFeeItemView.showDeleteIcon(true);// 添加删除功能
        costFeeItemView.setLeftViewText(strings[0]);
        costFeeItemView.setRightViewText(strings[1]);
        costFeeItemView.setUnitsFee(strings[1]);
        costFeeItemView.setCostId("0");
        costFeeItemView.setIfScale("0");
        costFeeItemView.setUnitsCode("0401");
        costFeeItemView.setMyBackgroundResource();

        ViewParent parent = costFeeItemView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(costFeeItemView);
        }


        viewS.add(costFeeItemView);

        // "#0.00" gives at least one integer digit and two decimals, e.g. 12.5 becomes "12.50" and
        // 0.3 becomes "0.30".
        DecimalFormat df = new DecimalFormat("#0.00");

        // 添加总计价格
        try {
            // A non-numeric fee leaves the total unchanged, but the view is still added to viewS.
            double subNumber = Double.parseDouble(strings[1]);
            itemTotalFee += subNumber;
            tvTotalCount.setText(String.valueOf(df.format(itemTotalFee)));
        } catch (NumberFormatException e) {

        }

        // 如果是修改;自动计算总和更改;待付净房租不修改
        EditText etFee = costFeeItemView.findViewById(R.id.tv_right_view);
        // Keeps itemTotalFee in step by adding the difference between the new and old text on each
        // edit.
        etFee.addTextChangedListener(new TextWatcher() {
            String befaultText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The text before the edit is kept so onTextChanged can compute the change.
                befaultText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String afterText = s.toString().trim();
                // Empty text or a trailing dot is padded with "0" so it parses: "" counts as 0 and
                // "12." as 12. Changing "12" to "15" adds 3, moving a total of 12.00 to 15.00.
                if ("".equals(afterText) || afterText.endsWith("."))
                    afterText += "0";
                if ("".equals(befaultText) || befaultText.endsWith("."))
                    befaultText += "0";

                try {
                    double itemMeterFee = Double.parseDouble(afterText);
                    double befaultNumber = Double.parseDouble(befaultText);
                    DecimalFormat f = new DecimalFormat("#0.00");
                    itemTotalFee += itemMeterFee - befaultNumber;
                    tvTotalCount.setText(String.valueOf(f.format(itemTotalFee)));
                    // The untrimmed text is stored as the item's fee.
                    costFeeItemView.setUnitsFee(s.toString());
                } catch (NumberFormatException e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text fails the RegexUtils check, the span from one character before the
                // selection start to the selection end is deleted, the text is reset and the
                // cursor moved to the end. The delete re-enters onTextChanged, so the total drops
                // by the removed part.
                if (!RegexUtils.isOnlyPointNumber(etFee.getText().toString())) {
                    if (s.length() > 0 && !(etFee.getSelectionStart() - 1 < 0) && etFee.getSelectionStart() - 1 < etFee
                            .getSelectionEnd()) {
                        s.delete(etFee.getSelectionStart() - 1, etFee.getSelectionEnd());
                        etFee.setText(s);
                        etFee.setSelection(s.length());
                    }
                }
            }
        });


        costFeeItemView.setOnDeleteClickListener(new ExpandableView4.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                // Nothing is removed unless the dialog's commit listener runs.
                final CommonDialog mCommonDialog = new CommonDialog(mActivity);
                mCommonDialog.showDialog();
                mCommonDialog.setTitle(delete_commit);
                mCommonDialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        // If the total text is not a plain number, such as "15.00元" after
                        // editBillNewSuccess, parsing fails and neither total changes, but the
                        // view is still removed from viewS.
                        String totalCount = tvTotalCount.getText().toString();
                        try {
                            double doubleTotal = Double.parseDouble(totalCount);

                            EditText tvCurrentFee = costFeeItemView.findViewById(R.id.tv_right_view);
                            String feeX = tvCurrentFee.getText().toString();
                            double doubleFee = Double.parseDouble(feeX);

                            itemTotalFee -= doubleFee;
                            // Shows the absolute difference: a total of 15.00 and a fee of 12.00
                            // displays "3.00".
                            tvTotalCount.setText(String.valueOf(df.format(Math.abs(doubleTotal - doubleFee))));
                        } catch (NumberFormatException e) {

                        }

                        // Only the first entry equal to this view is removed.
                        Iterator<View> iterator = viewS.iterator();
                        while (iterator.hasNext()) {
                            View view = iterator.next();
                            if (view.equals(costFeeItemView)) {
                                iterator.remove();
                                break;
                            }
                        }
                        ToastUtil.showToastCenter(mActivity, delete_success);
                    }
                });
            }
        });
    }

    /**
     * 检查编辑的字符
     */
    private boolean checkInputWords() {
        // Whitespace-only total text counts as empty and blocks saving.
        if (TextUtils.isEmpty(tvTotalCount.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, pelase_input_total_money);
            return false;
        }

        // The toast appends "不能为负" ('cannot be negative') to the title from the latest
        // costConfirm.
        if (!isConfirm) {
            ToastUtil.showToastCenter(mActivity, unconfirmedTitle + "不能为负");
            return false;
        }

        return true;
    }

    @Override
    public void editBillSuccess(EditClostBillBean data) {
        // Callbacks that arrive after the screen is no longer alive are ignored.
        if (!isAlive()) {
            return;
        }
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A null bill or an empty bill month shows the empty view and keeps any earlier data.
        if (data == null || TextUtils.isEmpty(data.getBillMonth())) {
            showEmptyView();
            return;
        }

        this.data = data;
    }

    @Override
    public void editBillNewSuccess(EditBillBean mBillBean) {
        this.mBillBean = mBillBean;
        updateUiNew(mBillBean);

        // The tip is formatted with the pay day and characters 13 to 22 are colored red, so the
        // formatted text must be at least 23 characters long or setSpan throws.
        SpannableString spannableString = new SpannableString(String.format(closeTipsNew, mBillBean.getPayDay()));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff3d33"));
        spannableString.setSpan(span, START_RENDER, END_RENDER, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_tips_new.setText(spannableString);

        // Sums every row's totalFee, e.g. rows of 30.5 and 20 give 50.5, which
        // NumberUtil.remainPoint2 formats before "元" is appended.
        Double sumMoney = 0.0;
        for (EditBillBean.FeeListBean feeListBean : mBillBean.getFeeList()) {
            sumMoney += feeListBean.getTotalFee();
        }

        tvTotalCount.setText(String.format(Locale.CHINA, "%s元", NumberUtil.remainPoint2(sumMoney)));

    }

    private void updateUiNew(EditBillBean data) {
        mRefreshView.finishRefresh();
        // setNewData replaces all rows with the bill's fee list.
        mAdapter.setNewData(data.getFeeList());

        tvRoomName.setText("-" + data.getRoomName());
        tvAddress.setText(data.getAddress());
        Timber.e(data.getBeginDate());
        Timber.e(data.getEndDate());
        // The label is joined into the format string, followed by the begin and end dates
        // converted by DateUtil.getTimeWithSlash.
        tvRentCycle.setText(String.format(Locale.CHINA, "收租周期: " + " %s-%s", DateUtil.getTimeWithSlash(data.getBeginDate()), DateUtil.getTimeWithSlash(data.getEndDate())));
    }

    @Override
    public void editBillFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A toast is always shown; the empty view appears only when no earlier bill from
        // editBillSuccess is held.
        if (data == null) {
            showEmptyView();
        }
    }

    @Override
    public void addBillSuccess(String data) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, sace_success);
        // On success the screen closes; on failure it stays open so the user can save again.
        finish();
    }

    @Override
    public void addBillFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void delBillCostSuccess(String data) {
        if (!isAlive()) {
            return;
        }
        // Both running totals are reset before the refresh reloads the bill.
        totalPayRentFee = 0;
        itemTotalFee = 0;
        ToastUtil.showToastCenter(mActivity, delete_success);

        isDelete = true;
        mRefreshView.autoRefresh();
    }

    @Override
    public void delBillCostFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        isDelete = false;
        ToastUtil.showToastCenter(mActivity, msg);
    }


    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> data) {
        if (!isAlive()) {
            return;
        }
        datas = data;
    }

    @Override
    public void getCostUnitsFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the empty view retries the bill load.
        mRefreshView.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_close_rent;
    }

    @Override
    public void costUpdate(Double price) {
        tv_save.setEnabled(true);
        tv_save.setBackgroundResource(R.drawable.icon_rent_bg);
        double money = 0;
        for (EditBillBean.FeeListBean feeListBean : mAdapter.getData()) {
            money += feeListBean.getTotalFee();
        }

        if (money >= 0) {
            tvTotalCount.setText(String.format(Locale.CHINA, "%s元", NumberUtil.remainPoint2(money)));
        } else {
            tvTotalCount.setText("金额不能为负");
            tv_save.setEnabled(false);
            tv_save.setBackgroundColor(getResources().getColor(R.color.color_gray_bg));
        }
    }

    @Override
    public void costConfirm(String title, boolean confirm) {
        // Only the latest report is kept, so a later call with confirm true clears the block.
        unconfirmedTitle = title;
        isConfirm = confirm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result can arrive with null data, which is ignored.
        if (data == null) {
            return;
        }

        // Only request code 10000 with result code 10001 is handled, and its OUT_RENT_RESULT_DATA
        // string must contain a comma to be split into a name and a fee.
        if (requestCode == 10000 && resultCode == 10001) {
            String str = data.getStringExtra("OUT_RENT_RESULT_DATA");
            if (!TextUtils.isEmpty(str) && str.contains(",")) {
                String[] strings = str.split(",");
                addCostFeeItemView(strings);
            }
        }
    }
}
