/*
 * Edits the fee settings of one contract and saves them with a remark. initView reads a
 * ChargingSetBean from the intent and builds the presenter. loadData draws editable rows with
 * updateUi and requests cost units, which tv_add_item passes to AddFeeActivity; that screen's
 * result comes back through onActivityResult to addCostFeeItemView. On commit, checkWords
 * validates the remark, jsonData rebuilds a ChargingSetSaveBean from the text the row views
 * display, and doCommit checks the total before a confirm dialog triggers the save. The enabled
 * state of tv_commit_change is the unsaved-changes flag that showBackDialog reads.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.charge.ChargingHistoryBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetHistoryDeatailBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetSaveBean;
import com.lorrotra.house.keeper.model.charge.ChargingSetStatusBean;
import com.lorrotra.house.keeper.model.contract.ChargingSetPresenter;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.dialog.ChangeChargingSetDialog;
import com.lorrotra.house.keeper.ui.dialog.ChangeNoticeDialog;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.ui.view.ChargingSetView;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.ChargingSetChangeItemView;
import com.lorrotra.house.keeper.view.ToolbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ChargingSetView so the presenter can hand the save and cost-unit results back to this
 * screen. Until jsonData reads them, the row views inside ll_item_content are the only place that
 * edited values are kept.
 */
