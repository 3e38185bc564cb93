/*
 * Closes a room's rent period from meter readings. It loads the room's open bill and shows one
 * reading row per metered cost item and one fee row per cost item. It keeps a running grand total,
 * checks the input and posts the bill as JSON. The room bean and meter come from the intent, the
 * refresh listener asks the presenter for the bill, editBillSuccess hands it to updateUi, and
 * jsonData builds the payload for addBill. Most edits recompute the total shown in et_total_money
 * as totalPayRentFee plus itemTotalFee, and watchers change itemTotalFee only by deltas, so both
 * fields are zeroed before each rebuild. Extra fees come back from AddFeeActivity through
 * onActivityResult and are kept in viewS so a refresh after a delete can put them back.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lorrotra.house.keeper.model.house.HomeHouseBean;
import com.lorrotra.house.keeper.model.rent.close.CostItemBean;
import com.lorrotra.house.keeper.model.rent.close.EditClostBillBean;
import com.lorrotra.house.keeper.model.rent.close.SaveClostBillBean;
import com.lorrotra.house.keeper.model.rent.close.SaveCostItemBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.model.todo.TodoRoomRentBean;
import com.lorrotra.house.keeper.presenter.rent.CloseRentPresenter;
import com.lorrotra.house.keeper.ui.dialog.ChangeHardwareDialog;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.table_record.model.EditBillBean;
import com.lorrotra.house.keeper.ui.view.rent.CloseRentView;
import com.lorrotra.house.keeper.utils.DateUtil;
import com.lorrotra.house.keeper.utils.RegexUtils;
import com.lorrotra.house.keeper.utils.TimePickerUtils;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ExpandableMoreView2;
import com.lorrotra.house.keeper.view.ExpandableView;
import com.lorrotra.house.keeper.view.ExpandableView4;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.OnRefreshListener;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.RefreshLayout;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements CloseRentView, so presenter results arrive in the Success and Failed callbacks below;
 * each callback returns at once when isAlive() is false, so no view is touched after the screen is
 * gone.
 */
public class CloseRentOldActivity extends BaseActivity implements CloseRentView {
    /**
     * Disabled in initView; a date pick, a fee or reading edit, an added item or a delete enables
     * it and swaps in the active background.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_rent_cycle)
    TextView tv_rent_cycle;
    @BindView(R.id.tv_rent_start_month)
    TextView tv_rent_start_month;
    @BindView(R.id.tv_rent_end_month)
    TextView tv_rent_end_month;
    /**
     * Receives one ExpandableMoreView2 reading row per metered cost item built in updateUi;
     * checkInputWords checks its readings and the first loop of jsonData serialises them.
     */
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    /**
     * Receives one ExpandableView4 fee row per server cost item, metered ones included, plus the
     * rows added through addCostFeeItemView; jsonData saves only rows whose ifScale is "0".
     */
    @BindView(R.id.ll_add_item_fee)
    LinearLayout ll_add_item_fee;
    /**
     * Disabled in initView, so the code alone writes it; jsonData parses it as the bill's total,
     * and the delete handlers subtract from whatever it currently shows.
     */
    @BindView(R.id.et_total_money)
    EditText et_total_money;
    @BindView(R.id.tv_divider)
    TextView tv_divider;

    @BindView(R.id.tv_add_item)
    TextView tv_add_item;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    /**
     * Filled from the bill's rent in updateUi and then disabled; checkInputWords still refuses to
     * save while it is empty.
     */
    @BindView(R.id.et_rent_money)
    EditText et_rent_money;
    @BindView(R.id.ll_fee)
    LinearLayout ll_fee;
    @BindView(R.id.ll_rent_cycle)
    LinearLayout ll_rent_cycle;
    @BindView(R.id.rl_deposit)
    RelativeLayout rl_deposit;
    @BindView(R.id.et_deposit)
    EditText et_deposit;
    @BindView(R.id.rl_total_money)
    RelativeLayout rl_total_money;
    @BindString(value = R.string.read_meter)
    String read_meter;
    @BindString(value = R.string.sace_success)
    String sace_success;
    @BindString(value = R.string.cost_item_name_not_repeatabl)
    String cost_item_name_not_repeatabl;
    @BindString(value = R.string.month_rent)
    String month_rent;
    @BindString(value = R.string.rent_paid)
    String rentPaid;
    @BindString(value = R.string.rent_cycle)
    String rent_cycle;
    @BindString(value = R.string.save_onload)
    String save_onload;
    @BindString(value = R.string.pelase_input_share_rent)
    String pelase_input_share_rent;

    @BindString(value = R.string.pelase_input_total_money)
    String pelase_input_total_money;

    @BindString(value = R.string.end_scale_than_begin_scale)
    String end_scale_than_begin_scale;
    @BindString(value = R.string.start_time_can_not_big_than_end_time)
    String start_time_can_not_big_than_end_time;
    @BindString(value = R.string.please_input__scale)
    String please_input__scale;
    @BindString(value = R.string.please_input_scale)
    String please_input_scale;

    /**
     * Format string that updateUi fills with the bill's pay day for tv_tips.
     */
    @BindString(value = R.string.close_rent_tips)
    String close_rent_tips;
    @BindString(value = R.string.this_month_rent_in_advance)
    String this_month_rent_in_advance;
    @BindString(value = R.string.this_month_from_offline_farm_rents)
    String this_month_from_offline_farm_rents;
    @BindString(value = R.string.current_month_scale_can_not_small_than_last_month_scale)
    String current_month_scale_can_not_small_than_last_month_scale;
    @BindString(value = R.string.delete_commit)
    String delete_commit;
    @BindString(value = R.string.delete_success)
    String delete_success;
    @BindString(value = R.string.please_input__pay_fee)
    String please_input__pay_fee;
    /**
     * Format string that checkInputWords fills with a meter row's title when its new reading is
     * below the previous one.
     */
    @BindString(value = R.string.change_hardware)
    String change_hardware;
    @BindString(value = R.string.equipment_installation)
    String equipment_installation;

    /**
     * Pull-to-refresh container; its refresh listener is the only place the bill is requested, so
     * every reload goes through autoRefresh.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshView;

    /**
     * Set true only just before ReplaceHardwareActivity is opened, so onResume reloads the bill
     * once on return and then clears the flag.
     */
    private boolean isRefresh;
    /**
     * Cost units from getCostUnitsSuccess, passed to AddFeeActivity as a JSON array; stays null if
     * that request fails or has not returned yet.
     */
    private List<CostUnitsBean> datas;

    @Override
    protected int getContentViewId() {
        // Layout whose ids are bound by the BindView fields above.
        return R.layout.activity_close_rent_old;
    }

