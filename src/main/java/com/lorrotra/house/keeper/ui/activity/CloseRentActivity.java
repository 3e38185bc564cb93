/*
 * Lets a user review a room's meter-reading bill and save it. On load it asks the presenter for
 * cost units. When the launching intent carries a room, it starts a pull-to-refresh that fetches
 * that room's bill. The presenter answers through the CloseRentView callbacks, which fill the list
 * header and hand the bill's fee list to a RecyclerView adapter, and the adapter reports
 * recomputed totals back through costUpdate. Saving puts the adapter's current fee list into the
 * loaded bill, serializes it to JSON and submits it; a successful save closes the screen. Fee
 * items returned from another screen become ExpandableView4 rows whose text watchers keep
 * itemTotalFee in step with edits.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ExpandableView4;
import com.lorrotra.house.keeper.view.ToolbarView;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * 读表（已停用）
 */
@Deprecated
public class CloseRentActivity extends BaseActivity implements CloseRentView, MeterUpdateAdapter.CostUpdate {

    /**
     * Bound by the generated binding, which also routes clicks on this field to onClick.
     */
    @BindView(R.id.et_rent_money)
    EditText et_rent_money; // 应收租金
    @BindView(R.id.ll_fee)
    LinearLayout ll_fee;
    @BindView(R.id.rl_deposit)
    RelativeLayout rl_deposit;
    /**
     * Display of the total; written by costUpdate and by the added fee rows, and read by
     * checkInputWords before saving.
     */
    @BindView(R.id.total_amount)
    TextView tvTotalCount; // 总金额
    @BindView(R.id.tv_tips_new)
    TextView tv_tips_new;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout mRefreshView;

    @BindView(R.id.meter_cost_list)
    RecyclerView recyCostList;

    @BindString(R.string.change_hardware)
    String change_hardware;
    @BindString(R.string.close_rent_tips_new)
    String closeTipsNew;
    @BindString(R.string.close_rent_tips)
    String close_rent_tips;
    @BindString(R.string.cost_item_name_not_repeatabl)
    String cost_item_name_not_repeatabl;
    @BindString(R.string.current_month_scale_can_not_small_than_last_month_scale)
    String current_month_scale_can_not_small_than_last_month_scale;
    @BindString(R.string.delete_commit)
    String delete_commit;
    @BindString(R.string.delete_success)
    String delete_success;
    @BindString(R.string.end_scale_than_begin_scale)
    String end_scale_than_begin_scale;
    @BindString(R.string.equipment_installation)
    String equipment_installation;
    @BindString(R.string.month_rent)
    String month_rent;
    @BindString(R.string.pelase_input_share_rent)
    String pelase_input_share_rent;
    @BindString(R.string.pelase_input_total_money)
    String pelase_input_total_money;
    @BindString(R.string.please_input__pay_fee)
    String please_input__pay_fee;
    @BindString(R.string.please_input__scale)
    String please_input__scale;
    @BindString(R.string.please_input_scale)
    String please_input_scale;
    @BindString(R.string.read_meter)
    String read_meter;
    @BindString(R.string.rent_paid)
    String rentPaid;
    @BindString(R.string.rent_cycle)
    String rent_cycle;
    @BindString(R.string.sace_success)
    String sace_success;
    @BindString(R.string.save_onload)
    String save_onload;
    @BindString(R.string.start_time_can_not_big_than_end_time)
    String start_time_can_not_big_than_end_time;
    @BindString(R.string.this_month_from_offline_farm_rents)
    String this_month_from_offline_farm_rents;
    @BindString(R.string.this_month_rent_in_advance)
    String this_month_rent_in_advance;

    /**
     * itemTotalFee is the running sum of fees added through addCostFeeItemView, adjusted by each
     * edit and delete; delBillCostSuccess resets it and totalPayRentFee to zero.
     */
    private double totalPayRentFee = 0, itemTotalFee = 0, addPayRentFeeByNet = 0;
    private boolean isSmartTable = false;
    /**
     * Fee row views created by addCostFeeItemView; a row leaves this list when its delete is
     * confirmed.
     */
    private List<View> viewS;
    private TimePickerUtils timeUtils;
    private List<CostUnitsBean> datas;
    private CloseRentPresenter mPresenter;
    /**
     * Bill from editBillSuccess, kept only when it has a bill month; addCostFeeItemView checks its
     * fee list for duplicate titles, and editBillFailed shows the empty view while it is still
     * null.
     */
    private EditClostBillBean data;
    /**
     * When isRefresh is true, onResume triggers another load; isDelete is set after a successful
     * cost delete and cleared on resume or on delete failure.
     */
    private boolean isRefresh, isDelete;
    private MeterUpdateAdapter mAdapter;