public class ChargingSetSettingActivity extends BaseActivity implements ChargingSetView {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_item_content)
    LinearLayout ll_item_content;
    @BindView(R.id.tv_look_contract)
    TextView tv_look_contract;
    @BindView(R.id.et_change_instructions)
    EditText et_change_instructions;
    @BindView(R.id.tv_word_length)
    TextView tv_word_length;
    /**
     * Starts disabled and is enabled by any remark edit, any committed fee edit or an added item;
     * showBackDialog treats its enabled state as meaning there are unsaved changes.
     */
    @BindView(R.id.tv_commit_change)
    TextView tv_commit_change;


    @BindString(R.string.change_fee_setting)
    String change_fee_setting;
    @BindString(R.string.delete_charging_set)
    String delete_charging_set;
    @BindString(R.string.new_add)
    String new_add;
    @BindString(R.string.guaranteed_value)
    String guaranteed_value;
    /**
     * Serves both as the rent row's label and, in jsonData, as the key that tells the rent row
     * apart from fee rows.
     */
    @BindString(R.string.rent_money)
    String rent_money;
    /**
     * Also compared in addCostFeeItemView against the unit name returned by the add screen, to
     * decide whether an added item is metered.
     */
    @BindString(R.string.month)
    String month;
    @BindString(R.string.unit)
    String unit;
    @BindString(R.string.update_fee)
    String update_fee;
    @BindString(R.string.change_format)
    String change_format;
    @BindString(R.string.new_meter)
    String new_meter;
    @BindString(R.string.delete_commit)
    String delete_commit;
    @BindString(R.string.delete_success)
    String delete_success;
    @BindString(R.string.please_input_fee_item)
    String please_input_fee_item;
    @BindString(R.string.sace_success)
    String sace_success;
    @BindString(R.string.save_onload)
    String save_onload;
    @BindString(R.string.number_words_should_not_be_less_than_five)
    String number_words_should_not_be_less_than_five;
    @BindString(R.string.change_notice_success)
    String change_notice_success;
    @BindString(R.string.please_modify_charge)
    String please_modify_charge;
    @BindString(R.string.please_input_notice)
    String please_input_notice;
    @BindString(R.string.cost_item_name_not_repeatabl)
    String cost_item_name_not_repeatabl;
    @BindString(R.string.save_changes)
    String save_changes;
    @BindString(R.string.no_save)
    String no_save;
    @BindString(R.string.save)
    String save;

    /**
     * Contract being edited, taken from the CHARGING_INFO extra; when it is null, updateUi draws
     * nothing and jsonData returns an empty string.
     */
    private ChargingSetBean data;
    private ChargingSetPresenter mPresenter;
    /**
     * Starts as an empty list, so the add-item click leaves out the units extra until
     * getCostUnitsSuccess replaces the list with loaded data.
     */
    private List<CostUnitsBean> unitDatas;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_charging_set_setting;
    }

    @Override
    protected void initView() {
        mToolbarView.setHiddenRightView();
        mToolbarView.setTitleText(change_fee_setting);
        mToolbarView.setBackground(mActivity.getResources().getColor(R.color.white));
        mToolbarView.setMiddleTextColor(mActivity.getResources().getColor(R.color.light_black));
        mToolbarView.setShowLeftIcon(R.drawable.icon_romotion_back);
        // The toolbar back arrow goes through the same unsaved-changes prompt as the hardware back
        // key.
        mToolbarView.setOnLeftClickListener(new ToolbarView.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                showBackDialog();
            }
        });


        Intent intent = getIntent();
        if (intent != null) {
            // A missing intent or extra leaves data null, and later steps check for that.
            data = (ChargingSetBean) intent.getSerializableExtra("CHARGING_INFO");
        }

        et_change_instructions.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, so 12 characters display as "12/200". Any
                // edit, even clearing the text, enables the commit button; checkWords then rejects
                // a remark of the wrong length.
                tv_word_length.setText(s.toString().length() + "/200");
                tv_commit_change.setEnabled(true);
                tv_commit_change.setBackgroundColor(mActivity.getResources().getColor(R.color.color_stoke_password));
            }
        });
        // Runs after the watcher is attached, so the button starts disabled and greyed until the
        // remark or a fee changes.
        tv_commit_change.setEnabled(false);
        tv_commit_change.setBackgroundColor(mActivity.getResources().getColor(R.color.color_enable));


        unitDatas = new ArrayList<>();


        // The presenter is created here, and loadData calls it, so initView must have run before
        // loadData.
        mPresenter = new ChargingSetPresenter(this);


    }

    @Override
    protected void loadData() {
        // Rows are drawn from the intent data right away; the cost-unit request only feeds the
        // add-item screen.
        updateUi();
        //请求单位数据
        mPresenter.getCostUnits();
    }

    private void updateUi() {
        if (data == null) {
            return;
        }
        // Clearing first lets the method rebuild the rows from data without duplicating them.
        ll_item_content.removeAllViews();
        tv_address.setText(data.getAddress());
        tv_user_name.setText(data.getName());
        tv_time.setText(data.getDate());


        ll_item_content.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // The rent row is drawn only when rentFee is non-empty. It gets an edit button but no
        // delete listener, and jsonData recognises it by its rent_money label.
        String rentFee = data.getRentFee();
        if (!TextUtils.isEmpty(rentFee)) {
            final ChargingSetChangeItemView usualItem = new ChargingSetChangeItemView(mActivity);
            usualItem.setLayoutParams(layoutParams);
            usualItem.setTopLeftViewText(rent_money);
            usualItem.setTopLeftUnitViewText("(" + unit + "/" + month + ")");
            usualItem.setTopRightViewText(rentFee);
            usualItem.setTopEditorButtonVisibility(true);
            usualItem.setOnTopEditorListener(new ChargingSetChangeItemView.OnTopEditorListener() {
                @Override
                public void onTopEditorClick(String tvText) {
                    // The text shown before the dialog opens becomes the row's original value
                    // after a commit, so the row can show the old amount next to the new one.
                    String topText = ((TextView) usualItem.findViewById(R.id.tv_top_right_view)).getText().toString();
                    final ChangeChargingSetDialog dialog = new ChangeChargingSetDialog(mActivity);
                    dialog.showDialog();
                    dialog.setTitle(String.format(change_format, tvText));
                    dialog.setOriginalValue(topText);
                    dialog.setUnitValue(unit + "/" + month);
                    dialog.setOnCommitListener(new ChangeChargingSetDialog.OnCommitListener() {
                        @Override
                        public void onClickListener(String text) {
                            // Committing writes the returned text as the new fee, marks the row as
                            // updated and enables saving.
                            usualItem.setTopRightViewText(text);
                            tv_commit_change.setEnabled(true);
                            tv_commit_change.setBackgroundColor(mActivity.getResources().getColor(R.color.color_stoke_password));
                            usualItem.setUpdateText(update_fee);
                            usualItem.setTopOriginalText(topText);
                        }
                    });
                }
            });
            // addView throws IllegalStateException for a child that already has a parent, so any
            // parent is detached first.
            ViewGroup parent = (ViewGroup) usualItem.getParent();
            if (null != parent) {
                parent.removeView(usualItem);
            }
            ll_item_content.addView(usualItem);
        }

        List<ChargingSetBean.FeeList> listData = data.getFeeList();
        if (listData != null && !listData.isEmpty()) {
            for (int i = 0; i < listData.size(); i++) {
                final ChargingSetChangeItemView changeItemView = new ChargingSetChangeItemView(mActivity);
                changeItemView.setLayoutParams(layoutParams);
                final ChargingSetBean.FeeList bean = listData.get(i);
                // The unit code set here is what jsonData later reads back from tv_units for this
                // row.
                changeItemView.setUnits(listData.get(i).getUnits());
                changeItemView.setTopLeftViewText(bean.getTitle());
                changeItemView.setTopRightViewText(bean.getUnitsFee());
                changeItemView.setTopLeftUnitViewText("(" + unit + "/" + bean.getUnitsName() + ")");
                changeItemView.setDeleteButtonVisibility(true);
                //水费和电费不允许删除
                if ("水费".equals(listData.get(i).getTitle()) || "电费".equals(listData.get(i).getTitle())) {
                    changeItemView.setDeleteButtonVisibility(false);
                }

                changeItemView.setOnDeleteListener(new ChargingSetChangeItemView.OnDeleteListener() {
                    @Override
                    public void onDeleteClick() {
                        // Deleting only marks the row. It stays in the container, greyed and given
                        // the DELETE_FLAG marker, and jsonData leaves out any row whose
                        // tv_delete_flag text equals that marker.
                        final CommonDialog dialog = new CommonDialog(mActivity);
                        dialog.showDialog();
                        dialog.setTitle(delete_commit);
                        dialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                            @Override
                            public void onClickListener() {
                                ToastUtil.showToastCenter(mActivity, delete_success);
                                changeItemView.setUpdateText(delete_charging_set);
                                changeItemView.setDeleteViewColor(mActivity.getResources().getColor(R.color.color_withdraw));
                                changeItemView.setDeleteViewEditorButton();
                                changeItemView.addDeleteFlag("DELETE_FLAG");
                                changeItemView.setDeleteButtonVisibility(false);
                            }
                        });
                    }
                });
                changeItemView.setTopEditorButtonVisibility(true);
                changeItemView.setOnTopEditorListener(new ChargingSetChangeItemView.OnTopEditorListener() {
                    @Override
                    public void onTopEditorClick(String tvText) {
                        // For fee rows the dialog's original value is the fee from the loaded
                        // bean. The on-screen text captured here is what the row keeps as its
                        // original after a commit.
                        String topText = ((TextView) changeItemView.findViewById(R.id.tv_top_right_view)).getText().toString();
                        final ChangeChargingSetDialog dialog = new ChangeChargingSetDialog(mActivity);
                        dialog.showDialog();
                        dialog.setTitle(String.format(change_format, tvText));
                        dialog.setOriginalValue(bean.getUnitsFee());
                        dialog.setUnitValue(unit + "/" + bean.getUnitsName());
                        dialog.setOnCommitListener(new ChangeChargingSetDialog.OnCommitListener() {
                            @Override
                            public void onClickListener(String text) {
                                changeItemView.setTopRightViewText(text);
                                tv_commit_change.setEnabled(true);
                                tv_commit_change.setBackgroundColor(mActivity.getResources().getColor(R.color.color_stoke_password));
                                changeItemView.setUpdateText(update_fee);
                                changeItemView.setTopOriginalText(topText);
                            }
                        });
                    }
                });
                // An ifScale of 1 marks a metered fee. Its initial reading is shown read-only, and
                // the guaranteed value per month gets its own editor; any other value hides the
                // bottom part.
                if (1 == bean.getIfScale()) {
                    changeItemView.setMiddleVisibility(true);
                    changeItemView.setMiddleLeftViewText(new_meter);
                    changeItemView.setMiddleUnitViewText("(" + bean.getUnitsName() + ")");
                    changeItemView.setMiddleRightViewText(bean.getIinitScale());
                    changeItemView.setMiddleEditorButtonVisibility(false);
                    changeItemView.setBottomViewVisibility(true);
                    changeItemView.setBottomLeftViewText(guaranteed_value);
                    changeItemView.setBottomUnitViewText("(" + bean.getUnitsName() + "/" + month + ")");
                    changeItemView.setBottomRightViewText(bean.getLowScale());
                    changeItemView.setBottomEditorButtonVisibility(true);
                    changeItemView.setOnBottomEditorListener(new ChargingSetChangeItemView.OnBottomEditorListener() {
                        @Override
                        public void onBottomEditorClick(String tvText) {
                            // Same pattern as the top editor, applied to the guaranteed value held
                            // in tv_bottom_right_view.
                            String topText = ((TextView) changeItemView.findViewById(R.id.tv_bottom_right_view)).getText().toString();
                            final ChangeChargingSetDialog dialog = new ChangeChargingSetDialog(mActivity);
                            dialog.showDialog();
                            dialog.setTitle(String.format(change_format, tvText));
                            dialog.setOriginalValue(bean.getLowScale());
                            dialog.setUnitValue(bean.getUnitsName() + "/" + month);
                            dialog.setOnCommitListener(new ChangeChargingSetDialog.OnCommitListener() {
                                @Override
                                public void onClickListener(String text) {
                                    changeItemView.setBottomRightViewText(text);
                                    tv_commit_change.setEnabled(true);
                                    tv_commit_change.setBackgroundColor(mActivity.getResources().getColor(R.color.color_stoke_password));
                                    changeItemView.setUpdateText(update_fee);
                                    changeItemView.setBottomOriginalText(topText);
                                }
                            });
                        }
                    });
                } else {
                    changeItemView.setBottomViewVisibility(false);
                }

                ViewGroup parent = (ViewGroup) changeItemView.getParent();
                if (null != parent) {
                    parent.removeView(changeItemView);
                }

                ll_item_content.addView(changeItemView);
            }

        } else if (ll_item_content.getChildCount() == 0) {
            // With no fee list and no rent row the container is hidden; adding an item later
            // makes it visible again.
            ll_item_content.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_add_item, R.id.tv_commit_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_item:
                //添加费用明细
                Intent intent = new Intent(mActivity, AddFeeActivity.class);
                // The toolbar height travels as TOTAL_BAR_HEIGHT, and request code 10000 is the
                // one onActivityResult matches.
                intent.putExtra("TOTAL_BAR_HEIGHT", mToolbarView.getHeight());
                // Cost units are sent as a JSON array only after they have loaded and only if the
                // list is non-empty.
                if (unitDatas != null && !unitDatas.isEmpty()) {
                    Gson gson = new Gson();
                    intent.putExtra("", gson.toJson(unitDatas));
                }
                startActivityForResult(intent, 10000);
                break;
            case R.id.tv_commit_change:
                //判断提交数据 费用
                if (checkWords()) {
                    // The remark is validated before anything is serialised.
                    doCommit();
                }

                break;
        }
    }

    private void doCommit() {
        // jsonData returns an empty string only when data is null; in that case the total check
        // below is skipped.
        final String jsonData = jsonData();
        //判断修改后的费用是否是0
        if (!TextUtils.isEmpty(jsonData)) {
            Gson gson = new Gson();
            ChargingSetSaveBean chargingSetSaveBean = gson.fromJson(jsonData, ChargingSetSaveBean.class);
            String rentFee = chargingSetSaveBean.getRentFee();//月租费
            List<ChargingSetSaveBean.FeeList> feeLists = chargingSetSaveBean.getFeeList();//费用明细
            try {
                // Example: rentFee "1500" with fee rows "5" and "0.8" gives 1505.8, so the save
                // goes ahead. If every amount is "0", or the rent is empty and no fee rows remain,
                // the total is 0 and the user is asked to change a fee.
                double totalFee = TextUtils.isEmpty(rentFee) ? 0 : Double.parseDouble(rentFee);
                if (feeLists != null) {
                    for (int i = 0; i < feeLists.size(); i++) {
                        totalFee += Double.parseDouble(feeLists.get(i).getUnitsFee());
                    }
                }
                if (totalFee <= 0) {
                    ToastUtil.showToastCenter(mActivity, please_modify_charge);
                    return;
                }
            } catch (NumberFormatException e) {
                // If a fee fails to parse, only the stack trace is printed; the zero check is then
                // skipped and the notice dialog still opens.
                e.printStackTrace();
            }
        }
        final ChangeNoticeDialog dialog = new ChangeNoticeDialog(mActivity);
        dialog.showDialog();
        dialog.setOnCommitListener(new ChangeNoticeDialog.OnCommitListener() {
            @Override
            public void onClickListener() {
                //保存数据
                showCustomDilog(save_onload);
                // The loading dialog opened just above is dismissed in setChargingSetSaveSuccess
                // or setChargingSetSaveFailed.
                mPresenter.setChargingSetSave(jsonData);
            }
        });
    }

    /**
     * Builds the payload from what the rows currently display rather than from data, so edits made
     * through the dialogs are picked up without separate bookkeeping.
     */
    private String jsonData() {
        if (data == null) {
            return "";
        }
        ChargingSetSaveBean setSaveBean = new ChargingSetSaveBean();
        setSaveBean.setContractId(data.getContractId());


        List<ChargingSetSaveBean.FeeList> listData = new ArrayList<>();
        int itemCount = ll_item_content.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            View itemView = ll_item_content.getChildAt(i);
            if (itemView instanceof ChargingSetChangeItemView) {
                ChargingSetChangeItemView changeItemView = (ChargingSetChangeItemView) itemView;
                TextView topLeftView = changeItemView.findViewById(R.id.tv_top_left_view);
                TextView tv_units = changeItemView.findViewById(R.id.tv_units);
                TextView topRightView = changeItemView.findViewById(R.id.tv_top_right_view);
                TextView bottomRightView = changeItemView.findViewById(R.id.tv_bottom_right_view);
                TextView tv_delete_flag = changeItemView.findViewById(R.id.tv_delete_flag);
                TextView middleRightView = changeItemView.findViewById(R.id.tv_middle_right_view);
                // Rows are sorted by their label: the row labelled rent_money fills rentFee, and
                // every other row becomes a FeeList entry unless it carries the delete marker.
                if (!rent_money.equals(topLeftView.getText().toString())) {
                    if (!"DELETE_FLAG".equals(tv_delete_flag.getText().toString())) {
                        // FeeList is an inner class, so it is created through the outer bean
                        // instance.
                        ChargingSetSaveBean.FeeList createBean = setSaveBean.new FeeList();
                        createBean.setTitle(topLeftView.getText().toString());
                        createBean.setUnits(tv_units.getText().toString());
                        createBean.setUnitsFee(topRightView.getText().toString());
                        String lowScale = bottomRightView.getText().toString();
                        // When the bottom or middle text is empty, as it can be for rows without
                        // meter fields, it is sent as "0". For example, a flat row with fee "50"
                        // goes out with lowScale "0" and iinitScale "0".
                        if (TextUtils.isEmpty(lowScale)) {
                            lowScale = "0";
                        }
                        createBean.setLowScale(lowScale);
                        String initScale = middleRightView.getText().toString();
                        if (TextUtils.isEmpty(initScale)) {
                            initScale = "0";
                        }
                        createBean.setIinitScale(initScale);
                        listData.add(createBean);
                    }
                } else {
                    setSaveBean.setRentFee(topRightView.getText().toString());
                }

            }
        }
        setSaveBean.setFeeList(listData);

        // The remark is sent untrimmed, exactly as checkWords measured it.
        setSaveBean.setRemark(et_change_instructions.getText().toString());


        Gson gson = new Gson();
        return gson.toJson(setSaveBean);
    }

    private boolean checkWords() {
        // The text is not trimmed, so spaces count toward the length limits below.
        String trim = et_change_instructions.getText().toString();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.showToastCenter(mActivity, please_input_notice);
            return false;
        }
        int length = trim.length();
        // The limits are 5 to 100 characters inclusive: "abcd" fails, "abcde" passes and 101
        // characters fail.
        if (length >= 5 && length <= 100) {
            return true;
        }
        ToastUtil.showToastCenter(mActivity, number_words_should_not_be_less_than_five);
        return false;
    }

    @Override
    public void setChargingSetSaveSuccess(String state) {
        // The presenter may answer after the screen has closed, so each callback returns early
        // when isAlive() is false.
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, change_notice_success);
        // The toast is shown before finish, so it appears while the screen closes.
        reloadUi();
        finish();
    }

    @Override
    public void setChargingSetSaveFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    public void getCostUnitsSuccess(List<CostUnitsBean> datas) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        // Stored for the next tv_add_item click; nothing on screen changes.
        unitDatas = datas;
    }

    @Override
    public void getCostUnitsFailed(int code, String msg) {
        if (!isAlive()) {
            return;
        }
        dismissLoading();
        ToastUtil.showToastCenter(mActivity, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back with no intent, such as a plain back press from the add screen,
        // is ignored.
        if (data == null) {
            return;
        }
        // 10000 is the request made from tv_add_item; 10001 is the result code the add screen
        // returns along with a new item.
        if (requestCode == 10000 && resultCode == 10001) {
            String resultData = data.getStringExtra("OUT_RENT_RESULT_DATA");
            // The result is one comma-separated record. String.split drops trailing empty fields,
            // so a record ending in empty readings yields fewer than six parts and
            // addCostFeeItemView ignores it.
            if (!TextUtils.isEmpty(resultData) && resultData.contains(",")) {
                String[] split = resultData.split(",");
                addCostFeeItemView(split);
            }
        }
    }

    // split: 0 名称, 1 费用, 2 单位, 3 单位编码, 4 起始读数, 5 保底值
    private void addCostFeeItemView(String[] split) {
        // All six fields listed above are required; a shorter array adds nothing and shows no
        // message.
        if (split.length < 6) {
            return;
        }
        // The two fixed titles are refused outright, matching the two rows that updateUi makes
        // undeletable.
        if ("水费".equals(split[0]) ||
                "电费".equals(split[0])) {
            ToastUtil.showToastCenter(mActivity, cost_item_name_not_repeatabl);
            return;
        }

        int childCount = ll_item_content.getChildCount();
        // Any existing row with the same label blocks the add, including the rent row and rows
        // already marked for deletion, because deleted rows stay in the container.
        for (int i = 0; i < childCount; i++) {
            View childView = ll_item_content.getChildAt(i);
            if (childView instanceof ChargingSetChangeItemView) {
                ChargingSetChangeItemView changeItemView = (ChargingSetChangeItemView) childView;
                TextView topLeftView = changeItemView.findViewById(R.id.tv_top_left_view);
                String nameText = topLeftView.getText().toString();
                if (!TextUtils.isEmpty(nameText) &&
                        nameText.equals(split[0])) {
                    ToastUtil.showToastCenter(mActivity, cost_item_name_not_repeatabl);
                    return;
                }
            }
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final ChargingSetChangeItemView itemView = new ChargingSetChangeItemView(mActivity);
        itemView.setLayoutParams(layoutParams);
        itemView.setTopLeftViewText(split[0]);
        itemView.setTopLeftUnitViewText("(" + unit + "/" + split[2] + ")");
        itemView.setTopRightViewText(split[1]);
        itemView.setUnits(split[3]);
        itemView.setTopEditorButtonVisibility(true);
        itemView.setUpdateText(new_add);
        // An item whose unit name differs from the month string is treated as metered and gets an
        // editable initial reading and a guaranteed value. An item priced per month shows only its
        // fee.
        if (!month.equals(split[2])) {
            //走字单位
            itemView.setMiddleVisibility(true);
            itemView.setMiddleLeftViewText(new_meter);
            itemView.setMiddleUnitViewText(split[2]);
            itemView.setMiddleRightViewText(split[4]);
            itemView.setMiddleEditorButtonVisibility(true);
            itemView.setBottomViewVisibility(true);
            itemView.setBottomLeftViewText(guaranteed_value);
            itemView.setBottomUnitViewText("(" + split[2] + "/" + month + ")");
            itemView.setBottomRightViewText(split[5]);
            itemView.setBottomEditorButtonVisibility(true);
        } else {
            itemView.setBottomViewVisibility(false);
            itemView.setMiddleVisibility(false);
        }


        itemView.setDeleteButtonVisibility(true);
        itemView.setOnDeleteListener(new ChargingSetChangeItemView.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                final CommonDialog dialog1 = new CommonDialog(mActivity);
                dialog1.showDialog();
                dialog1.setTitle(delete_commit);
                dialog1.setOnCommitListener(new CommonDialog.OnCommitListener() {
                    @Override
                    public void onClickListener() {
                        ToastUtil.showToastCenter(mActivity, delete_success);
                        itemView.setUpdateText(delete_charging_set);
                        itemView.setDeleteViewColor(mActivity.getResources().getColor(R.color.color_withdraw));
                        itemView.setDeleteViewEditorButton();
                        itemView.addDeleteFlag("DELETE_FLAG");
                        itemView.setDeleteButtonVisibility(false);
                    }
                });
            }
        });
        // Here the dialog's original values come from the split record rather than the row's
        // current text; the committed text is written into the row, where jsonData reads it.
        itemView.setOnTopEditorListener(new ChargingSetChangeItemView.OnTopEditorListener() {

            @Override
            public void onTopEditorClick(String tvText) {
                final ChangeChargingSetDialog dialog1 = new ChangeChargingSetDialog(mActivity);
                dialog1.showDialog();
                dialog1.setTitle(String.format(change_format, tvText));
                dialog1.setOriginalValue(split[1]);
                dialog1.setUnitValue(split[2] + "/" + month);
                dialog1.setOnCommitListener(new ChangeChargingSetDialog.OnCommitListener() {
                    @Override
                    public void onClickListener(String text) {
                        itemView.setTopRightViewText(text);
                        // Unlike the rows from updateUi, a commit here does not touch
                        // tv_commit_change, which this method already enables further down.
                        itemView.setUpdateText(update_fee);
                    }
                });
            }
        });

        // The initial meter reading can be edited only on items added here; this editor uses the
        // bottom-editor listener type.
        itemView.setOnMiddleEditorListener(new ChargingSetChangeItemView.OnBottomEditorListener() {
            @Override
            public void onBottomEditorClick(String tvText) {
                final ChangeChargingSetDialog dialog1 = new ChangeChargingSetDialog(mActivity);
                dialog1.showDialog();
                dialog1.setTitle(String.format(new_meter, tvText));
                dialog1.setOriginalValue(split[4]);
                dialog1.setUnitValue(split[2] + "/" + month);
                dialog1.setOnCommitListener(new ChangeChargingSetDialog.OnCommitListener() {
                    @Override
                    public void onClickListener(String text) {
                        itemView.setMiddleRightViewText(text);
                        itemView.setUpdateText(update_fee);
                    }
                });
            }
        });

        itemView.setOnBottomEditorListener(new ChargingSetChangeItemView.OnBottomEditorListener() {
            @Override
            public void onBottomEditorClick(String tvText) {
                final ChangeChargingSetDialog dialog1 = new ChangeChargingSetDialog(mActivity);
                dialog1.showDialog();
                dialog1.setTitle(String.format(change_format, tvText));
                dialog1.setOriginalValue(split[5]);
                dialog1.setUnitValue(split[2] + "/" + month);
                dialog1.setOnCommitListener(new ChangeChargingSetDialog.OnCommitListener() {
                    @Override
                    public void onClickListener(String text) {
                        itemView.setBottomRightViewText(text);
                        itemView.setUpdateText(update_fee);
                    }
                });
            }
        });
        // The container is made visible in case updateUi hid it for having no rows.
        ll_item_content.addView(itemView);
        ll_item_content.setVisibility(View.VISIBLE);

        //新添加了费用项，允许提交
        tv_commit_change.setEnabled(true);
        tv_commit_change.setBackgroundColor(mActivity.getResources().getColor(R.color.color_stoke_password));


    }

    private void reloadUi() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is intercepted; returning true stops the default
        // finish so the prompt can decide.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBackDialog() {
        // A disabled commit button means nothing has changed since the screen opened, so the
        // screen closes without asking.
        if (!tv_commit_change.isEnabled()) {
            finish();
            return;
        }
        final CommonDialog dialog1 = new CommonDialog(mActivity);
        dialog1.showDialog();
        dialog1.setTitle(save_changes);
        dialog1.setLeftText(no_save);
        dialog1.setRightText(save);
        // The prompt cannot be dismissed with back or an outside touch, so the user has to choose
        // between saving and leaving.
        dialog1.setCancelable(false);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setOnCommitListener(new CommonDialog.OnCommitListener() {
            @Override
            public void onClickListener() {
                // If validation or the zero-total check fails, the prompt is already gone and the
                // user stays on the screen to correct the input.
                dialog1.dismiss();
                // Saving from the back prompt checks the remark with checkWords() before
                // doCommit(), as the commit button does.
                if (checkWords()) {
                    doCommit();
                }
            }
        });

        dialog1.setOnCancleListener(new CommonDialog.OnCancleListener() {

            @Override
            public void onCanclClick() {
                // Discarding closes the screen without saving anything.
                dialog1.dismiss();
                finish();
            }
        });
    }

    @Override
    public void chargingSetDetailSuccess(ChargingSetBean bean) {

    }

    @Override
    public void chargingSetDetailFailed(int i, String s) {

    }

    @Override
    public void getChargingSetHistorySuccess(ChargingHistoryBean datas) {

    }

    @Override
    public void getChargingSetHistoryFailed(int i, String s) {

    }

    @Override
    public void getChargingSetHistoryDeatailSuccess(ChargingSetHistoryDeatailBean data) {

    }

    @Override
    public void getChargingSetHistoryDetailFailed(int i, String s) {

    }

    @Override
    public void getChargingSetStatusSuccess(ChargingSetStatusBean data) {

    }

    @Override
    public void getChargingSetStatusFailed(int i, String s) {

    }


}