    @Override
    protected void initView() {
        // The title comes from the bound read_meter string, so BaseActivity must bind resources
        // before initView runs.
        mToolbarView.setTitleText(read_meter);
        mToolbarView.setHiddenRightView();
        timeUtils = new TimePickerUtils(mActivity);
        // The presenter is given this activity as its CloseRentView, so its replies come back
        // through the callbacks of this class.
        mPresenter = new CloseRentPresenter(this);
        mRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // roomId is set in loadData before autoRefresh is called, so the request carries
                // the room from the intent; a manual pull before that would send 0.
                mPresenter.editBill(String.valueOf(roomId));
            }
        });
        // Only pull-down refresh is used; there is no paging, so load-more stays off.
        mRefreshView.setEnableLoadMore(false);
        mRefreshView.setEnableRefresh(true);
        // Created here, before any item can be added, because addCostFeeItemView and updateUi both
        // use the list without a null check.
        viewS = new ArrayList<>();

        // Both halves of the grand total start at zero; updateUi zeroes them again before each
        // rebuild so deltas from old rows do not carry over.
        totalPayRentFee = 0;
        itemTotalFee = 0;
        // The total is computed, not typed, and saving stays off until the user changes something.
        et_total_money.setEnabled(false);
        tv_save.setEnabled(false);
    }

    @Override
    protected void loadData() {
        // Cost units are requested first and on their own, so AddFeeActivity can be given them
        // even if the bill request fails.
        mPresenter.getCostUnits();
        Intent intent = getIntent();
        if (intent != null) {
            // Without a ROOM_KEY bean no refresh is started, and the screen keeps its empty
            // initial state.
            TodoRoomRentBean bean = (TodoRoomRentBean) intent.getSerializableExtra("ROOM_KEY");
            if (bean != null) {
                roomId = bean.getRoomId();
                // The meter is kept only to forward it to ReplaceHardwareActivity when a reading
                // goes backwards.
                meter = (HomeHouseBean.Meter) intent.getSerializableExtra("METER");
                // Starts the refresh, whose listener in initView sends editBill for roomId.
                mRefreshView.autoRefresh();
            }
        }
    }

    private TimePickerUtils timeUtils;
    private int roomId;
    /**
     * Rent part of the grand total, taken from the bill's rent fee in updateUi.
     */
    private double totalPayRentFee = 0;
    /**
     * Sum of all item fees, changed by deltas from the fee and reading watchers, by added rows and
     * by deletes; the total shown is this plus totalPayRentFee, formatted "#0.00", e.g. 1500 +
     * 120.5 gives "1620.50".
     */
    private double itemTotalFee = 0;
    /**
     * Fee of the server row removed most recently, read from its fee field just before the row is
     * removed.
     */
    private double addPayRentFeeByNet = 0;
    private CloseRentPresenter mPresenter;
    /**
     * Last bill with a non-empty bill month; jsonData takes the bill month and contract id from
     * it, and editBillFailed shows the empty view only while it is null.
     */
    private EditClostBillBean data;
    private HomeHouseBean.Meter meter;
    /**
     * Fee rows added locally through AddFeeActivity; updateUi appends them again after the server
     * rows and adds their fees back into itemTotalFee.
     */
    private List<View> viewS;
    /**
     * When true, updateUi keeps viewS across the rebuild; delBillCostSuccess sets it before
     * reloading and onResume clears it.
     */
    private boolean isDelete;
    /**
     * Becomes true once any bill item reports an intelligent meter, and is passed to
     * ReplaceHardwareActivity.
     */
    private boolean isSmartTable = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing isDelete here means a plain reload on return drops the locally added rows in
        // viewS; only the reload from delBillCostSuccess keeps them.
        isDelete = false;
        // Reloads once after ReplaceHardwareActivity, because the meter readings may have changed
        // there.
        if (isRefresh) {
            isRefresh = false;
            mRefreshView.autoRefresh();
        }
    }

    @OnClick({R.id.tv_add_item, R.id.tv_save, R.id.tv_rent_start_month, R.id.tv_rent_end_month, R.id.tv_add_item_cost})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_item:
                // Clears any pending reload, so returning from AddFeeActivity does not rebuild the
                // list and lose the row about to be added.
                isRefresh = false;
                Intent intent = new Intent(mActivity, AddFeeActivity.class);
                intent.putExtra("TOTAL_BAR_HEIGHT", mToolbarView.getHeight());
                if (datas != null && !datas.isEmpty()) {
                    // Sends the cost units as JSON only when they have been loaded.
                    intent.putExtra("", new Gson().toJson(datas));
                }
                intent.putExtra("IS_CLOSE_RENT", true);
                // Request code 10000 is the one onActivityResult expects, together with result
                // code 10001.
                startActivityForResult(intent, 10000);
                break;
            case R.id.tv_save:
                // checkInputWords shows its own toast or dialog on failure, so nothing else
                // happens here when it returns false.
                if (checkInputWords()) {
                    showCustomDilog(save_onload);
                    mPresenter.addBill(jsonData());
                }
                break;
            case R.id.tv_add_item_cost:
                break;
            case R.id.tv_rent_start_month:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        String endTime = tv_rent_end_month.getText().toString().trim();
                        // The picked start date is formatted with DateUtil.getTime2 and compared
                        // with the shown end date as a string, so it is accepted only when it
                        // sorts strictly before the end.
                        if (endTime.compareTo(DateUtil.getTime2(date)) <= 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                        } else {
                            tv_rent_start_month.setText(DateUtil.getTime2(date));
                        }
                    }
                });
                timeUtils.showTimeDialog(tv_rent_start_month);
                // Saving is enabled as soon as the picker opens, even if the picked date is then
                // refused.
                tv_save.setEnabled(true);
                tv_save.setBackgroundResource(R.drawable.icon_rent_bg);
                break;
            case R.id.tv_rent_end_month:
                timeUtils.initTimePicker();
                timeUtils.setOnClickTimeListener(new TimePickerUtils.OnClickTimeListener() {
                    @Override
                    public void onClickTime(Date date) {
                        String startTime = tv_rent_start_month.getText().toString().trim();
                        // Same string comparison as for the start date: the end date is kept only
                        // when it sorts strictly after the shown start date.
                        if (startTime.compareTo(DateUtil.getTime2(date)) >= 0) {
                            ToastUtil.showToastCenter(mActivity, start_time_can_not_big_than_end_time);
                        } else {
                            tv_rent_end_month.setText(DateUtil.getTime2(date));
                        }
                    }
                });
                timeUtils.showTimeDialog(tv_rent_end_month);
                tv_save.setEnabled(true);
                tv_save.setBackgroundResource(R.drawable.icon_rent_bg);
                break;
        }
    }

    /**
     * Adds a fee row from AddFeeActivity's result, where strings[0] is the name and strings[1] the
     * amount. A name that matches a shown fee row or any item of the loaded bill is refused with a
     * toast. The new row is wired for live total updates and deletion. Arrays with fewer than two
     * entries are ignored.
     */
    private void addCostFeeItemView(String[] strings) {
        if (strings.length < 2) {
            return;
        }
        final int childCount = ll_add_item_fee.getChildCount();
        // Checks the names of the shown fee rows; rows with an empty title never count as a match.
        for (int i = 0; i < childCount; i++) {
            View childView = ll_add_item_fee.getChildAt(i);
            if (childView instanceof ExpandableView4) {
                ExpandableView4 expandableView3 = (ExpandableView4) childView;
                TextView tv_title = expandableView3.findViewById(R.id.tv_left_view);
                String title = tv_title.getText().toString();
                if (!TextUtils.isEmpty(title) && title.equals(strings[0])) {
                    ToastUtil.showToastCenter(mActivity, cost_item_name_not_repeatabl);
                    return;
                }
            }
        }

        // Reads the bill's fees only once editBillSuccess has stored a bill.
        List<CostItemBean> feeList = data != null ? data.getFeeList() : null;
        if (feeList != null && !feeList.isEmpty()) {
            int size = feeList.size();
            for (int i = 0; i < size; i++) {
                CostItemBean itemBean = feeList.get(i);
                String title = itemBean.getTitle();
                if (!TextUtils.isEmpty(title) && title.equals(strings[0])) {
                    ToastUtil.showToastCenter(mActivity, cost_item_name_not_repeatabl);
                    return;
                }
            }
        }

        // Saving is enabled only after both duplicate checks pass.
        tv_save.setEnabled(true);
        tv_save.setBackgroundResource(R.drawable.icon_rent_bg);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final ExpandableView4 costFeeItemView = new ExpandableView4(mActivity);
        costFeeItemView.setLayoutParams(lp1);
        // Unlike server rows, local rows always get a delete icon and the editable background.
        costFeeItemView.showDeleteIcon(true);
        costFeeItemView.setLeftViewText(strings[0]);
        costFeeItemView.setRightViewText(strings[1]);
        // The units fee mirrors the amount and is kept in step by the watcher below; updateUi
        // reads it back when it appends this row again from viewS.
        costFeeItemView.setUnitsFee(strings[1]);
        costFeeItemView.setCostId("0");
        // ifScale "0" puts the row on the flat-fee path of jsonData, which saves it with zero
        // readings.
        costFeeItemView.setIfScale("0");
        costFeeItemView.setUnitsCode("0401");
        costFeeItemView.setMyBackgroundResource();
        // A newly built view has no parent, so this removal matters only when a view is reused.
        ViewGroup parent = (ViewGroup) costFeeItemView.getParent();
        if (parent != null) {
            parent.removeView(costFeeItemView);
        }
        // Remembered so updateUi can append the row again after a rebuild that keeps viewS.
        viewS.add(costFeeItemView);

        ll_add_item_fee.addView(costFeeItemView);
        ll_add_item_fee.setVisibility(View.VISIBLE);
        et_total_money.getText().toString();
        final DecimalFormat df = new DecimalFormat("#0.00");
        try {
            // A non-numeric amount is skipped: the row is still added but the total stays as it
            // was until the user edits it.
            double tempFee = Double.parseDouble(strings[1]);
            itemTotalFee += tempFee;
            et_total_money.setText(String.valueOf(df.format(totalPayRentFee + itemTotalFee)));
            et_total_money.setSelection(String.valueOf(df.format(totalPayRentFee + itemTotalFee)).length());
        } catch (NumberFormatException e) {
        }

        final EditText etFee = costFeeItemView.findViewById(R.id.tv_right_view);

        // Keeps itemTotalFee in step with this row: the old text is saved before each change and
        // only the difference is added.
        etFee.addTextChangedListener(new TextWatcher() {
            String befaultText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Snapshot of the amount before the edit, used as the base of the delta.
                befaultText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String newText = s.toString().trim();
                // Empty text counts as 0 and a trailing point gets a 0, so partial input still
                // parses: "12." becomes "12.0".
                if ("".equals(newText) || newText.endsWith(".")) {
                    newText = newText + "0";
                }

                // The same padding for the old text; going from "" to "5" adds 5 - 0 = 5, and
                // going from "12" to "12." adds 0.
                if ("".equals(befaultText) || befaultText.endsWith(".")) {
                    befaultText = befaultText + "0";
                }

                try {
                    double newFee = Double.parseDouble(newText);
                    double befaultFee = Double.parseDouble(befaultText);
                    DecimalFormat df = new DecimalFormat("#0.00");
                    itemTotalFee += (newFee - befaultFee);
                    et_total_money.setText(String.valueOf(df.format(totalPayRentFee + itemTotalFee)));
                    et_total_money.setSelection(String.valueOf(df.format(totalPayRentFee + itemTotalFee)).length());
                    // Stores the raw new text, which the delete handler and a later rebuild read
                    // back.
                    costFeeItemView.setUnitsFee(s.toString());
                } catch (NumberFormatException e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text fails RegexUtils.isOnlyPointNumber, deletes the character just
                // before the cursor together with any selection, writes the text back and moves
                // the cursor to the end; setText fires this watcher again, so onTextChanged
                // removes the delta of the deleted character.
                if (!RegexUtils.isOnlyPointNumber(etFee.getText().toString())) {
                    if (s.length() > 0) {
                        // Runs only when there is a character before the cursor, so the delete
                        // range always starts at index 0 or later.
                        if (etFee.getSelectionStart() - 1 >= 0 && etFee.getSelectionStart() - 1 < etFee.getSelectionEnd()) {
                            int st = etFee.getSelectionStart() - 1;
                            int et = etFee.getSelectionEnd();
                            s.delete(st, et);
                            etFee.setText(s);
                            etFee.setSelection(s.length());
                        }
                    }
                }
            }
        });


        // Deleting a local row asks for confirmation, removes it from the layout and from viewS,
        // and takes its amount off both itemTotalFee and the shown total.
        costFeeItemView.setOnDeleteClickListener(new ExpandableView4.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                final CommonDialog dialog = new CommonDialog(mActivity);
                dialog.showDialog();
                dialog.setTitle(delete_commit);
                dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        //移除便签并更新金额
                        ll_add_item_fee.removeView(costFeeItemView);
                        //总金额更新
                        String sum = et_total_money.getText().toString();
                        try {
                            // The new total is the shown total minus this row's amount, shown as
                            // an absolute value; e.g. 1620.50 - 30 shows "1590.50".
                            double sumF = Double.parseDouble(sum);
                            EditText tempFee = costFeeItemView.findViewById(R.id.tv_right_view);
                            double feeF = Double.parseDouble(tempFee.getText().toString());
                            itemTotalFee -= feeF;
                            et_total_money.setText(String.valueOf(df.format(Math.abs(sumF - feeF))));
                        } catch (NumberFormatException e) {
                        }

                        // Removes only the first matching entry, which is enough because each row
                        // is added to viewS once.
                        Iterator<View> iterator = viewS.iterator();
                        while (iterator.hasNext()) {
                            View next = iterator.next();
                            if (next.equals(costFeeItemView)) {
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

    //校验输入合法性
    private boolean checkInputWords() {
        // Order of checks: rent, total, reading rows, then fee rows; the first failure shows its
        // message and stops the save.
        String shareRentStr = et_rent_money.getText().toString().trim();
        if (TextUtils.isEmpty(shareRentStr)) {
            ToastUtil.showToastCenter(mActivity, pelase_input_share_rent);
            return false;
        }

        String totalMoneyStr = et_total_money.getText().toString().trim();
        if (TextUtils.isEmpty(totalMoneyStr)) {
            ToastUtil.showToastCenter(mActivity, pelase_input_total_money);
            return false;
        }

        int addItemChildCount = ll_add_item.getChildCount();
        if (addItemChildCount != 0) {
            for (int i = 0; i < addItemChildCount; i++) {
                View view = ll_add_item.getChildAt(i);
                //非智能表
                if (view instanceof ExpandableView) {
                    ExpandableView costFeeItemView = (ExpandableView) view;
                    EditText et_fee = costFeeItemView.findViewById(R.id.et_fee);
                    String content = et_fee.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToastCenter(mActivity, please_input__pay_fee);
                        return false;
                    }
                }
                //智能表
                if (view instanceof ExpandableMoreView2) {
                    ExpandableMoreView2 costFeeItemView = (ExpandableMoreView2) view;
                    TextView last_month_scale = costFeeItemView.findViewById(R.id.tv_last_month_scale);
                    EditText month_scale = costFeeItemView.findViewById(R.id.et_month_scale);

                    String startScale = last_month_scale.getText().toString();
                    String endScale = month_scale.getText().toString();
                    // Both the previous reading and the new reading must be filled in before any
                    // comparison.
                    if (TextUtils.isEmpty(startScale) || TextUtils.isEmpty(endScale)) {
                        ToastUtil.showToastCenter(mActivity, please_input__scale);
                        return false;
                    }

                    // Normalises partial numbers before parsing: "12." becomes "12.0", ".5"
                    // becomes "0.50", and "." becomes "0.00".
                    if ("".equals(startScale) || startScale.endsWith(".")) {
                        startScale = startScale + "0";
                    }
                    if (startScale.startsWith(".")) {
                        startScale = "0" + startScale + "0";
                    }
                    if ("".equals(endScale) || endScale.endsWith(".")) {
                        endScale = endScale + "0";
                    }
                    if (endScale.startsWith(".")) {
                        endScale = "0" + endScale + "0";
                    }
                    double p1 = Double.parseDouble(startScale);
                    double p2 = Double.parseDouble(endScale);
                    // A reading below the previous one is not saved; the dialog offers to record a
                    // hardware replacement, and saving stays blocked until the readings are valid.
                    if (p2 < p1) {

                        ChangeHardwareDialog dialog = new ChangeHardwareDialog(mActivity);
                        dialog.showDialog();
                        TextView tv_view_title = costFeeItemView.findViewById(R.id.tv_view_title);

                        dialog.setTitle(String.format(change_hardware, tv_view_title.getText().toString()));
                        dialog.setOnCommitListener(new ChangeHardwareDialog.OnCommitListener() {
                            @Override
                            public void onCommitClick() {
                                // Makes onResume reload the bill after the replacement screen
                                // closes, so the new baseline reading is shown.
                                isRefresh = true;
                                Intent intent = new Intent(mActivity, ReplaceHardwareActivity.class);
                                intent.putExtra("ROOM_ID", roomId);
                                intent.putExtra("METER", meter);
                                intent.putExtra("HAS_SMART_TABLE", isSmartTable);
                                startActivity(intent);
                            }
                        });
                        return false;
                    }

                }
            }
        }

        // The same checks repeated for the fee rows list, which updateUi fills with
        // ExpandableView4 rows.
        int addItemChildCount1 = ll_add_item_fee.getChildCount();
        if (addItemChildCount1 != 0) {
            for (int i = 0; i < addItemChildCount1; i++) {
                View view = ll_add_item_fee.getChildAt(i);
                //非智能表
                if (view instanceof ExpandableView) {
                    ExpandableView costFeeItemView = (ExpandableView) view;
                    EditText et_fee = costFeeItemView.findViewById(R.id.et_fee);
                    String content = et_fee.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToastCenter(mActivity, please_input__pay_fee);
                        return false;
                    }
                }
                //智能表
                if (view instanceof ExpandableMoreView2) {
                    ExpandableMoreView2 costFeeItemView = (ExpandableMoreView2) view;
                    TextView last_month_scale = costFeeItemView.findViewById(R.id.tv_last_month_scale);
                    EditText month_scale = costFeeItemView.findViewById(R.id.et_month_scale);

                    String startScale = last_month_scale.getText().toString();
                    String endScale = month_scale.getText().toString();
                    if (TextUtils.isEmpty(startScale) || TextUtils.isEmpty(endScale)) {
                        ToastUtil.showToastCenter(mActivity, please_input__scale);
                        return false;
                    }

                    if ("".equals(startScale) || startScale.endsWith(".")) {
                        startScale = startScale + "0";
                    }
                    if (startScale.startsWith(".")) {
                        startScale = "0" + startScale + "0";
                    }
                    if ("".equals(endScale) || endScale.endsWith(".")) {
                        endScale = endScale + "0";
                    }
                    if (endScale.startsWith(".")) {
                        endScale = "0" + endScale + "0";
                    }
                    double p1 = Double.parseDouble(startScale);
                    double p2 = Double.parseDouble(endScale);
                    if (p2 < p1) {

                        ChangeHardwareDialog dialog = new ChangeHardwareDialog(mActivity);
                        dialog.showDialog();
                        TextView tv_view_title = costFeeItemView.findViewById(R.id.tv_view_title);

                        dialog.setTitle(String.format(change_hardware, tv_view_title.getText().toString()));
                        dialog.setOnCommitListener(new ChangeHardwareDialog.OnCommitListener() {
                            @Override
                            public void onCommitClick() {
                                isRefresh = true;
                                Intent intent = new Intent(mActivity, ReplaceHardwareActivity.class);
                                intent.putExtra("ROOM_ID", roomId);
                                intent.putExtra("METER", meter);
                                intent.putExtra("HAS_SMART_TABLE", isSmartTable);
                                startActivity(intent);
                            }
                        });
                        return false;
                    }

                }
            }
        }
        return true;
    }

    //组装数据
    private String jsonData() {
        SaveClostBillBean bean = new SaveClostBillBean();
        // Without a loaded bill, an empty bill month and contract id 0 are sent.
        bean.setBillMonth(data != null ? data.getBillMonth() : "");
        String startDate = DateUtil.getCurrenDayNoPrefix3(tv_rent_start_month.getText().toString());
        bean.setBeginDate(startDate);
        String endDate = DateUtil.getCurrenDayNoPrefix3(tv_rent_end_month.getText().toString());
        bean.setEndDate(endDate);
        String rental = et_rent_money.getText().toString().trim();
        double rentalF = 0;
        try {
            // Unparseable rent or total are sent as 0 rather than stopping the save;
            // checkInputWords has already made sure they are not empty.
            rentalF = Double.parseDouble(rental);
        } catch (NumberFormatException e) {
        }
        bean.setRentalFee(rentalF);
        String totalFee = et_total_money.getText().toString().trim();
        double totalFeeF = 0;
        try {
            totalFeeF = Double.parseDouble(totalFee);
        } catch (NumberFormatException e) {
        }
        bean.setTotalFee(totalFeeF);
        bean.setContractId(data != null ? data.getContractId() : 0);
        List<SaveCostItemBean> beanList = new ArrayList<>();
        int addItemChildCount = ll_add_item.getChildCount();
        if (addItemChildCount != 0) {
            // Each child of the readings list adds one item bean, which is filled only when the
            // child is an ExpandableMoreView2.
            for (int i = 0; i < addItemChildCount; i++) {
                SaveCostItemBean itemBean = new SaveCostItemBean();
                View view = ll_add_item.getChildAt(i);
                //智能表
                if (view instanceof ExpandableMoreView2) {
                    ExpandableMoreView2 costFeeItemView = (ExpandableMoreView2) view;
                    TextView tv_view_title = costFeeItemView.findViewById(R.id.tv_view_title);
                    EditText et_fee = costFeeItemView.findViewById(R.id.et_fee);
                    TextView tv_last_month_scale = costFeeItemView.findViewById(R.id.tv_last_month_scale);
                    TextView tv_units = costFeeItemView.findViewById(R.id.tv_units);
                    TextView tv_units_code = costFeeItemView.findViewById(R.id.tv_units_code);
                    EditText et_month_scale = costFeeItemView.findViewById(R.id.et_month_scale);
                    TextView tv_total_scale = costFeeItemView.findViewById(R.id.tv_total_scale);
                    TextView tv_costId = costFeeItemView.findViewById(R.id.tv_costId);
                    TextView tv_units_fee = costFeeItemView.findViewById(R.id.tv_units_fee);
                    TextView tv_smart_table = costFeeItemView.findViewById(R.id.tv_smart_table);
                    TextView tv_last_month_time = costFeeItemView.findViewById(R.id.tv_last_month_time);
                    // Report times are shown in parentheses in the row, so the brackets are
                    // stripped before sending.
                    itemBean.setBeginScaleReportTime(tv_last_month_time.getText().toString().replace("(", "").replace(")", ""));
                    TextView tv_this_month_time = costFeeItemView.findViewById(R.id.tv_this_month_time);

                    String smartTable = tv_smart_table.getText().toString();
                    // Smart-meter rows ("1", from setSmartTable in updateUi) send their reported
                    // time; other rows send DateUtil.getCurrenDay3() as the end reading time.
                    if ("1".equals(smartTable)) {
                        itemBean.setEndScaleReportTime(tv_this_month_time.getText().toString().replace("(", "").replace(")", ""));
                    } else {
                        itemBean.setEndScaleReportTime(DateUtil.getCurrenDay3());
                    }

                    itemBean.setTitle(tv_view_title.getText().toString().trim());
                    int costId = -1;
                    try {
                        costId = Integer.parseInt(tv_costId.getText().toString());
                    } catch (NumberFormatException e) {

                    }
                    itemBean.setUnits(tv_units_code.getText().toString());
                    double unitsFee = 0;
                    String unitsFeeText = tv_units_fee.getText().toString();
                    // Drops the unit character if the displayed units fee carries it, so the
                    // number parses.
                    if (!TextUtils.isEmpty(unitsFeeText) && unitsFeeText.contains("元")) {
                        unitsFeeText = unitsFeeText.replace("元", "");
                    }
                    try {
                        unitsFee = Double.parseDouble(unitsFeeText);
                    } catch (NumberFormatException e) {

                    }
                    itemBean.setUnitsFee(unitsFee);
                    double beginScale = 0;
                    String startScale = tv_last_month_scale.getText().toString();
                    if (!TextUtils.isEmpty(startScale)) {
                        // A reading ending in a point, such as "130.", is padded to "130.0" before
                        // parsing; anything else that fails to parse is sent as 0.
                        if (startScale.endsWith(".")) {
                            startScale = startScale + "0";
                        }
                    }
                    try {
                        beginScale = Double.parseDouble(startScale);
                    } catch (NumberFormatException e) {

                    }
                    itemBean.setBeginScale(beginScale);

                    double endScale = 0;
                    String endScaleText = et_month_scale.getText().toString();
                    if (!TextUtils.isEmpty(endScaleText)) {
                        if (endScaleText.endsWith(".")) {
                            endScaleText = endScaleText + "0";
                        }
                    }
                    try {
                        endScale = Double.parseDouble(endScaleText);
                    } catch (NumberFormatException e) {

                    }
                    itemBean.setEndScale(endScale);
                    // Fee is the absolute usage times the unit price, e.g. begin 100, end 130 at
                    // 0.5 gives 15.0; the absolute value means a lower reading still yields a
                    // positive fee.
                    double totalFee1 = Math.abs(endScale - beginScale) * unitsFee;
                    itemBean.setTotalFee(totalFee1);
                }
                beanList.add(itemBean);
            }
        }

        int addItemChildCount1 = ll_add_item_fee.getChildCount();
        if (addItemChildCount1 != 0) {
            for (int i = 0; i < addItemChildCount1; i++) {
                SaveCostItemBean itemBean = new SaveCostItemBean();
                View view = ll_add_item_fee.getChildAt(i);
                //非智能表
                if (view instanceof ExpandableView4) {
                    ExpandableView4 costFeeItemView = (ExpandableView4) view;
                    TextView tv_view_title = costFeeItemView.findViewById(R.id.tv_left_view);
                    TextView tv_ifscale = costFeeItemView.findViewById(R.id.tv_ifscale);
                    String s = tv_ifscale.getText().toString();
                    // Only flat-fee rows are saved here; the fee rows that updateUi makes for
                    // metered items have a non-"0" ifScale and are already covered by the readings
                    // loop.
                    if ("0".equals(s)) {
                        EditText et_fee = costFeeItemView.findViewById(R.id.tv_right_view);
                        itemBean.setTitle(tv_view_title.getText().toString().trim());
                        TextView tv_costId = costFeeItemView.findViewById(R.id.tv_costId);
                        TextView tv_units_code = costFeeItemView.findViewById(R.id.tv_units_code);
                        itemBean.setUnits(tv_units_code.getText().toString());
                        String totalFee1 = et_fee.getText().toString();
                        double totalFeeD = 0.0;
                        try {
                            // A bad amount is sent as 0.0 after printing the stack trace.
                            totalFeeD = Double.parseDouble(totalFee1);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        TextView tv_units_fee = costFeeItemView.findViewById(R.id.tv_units_fee);
                        double unitsFeeD = 0;
                        try {
                            unitsFeeD = Double.parseDouble(tv_units_fee.getText().toString());
                        } catch (NumberFormatException e) {

                        }
                        itemBean.setUnitsFee(unitsFeeD);
                        itemBean.setTotalFee(totalFeeD);
                        // Flat-fee items carry no readings, so both scales are sent as zero.
                        itemBean.setBeginScale(0);
                        itemBean.setEndScale(0);
                        beanList.add(itemBean);
                    }
                }
            }
        }
        bean.setFeeList(beanList);
        // The whole bill is serialised with Gson and handed to the presenter as a string.
        return new Gson().toJson(bean);
    }


    @Override
    public void editBillSuccess(EditClostBillBean data) {
        if (!isAlive()) {
            return;
        }
        // Stops both refresh animations whatever the outcome, so the spinner never stays on.
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A bill with no bill month counts as no open bill: the empty view is shown and the last
        // loaded bill stays in data.
        if (data != null && !TextUtils.isEmpty(data.getBillMonth())) {
            this.data = data;
            updateUi(data);
        } else {
            showEmptyView();
        }
    }

    /**
     * Rebuilds both lists from the bill. Every cost item gets an ExpandableView4 fee row; items
     * whose ifScale is not "0" also get an ExpandableMoreView2 reading row, whose watcher writes
     * the computed fee into the matching fee row. Locally added rows are appended after that, and
     * the total is written last.
     */
    private void updateUi(EditClostBillBean data) {
        // Zeroed so the fees of the old rows, which are removed below, are not counted twice.
        totalPayRentFee = 0;
        itemTotalFee = 0;
        tv_address.setText(data.getAddress());
        tv_rent_cycle.setText(rent_cycle);
        String startTime = data.getBeginDate();
        if (!TextUtils.isEmpty(startTime)) {
            tv_rent_start_month.setText(DateUtil.getCurrenDayNoPrefix5(startTime));
        }
        String endTime = data.getEndDate();
        if (!TextUtils.isEmpty(endTime)) {
            tv_rent_end_month.setText(DateUtil.getCurrenDayNoPrefix5(endTime));
        }
        tv_divider.setVisibility(View.VISIBLE);
        // Locale.US keeps a point as decimal separator, e.g. 1500 becomes "1500.00", so later
        // Double.parseDouble calls can read it.
        et_rent_money.setText(String.valueOf(String.format(Locale.US, "%.2f", data.getRentFee())));
        et_rent_money.setSelection(et_rent_money.getText().length());
        et_rent_money.setEnabled(false);
        totalPayRentFee += data.getRentFee();

        // Removes the old rows; the rows in viewS survive as objects and are appended again at the
        // end when the list is kept.
        ll_add_item.removeAllViews();
        ll_add_item_fee.removeAllViews();
        if (!isDelete) {
            viewS.clear();
        }
        final DecimalFormat df = new DecimalFormat("#0.00");
        List<CostItemBean> feeList = data.getFeeList();
        if (feeList != null && !feeList.isEmpty()) {
            int size = feeList.size();
            for (int i = 0; i < size; i++) {
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                CostItemBean bean = feeList.get(i);
                final ExpandableMoreView2 costFeeItemView = new ExpandableMoreView2(mActivity);
                final ExpandableView4 costFeeItemView1 = new ExpandableView4(mActivity);
                costFeeItemView.setLayoutParams(lp1);
                costFeeItemView1.setLayoutParams(lp1);

                final TextView tv_use_scale = costFeeItemView.findViewById(R.id.tv_use_scale);

                //计算金额
                final EditText tv_right_view = costFeeItemView1.findViewById(R.id.tv_right_view);
                final EditText et_fee = costFeeItemView1.findViewById(R.id.tv_right_view);
                int canDel = bean.getCanDel();
                int canEdit = bean.getShowStatus();

                // ifScale "0" is a flat fee typed by the user; any other value is a metered item
                // priced from readings.
                if ("0".equals(bean.getIfScale())) {
                    itemTotalFee = itemTotalFee + bean.getTotalFee();
                    costFeeItemView1.setRightViewText(String.valueOf(df.format(bean.getTotalFee())));
                    costFeeItemView1.setUnitsCode(bean.getUnits());
                    costFeeItemView1.setUnitsFee(String.valueOf(df.format(bean.getUnitsFee())));
                    // Adds the difference between the new amount and the amount before the edit to
                    // itemTotalFee, e.g. 50 to 65 adds 15.
                    et_fee.addTextChangedListener(new TextWatcher() {
                        double tv_rightView;

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            try {
                                // If the old amount does not parse, the value from the previous
                                // edit is kept as the base of the delta.
                                tv_rightView = Double.parseDouble(tv_right_view.getText().toString());
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            try {
                                double unit_fee_f = Double.parseDouble(s.toString());
                                itemTotalFee += (unit_fee_f - tv_rightView);
                                et_total_money.setText(String.valueOf(df.format(totalPayRentFee + itemTotalFee)));
                                et_total_money.setSelection(String.valueOf(df.format(totalPayRentFee + itemTotalFee)).length());
                                // Stores the new amount as the row's units fee, formatted to two
                                // decimals.
                                costFeeItemView1.setUnitsFee(String.valueOf(df.format(unit_fee_f)));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            tv_save.setEnabled(true);
                            tv_save.setBackgroundResource(R.drawable.icon_rent_bg);
                        }
                    });
                } else {
                    //不可输入
                    et_fee.setEnabled(false);
                    costFeeItemView.setViewTitleText(bean.getTitle());
                    //本月使用量
                    double endScale = 0;
                    double beginScale = bean.getBeginScale();
                    costFeeItemView.setLastScaleText(String.valueOf(df.format(beginScale)));
                    double endScale_1 = bean.getEndScale();

                    // An end reading of 0 counts as not yet read: the previous reading is shown so
                    // usage starts at zero instead of a large negative number.
                    if (endScale_1 == 0) {
                        endScale = beginScale;
                    } else {
                        endScale = endScale_1;
                    }
                    int isIntelligentMeter = bean.getIsIntelligentMeter();
                    costFeeItemView.setLastMonthTime(bean.getBeginScaleReportTime().replace("(", "").replace(")", ""));
                    costFeeItemView.setThisMonthTime(bean.getEndScaleReportTime().replace("(", "").replace(")", ""));
                    costFeeItemView.setSmartTable(String.valueOf(isIntelligentMeter));
                    // Intelligent-meter rows lose the editable background and mark the room as
                    // having a smart meter for ReplaceHardwareActivity.
                    if (1 == isIntelligentMeter) {
                        costFeeItemView.cancleBackground();
                        isSmartTable = true;
                    }

                    costFeeItemView.setDeviceId(bean.getDeviceId());

                    costFeeItemView.setEndValueText(String.valueOf(df.format(endScale)));

                    double totalUseScale = endScale - beginScale;
                    costFeeItemView.setTotalScaleValueText(String.valueOf(df.format(Math.abs(totalUseScale))));
                    // Unit price label made of the two-decimal price, the currency unit and the
                    // bill's unit name.
                    String unitsFee = df.format(bean.getUnitsFee()) + "元/" + bean.getUnitsName();
                    costFeeItemView.setUnitsViewText(unitsFee);

                    costFeeItemView.setUnitsFee(String.valueOf(df.format(bean.getUnitsFee())));
                    costFeeItemView.setUnitsCode(bean.getUnits());
                    double totalFee = 0;
                    TextView last_month_scale = costFeeItemView.findViewById(R.id.tv_last_month_scale);

                    last_month_scale.setText(String.valueOf(df.format(beginScale)));

                    final EditText month_scale = costFeeItemView.findViewById(R.id.et_month_scale);
                    month_scale.setText(String.valueOf(df.format(endScale)));

                    // Negative usage shows as zero with a fee of "0" and adds nothing; otherwise
                    // fee is price times usage, e.g. 0.5 × 30 = 15.00 added to itemTotalFee.
                    if (totalUseScale < 0) {
                        costFeeItemView.setTotalScaleValueText("0.00");
                        costFeeItemView1.setRightViewText("0");

                    } else {
                        totalFee = bean.getUnitsFee() * totalUseScale;
                        itemTotalFee = itemTotalFee + totalFee;
                        costFeeItemView1.setRightViewText(df.format(totalFee));
                    }

                    //显示设备安装按钮
                    if (canEdit == 0) {
                        costFeeItemView.showEquipment();
                    }


                    //根据本月读数重新计算用量和金额
                    month_scale.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            String startScale = last_month_scale.getText().toString().trim();
                            // Empty or point-ending readings are padded with a 0 so they parse;
                            // e.g. "130." is read as 130.0.
                            if ("".equals(startScale) || startScale.endsWith(".")) {
                                startScale = startScale + "0";
                            }
                            String endScale = s.toString().trim();
                            if ("".equals(endScale) || endScale.endsWith(".")) {
                                endScale = endScale + "0";
                            }
                            try {
                                // The fee row's current amount is the value to replace; if it does
                                // not parse, the whole update is skipped.
                                double tempFee = Double.parseDouble(tv_right_view.getText().toString());
                                double p1 = Double.parseDouble(startScale);
                                double p2 = Double.parseDouble(endScale);
                                double p3 = p2 - p1;
                                // Reading below the previous one: usage and fee drop to zero and
                                // the old fee comes off the total; checkInputWords still blocks
                                // saving in this state.
                                if (p3 < 0) {
                                    tv_use_scale.setText("0");
                                    costFeeItemView.setTotalScaleValueText("0");
                                    costFeeItemView1.setRightViewText("0");
                                    itemTotalFee -= tempFee;
                                    et_total_money.setText(String.valueOf(df.format(totalPayRentFee + itemTotalFee)));
                                    et_total_money.setSelection(String.valueOf(df.format(totalPayRentFee + itemTotalFee)).length());
                                } else {
                                    String formart = df.format(p3);
                                    // Pads a leading point with "0" for display.
                                    if (!TextUtils.isEmpty(formart) && formart.startsWith(".")) {
                                        formart = "0" + formart;
                                    }
                                    String useScale = formart;
                                    tv_use_scale.setText(useScale);
                                    costFeeItemView.setTotalScaleValueText(useScale);
                                    double fee = p3 * bean.getUnitsFee();
                                    // Example: previous 100, new 130, price 0.5, fee row showing
                                    // 10.00 gives itemTotalFee + 15 - 10, and the fee row now
                                    // shows 15.00.
                                    itemTotalFee = itemTotalFee + fee - tempFee;
                                    String tempFee1 = df.format(fee);
                                    costFeeItemView1.setRightViewText(tempFee1);
                                    et_total_money.setText(String.valueOf(df.format(totalPayRentFee + itemTotalFee)));
                                    et_total_money.setSelection(String.valueOf(df.format(totalPayRentFee + itemTotalFee)).length());
                                }

                            } catch (NumberFormatException e) {

                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            if (!RegexUtils.isOnlyPointNumber(month_scale.getText().toString())) {
                                if (s.length() > 0) {
                                    // Same rule as for the fee rows: when the text fails
                                    // RegexUtils.isOnlyPointNumber, the character before the
                                    // cursor is deleted and setText runs the recalculation again.
                                    if (month_scale.getSelectionStart() - 1 >= 0 && month_scale.getSelectionStart() - 1 < month_scale.getSelectionEnd()) {
                                        int st = month_scale.getSelectionStart() - 1;
                                        int et = month_scale.getSelectionEnd();
                                        s.delete(st, et);
                                        month_scale.setText(s);
                                        month_scale.setSelection(s.length());
                                    }
                                }

                            }
                            // Saving is enabled after every reading edit, even a refused one.
                            tv_save.setEnabled(true);
                            tv_save.setBackgroundResource(R.drawable.icon_rent_bg);
                        }
                    });
                    ViewGroup parent = (ViewGroup) costFeeItemView.getParent();
                    if (parent != null) {
                        parent.removeView(costFeeItemView);
                    }
                    ll_add_item.addView(costFeeItemView);
                }
                // Every fee row gets the item's ifScale, which is how jsonData tells flat fees
                // from metered ones.
                costFeeItemView1.setIfScale(bean.getIfScale());
                costFeeItemView1.setLeftViewText(bean.getTitle());
                ViewGroup parent1 = (ViewGroup) costFeeItemView1.getParent();
                if (parent1 != null) {
                    parent1.removeView(costFeeItemView1);
                }

                ll_add_item_fee.addView(costFeeItemView1);
                // The delete icon starts hidden and is shown only when the server marks the item
                // deletable with canDel 1; the two title checks below also only hide it.
                costFeeItemView1.showDeleteIcon(false);
                //水电费用不能删除
                if ("水费".equals(bean.getTitle())) {
                    costFeeItemView1.showDeleteIcon(false);
                }

                if ("电费".equals(bean.getTitle())) {
                    costFeeItemView1.showDeleteIcon(false);
                }
                if (1 == canDel) {
                    costFeeItemView1.showDeleteIcon(true);
                    costFeeItemView1.setMyBackgroundResource();
                } else {
                    //取消样式
                    et_fee.setEnabled(false);
                    costFeeItemView1.cancleBackground();
                    costFeeItemView1.setTextGravity();
                }
                // Deleting a server row is done locally: after confirmation, the fee is read, the
                // row removed, and that amount taken off the shown total and itemTotalFee; nothing
                // is sent until save.
                costFeeItemView1.setOnDeleteClickListener(new ExpandableView4.OnDeleteClickListener() {
                    @Override
                    public void onDeleteClick() {
                        final CommonDialog dialog = new CommonDialog(mActivity);
                        dialog.showDialog();
                        dialog.setTitle(delete_commit);
                        dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                            @Override
                            public void onClickListener() {
                                try {
                                    EditText tempFee = costFeeItemView1.findViewById(R.id.tv_right_view);
                                    // If the fee does not parse, the handler stops here and the
                                    // row stays.
                                    addPayRentFeeByNet = Double.parseDouble(tempFee.getText().toString());
                                    //移除便签并更新金额
                                    ll_add_item_fee.removeView(costFeeItemView1);
                                    //总金额更新
                                    double tempTotalFee1 = Double.parseDouble(et_total_money.getText().toString());
                                    tempTotalFee1 = tempTotalFee1 - addPayRentFeeByNet;
                                    itemTotalFee = itemTotalFee - addPayRentFeeByNet;
                                    // The shown total becomes the absolute value of the old total
                                    // minus the fee, e.g. 1620.50 - 120.50 shows "1500.00".
                                    et_total_money.setText(String.valueOf(df.format(Math.abs(tempTotalFee1))));
                                    et_total_money.setSelection(String.valueOf(df.format(Math.abs(tempTotalFee1))).length());
                                    ToastUtil.showToastCenter(mActivity, delete_success);
                                    tv_save.setEnabled(true);
                                    tv_save.setBackgroundResource(R.drawable.icon_rent_bg);
                                } catch (NumberFormatException e) {

                                }
                            }
                        });

                    }
                });
            }
            ll_add_item_fee.setVisibility(View.VISIBLE);
            ll_add_item.setVisibility(View.VISIBLE);
        }
        // Appends the locally added rows again after the server rows and adds each one's units
        // fee, which its watcher keeps equal to the typed amount, back into itemTotalFee.
        if (viewS != null && !viewS.isEmpty()) {
            for (View view : viewS) {
                // Detaches the row from its current parent first, since a view can be added to
                // only one parent.
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                ll_add_item_fee.addView(view);
                if (view instanceof ExpandableView4) {
                    ExpandableView4 view4 = (ExpandableView4) view;
                    TextView tv_units_fee = view4.findViewById(R.id.tv_units_fee);
                    if (tv_units_fee != null) {
                        String unitsFeeStr = tv_units_fee.getText().toString();
                        if (!TextUtils.isEmpty(unitsFeeStr)) {
                            try {
                                double unitsFeeD = Double.parseDouble(unitsFeeStr);
                                itemTotalFee = itemTotalFee + unitsFeeD;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

        tv_tips.setText(String.format(close_rent_tips, data.getPayDay()));
        tv_tips.setVisibility(View.VISIBLE);
        // Writes the final total after all rows are counted, e.g. rent 1500.00 plus items 135.00
        // shows "1635.00".
        et_total_money.setText(String.valueOf(df.format(totalPayRentFee + itemTotalFee)));
        et_total_money.setSelection(String.valueOf(df.format(totalPayRentFee + itemTotalFee)).length());
    }

    @Override
    public void editBillFailed(int code, String message) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, message);
        mRefreshView.finishLoadMore();
        mRefreshView.finishRefresh();
        // A failed reload keeps a bill that is already shown; the empty view appears only when no
        // bill was ever loaded.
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
        // Hides the save and add buttons and freezes every fee row before the screen closes.
        tv_save.setVisibility(View.GONE);
        tv_add_item.setVisibility(View.GONE);
        int addItemChildCount = ll_add_item_fee.getChildCount();
        for (int i = 0; i < addItemChildCount; i++) {
            View view = ll_add_item_fee.getChildAt(i);
            if (view != null) {
                if (view instanceof ExpandableView4) {
                    ExpandableView4 badgeView = (ExpandableView4) view;
                    badgeView.showDeleteIcon(false);
                    EditText et_fee = badgeView.findViewById(R.id.tv_right_view);
                    et_fee.setEnabled(false);
                }
            }
        }
        // The screen closes right after a successful save.
        finish();
    }

    @Override
    public void addBillFailed(int code, String message) {
        if (!isAlive()) {
            return;
        }
        // On failure the loading dialog is closed and the screen stays editable so the user can
        // retry.
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void delBillCostSuccess(String data) {
        if (!isAlive()) {
            return;
        }
        // Zeroes the totals, marks the reload as a delete so updateUi keeps viewS, and then
        // reloads the bill.
        totalPayRentFee = 0;
        itemTotalFee = 0;
        ToastUtil.showToastCenter(mActivity, delete_success);
        isDelete = true;
        mRefreshView.autoRefresh();
    }

    @Override
    public void delBillCostFailed(int code, String message) {
        if (!isAlive()) {
            return;
        } else {
            // A failed delete clears the flag so the next reload drops the local rows as usual.
            isDelete = false;
        }
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> datas) {
        if (!isAlive()) {
            return;
        }
        // Kept for the next trip to AddFeeActivity.
        this.datas = datas;
    }

    @Override
    public void getCostUnitsFailed(int code, String message) {
        if (!isAlive()) {
            return;
        }
        ToastUtil.showToastCenter(mActivity, message);
    }

    @Override
    protected void onClickEmptyView() {
        super.onClickEmptyView();
        // Tapping the empty view retries the bill request through the refresh listener.
        mRefreshView.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing is added, e.g. when AddFeeActivity is closed with back.
        if (null == data) {
            return;
        }

        if (requestCode == 10000 && resultCode == 10001) {
            String pay_rent_item = data.getStringExtra("OUT_RENT_RESULT_DATA");
            // The result is "name,amount" and is split on commas: "Cleaning,30" gives two parts
            // and adds a row, while "Cleaning," gives one part, which addCostFeeItemView ignores.
            if (!TextUtils.isEmpty(pay_rent_item) && pay_rent_item.contains(",")) {
                String[] temp = pay_rent_item.split(",");
                addCostFeeItemView(temp);
            }
        }
    }

    /**
     * Part of CloseRentView but not used by this screen, so it does nothing.
     */
    @Override
    public void editBillNewSuccess(EditBillBean data) {

    }

    /**
     * Input filter for an EditText: after each change, text that fails
     * RegexUtils.isOnlyPointNumber loses the characters from just before the cursor to the
     * selection end, and the cursor moves to the end.
     */
    private class MyTextChangedListener implements TextWatcher {
        private int selectionStart;// 光标开始位置
        private int selectionEnd;//光标结束位置
        private EditText kView;

        public MyTextChangedListener(EditText kView) {
            this.kView = kView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The cursor is read after the change, so the character just typed sits at
            // selectionStart - 1.
            selectionStart = kView.getSelectionStart();
            selectionEnd = kView.getSelectionEnd();
            if (!RegexUtils.isOnlyPointNumber(kView.getText().toString())) {
                if (s.length() > 0) {
                    //去除后一位数
                    int st = selectionStart - 1;
                    int et = selectionEnd;
                    s.delete(st, et);
                    // Writing the text back fires this watcher again, which then sees the trimmed
                    // text.
                    kView.setText(s);
                    kView.setSelection(s.length());
                }

            }
        }
    }

}