    //headerView.
    private View adapterHeaderView;
    private TextView tvRoomName;
    private TextView tvRentCycle;
    private TextView tvAddress;

    /**
     * Taken from the ROOM_KEY extra; sent with every bill load and passed to the record screen as
     * ROOM_ID.
     */
    private int roomId;
    private HomeHouseBean.Meter meter;
    /**
     * Bill from editBillNewSuccess; the save path writes the adapter's fee list into it before
     * serializing.
     */
    private EditBillBean mBillBean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_close_rent;
    }

    @Override
    protected void initView() {

        mToolbarView.setTitleText(read_meter);
        mToolbarView.setRightText("抄表记录");
        mToolbarView.setOnRightClickListener(new ToolbarView.OnRightClickListener() {
            @Override
            public void onRightClick() {

                // The toolbar's right action opens the meter record screen for the same room.
                Intent intent = new Intent(mActivity, TableRecordActivity.class);
                intent.putExtra("ROOM_ID", roomId);
                startActivity(intent);
            }
        });

        timeUtils = new TimePickerUtils(mActivity);
        mPresenter = new CloseRentPresenter(this);

        // Every load of the room's bill goes through this listener: the autoRefresh calls in
        // loadData, onResume, delBillCostSuccess and onClickEmptyView all end here.
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.editBillNew(String.valueOf(roomId));
            }
        });

        // Only pull-down refresh is enabled; the list has no paging.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);

        viewS = new ArrayList<View>();
        totalPayRentFee = 0;
        itemTotalFee = 0;
        tvTotalCount.setEnabled(false);

        //init fee list.
        mAdapter = new MeterUpdateAdapter(R.layout.layout_bill_meter_item, new ArrayList<>());
        mAdapter.setCostUpdate(this);
        // The header is inflated with the RecyclerView's parent for layout params but not
        // attached, so the adapter can add it as its header.
        adapterHeaderView = LayoutInflater.from(mActivity).inflate(R.layout.layout_bill_meter_item_header,
                (ViewGroup) recyCostList.getParent(), false);
        recyCostList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.setHeaderView(adapterHeaderView);
        recyCostList.setAdapter(mAdapter);

        // Header children are looked up once here; updateUiNew writes into them on each load.
        tvRoomName = adapterHeaderView.findViewById(R.id.room_name);
        tvRentCycle = adapterHeaderView.findViewById(R.id.rent_cycle);
        tvAddress = adapterHeaderView.findViewById(R.id.address);
    }

    @Override
    protected void loadData() {
        // Cost units are requested whether or not a room was passed; the result is kept in datas.
        mPresenter.getCostUnits();

        Intent intent = getIntent();
        if (intent != null) {
            // Only when ROOM_KEY is present are the room id and meter read and a load started;
            // otherwise roomId stays 0 and no bill is requested.
            TodoRoomRentBean item = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            if (item != null) {
                roomId = item.getRoomId();
                meter = (HomeHouseBean.Meter) intent.getSerializableExtra("METER");
                mRefreshView.autoRefresh();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isDelete = false;
        if (isRefresh) {
            mRefreshView.autoRefresh();
        }
    }

    @OnClick({R.id.tv_save, R.id.et_rent_money})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The save sequence is: validate, show a loading dialog, replace the bill's fee
                // list with the adapter's edited rows, then submit as JSON. addBillSuccess or
                // addBillFailed dismisses the dialog.
                if (checkInputWords()) {
                    showCustomDilog(save_onload);
                    mBillBean.setFeeList(mAdapter.getData());
                    String nBill = new Gson().toJson(mBillBean);
                    mPresenter.addBillNew(nBill);
                }
                break;
        }
    }

    /**
     * 添加租金收费项
     */
    private void addCostFeeItemView(final String[] temp){
        // temp is expected as [title, fee]; for "Water,12.5" temp[0] is "Water" and temp[1] is
        // "12.5". Anything with fewer than two parts is ignored.
        if (temp.length < 2) return;
        List<CostItemBean> feeList = data.getFeeList();
        // A title that exactly equals one already in the loaded bill's fee list is rejected with a
        // toast, and no row is made.
        if (feeList != null && !feeList.isEmpty()) {
            int size = feeList.size();
            for (int i = 0; i < size; i++) {
                String name = feeList.get(i).getTitle();
                if (!TextUtils.isEmpty(name) && name.equals(temp[0])) {
                    ToastUtil.showToastCenter(mActivity, cost_item_name_not_repeatabl);
                    return;
                }
            }
        }

        tv_save.setEnabled(true);
        tv_save.setBackgroundResource(R.drawable.icon_rent_bg);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final ExpandableView4 costFeeItemView = new ExpandableView4(mActivity);
        costFeeItemView.setLayoutParams(params);
        costFeeItemView.showDeleteIcon(true);
        costFeeItemView.setLeftViewText(temp[0]);
        costFeeItemView.setRightViewText(temp[1]);
        costFeeItemView.setUnitsFee(temp[1]);
        // A new row gets cost id "0", scale flag "0" and unit code "0401", with the entered fee as
        // its unit fee.
        costFeeItemView.setCostId("0");
        costFeeItemView.setIfScale("0");
        costFeeItemView.setUnitsCode("0401");
        costFeeItemView.setMyBackgroundResource();
        // The view is detached from any parent before it is recorded in viewS.
        ViewGroup vg = (ViewGroup) costFeeItemView.getParent();
        if (vg != null) {
            vg.removeView(costFeeItemView);
        }
        viewS.add(costFeeItemView);

        /**
         * 计算总租金
         */
        final DecimalFormat df = new DecimalFormat("#0.00");
        // The initial fee joins the running total. With itemTotalFee at 10 and fee "12.5", the
        // display becomes "22.50". A fee that is not a number leaves the total unchanged.
        try {
            double feeNum = Double.parseDouble(temp[1]);
            itemTotalFee = itemTotalFee + feeNum;
            tvTotalCount.setText(String.valueOf(df.format(itemTotalFee)));
        } catch (NumberFormatException e){ }

        /**
         * 租金字段的变化监听器
         */
        final EditText etFee = costFeeItemView.findViewById(R.id.tv_right_view);
        // Keeps itemTotalFee in step with edits by adding the difference between the new and the
        // old text of the fee field.
        etFee.addTextChangedListener(new TextWatcher() {
            String befaultText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Captures the text before each change so onTextChanged can compute the delta.
                befaultText = charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String nowText = charSequence.toString().trim();
                // Empty text or text ending in a dot gets a "0" appended so parseDouble accepts
                // it: "" becomes "0" and "12." becomes "12.0". Example: old "12", new "12.5" gives
                // a delta of 0.5, so a total of 22.00 becomes 22.50.
                if ("".equals(nowText) || nowText.endsWith(".")){
                    nowText = nowText + "0";
                }
                if ("".equals(befaultText) || befaultText.endsWith(".")) {
                    befaultText = befaultText + "0";
                }

                try {
                    double nowD = Double.parseDouble(nowText);
                    double befaultD = Double.parseDouble(befaultText);

                    DecimalFormat df = new DecimalFormat("#0.00");
                    itemTotalFee = itemTotalFee + (nowD - befaultD);
                    tvTotalCount.setText(String.valueOf(df.format(itemTotalFee)));

                    // The row's unit fee follows the raw text, not the padded value.
                    costFeeItemView.setUnitsFee(charSequence.toString());
                } catch (NumberFormatException e){ }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the text fails the decimal check, the text from just before the cursor to
                // the selection end is deleted and the cursor moves to the end. The bounds test
                // keeps the delete start at zero or above and below the selection end.
                if (!RegexUtils.isOnlyPointNumber(etFee.getText().toString()) && editable.length() > 0
                        && etFee.getSelectionStart() - 1 >= 0 && etFee.getSelectionStart() - 1 < etFee.getSelectionEnd()) {
                    editable.delete(etFee.getSelectionStart() - 1, etFee.getSelectionEnd());
                    etFee.setText(editable);
                    etFee.setSelection(editable.length());
                }

            }
        });

        costFeeItemView.setOnDeleteClickListener(new ExpandableView4.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                dialog.setTitle(delete_commit);
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {

                    @Override
                    public void onClickListener() {
                        // On confirm, the shown total minus this row's fee is displayed as an
                        // absolute value, and itemTotalFee drops by the same fee. Example: total
                        // "22.50" and row "12.5" show "10.00". If either text is not a number, the
                        // totals stay but the row is still removed.
                        String totalTxt = tvTotalCount.getText().toString();
                        try {
                            double totalFee = Double.parseDouble(totalTxt);
                            EditText etFee = costFeeItemView.findViewById(R.id.tv_right_view);
                            double itemFee = Double.parseDouble(etFee.getText().toString());
                            itemTotalFee = itemTotalFee - itemFee;
                            tvTotalCount.setText(String.valueOf(df.format(Math.abs(totalFee - itemFee))));
                        } catch (NumberFormatException e){ }
                        // Removes only the first entry equal to this row, then stops.
                        Iterator<View> iterator = viewS.iterator();
                        while (iterator.hasNext()){
                            View next = iterator.next();
                            if(next.equals(costFeeItemView)){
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
     * 保存请求之前的校验
     */
    private boolean checkInputWords() {
        // The only check is that the total text is not blank; costUpdate always writes some text,
        // even for a negative total.
        if (TextUtils.isEmpty(tvTotalCount.getText().toString().trim())) {
            ToastUtil.showToastCenter(mActivity, pelase_input_total_money);
            return false;
        }
        tv_save.setEnabled(true);
        tv_save.setBackgroundResource(R.drawable.icon_rent_bg);
        return true;
    }

    @Override
    public void editBillSuccess(EditClostBillBean data) {
        // isAlive guards keep each presenter callback from touching views once the screen is gone.
        if (!isAlive()) {
            return;
        }
        // Both refresh states end here, whatever the result.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A bill with no bill month counts as empty: the empty view is shown and the previous data
        // is kept.
        if (data == null || TextUtils.isEmpty(data.getBillMonth())) {
            showEmptyView();
            return;
        }
        this.data = data;
    }

    @Override
    public void editBillNewSuccess(EditBillBean data) {
        mBillBean = data;
        updateUiNew(data);

        // The tip is formatted with the pay day, and characters 13 up to 23 of the result are
        // drawn in a fixed color.
        SpannableString sp = new SpannableString(String.format(closeTipsNew, data.getPayDay()));
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff3d33")), START_RENDER, END_RENDER,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv_tips_new.setText(sp);
    }

    private void updateUiNew(EditBillBean data) {
        mRefreshView.finishRefresh();
        // setNewData replaces every list row with the bill's fee list and leaves the header in
        // place.
        mAdapter.setNewData(data.getFeeList());
        tvRoomName.setText("-" + data.getRoomName());
        tvAddress.setText(data.getAddress());
        String mRentCycle = String.format(Locale.CHINA, "收费周期:  %s-%s", data.getBeginDate(), data.getEndDate());
        tvRentCycle.setText(mRentCycle);
    }

    /**
     * Start and end offsets of the colored span in the tip text used by editBillNewSuccess.
     */
    private final int START_RENDER = 13, END_RENDER = 23;

    @Override
    public void editBillFailed(int resultCode, String msg) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, msg);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // The empty view appears only if no bill has been loaded yet; otherwise the earlier
        // content stays on screen.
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
        finish();
    }

    @Override
    public void addBillFailed(int resultCode, String msg) {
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
        // After a server delete, both totals are reset and the bill is fetched again through the
        // refresh listener.
        totalPayRentFee = 0;
        itemTotalFee = 0;
        ToastUtil.showToastCenter(mActivity, delete_success);
        isDelete = true;
        mRefreshView.autoRefresh();
    }

    @Override
    public void delBillCostFailed(int resultCode, String msg) {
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
        this.datas = data;
    }

    @Override
    public void getCostUnitsFailed(int resultCode, String msg) {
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
    public void costUpdate(Double fee) {
        // A negative total shows a fixed message instead of an amount. Otherwise the Double's
        // string form gets "元" appended: 12.5 gives "12.5元" and 10.0 gives "10.0元".
        String feeS = fee >= 0 ? String.format(Locale.CHINA,"%s元", fee) : "金额不能为负";
        tvTotalCount.setText(feeS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Only request 10000 with result 10001 is handled. Its "OUT_RENT_RESULT_DATA" extra must
        // contain a comma. For "a,b,c" all three parts reach addCostFeeItemView, which uses the
        // first two.
        if (requestCode == 10000 && resultCode == 10001) {
            String item = data.getStringExtra("OUT_RENT_RESULT_DATA");
            if (!TextUtils.isEmpty(item) && item.contains(",")) {
                String[] temp = item.split(",");
                addCostFeeItemView(temp);
            }
        }
    }

    /*
     * 数字输入框对比实时输入的值，是否符合小数点的控制规则
     */
    private class MyTextChangedListener implements TextWatcher {

        /**
         * Each instance watches one field and records its selection in afterTextChanged.
         */
        private EditText mEditText;
        private int selectionStart;
        private int selectionEnd;

        public MyTextChangedListener(EditText editText) {
            this.mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * The selection is read before any edit. If the text fails the decimal check, the text
         * from just before the cursor to the selection end is removed and the cursor is moved to
         * the end.
         */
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
    }
}
