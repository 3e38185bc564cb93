/*
 * Screen for editing one bill. loadData fetches the bill's detail by the BILL_ID extra, shows its
 * rent, date, creation time, fee items and total, and seeds rentFee, totalCount and totalFee. The
 * user can edit the rent in a dialog, add fee items through BillAddFeeActivity, and type a remark.
 * Each of these changes updates totalCount and the total label. The sync button checks the remark
 * and the total, asks for confirmation, and sends the rent, remark and every adapter item as JSON
 * to bill/billUpdate. On success it returns RESULT_OK and finishes.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.ui.bill_manager.adapter.BillModifyListAdapter;
import com.lorrotra.house.keeper.ui.bill_manager.dialog.BillModifyListDialog;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillFeeRequestBean;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillModifyDetailBean;
import com.lorrotra.house.keeper.ui.dialog.CommonDialog;
import com.lorrotra.house.keeper.utils.NumberUtil;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BillModifyActivity extends BaseActivity {

    @BindView(R.id.tv_edt_num)
    TextView            tvEditNum;
    @BindView(R.id.edt_remark)
    EditText            edtRemark;
    @BindView(R.id.recy_bill_list)
    RecyclerView        recyBillList;
    @BindView(R.id.tv_add_item)
    TextView            tvAddItem;
    @BindView(R.id.tv_bill_pay_type)
    TextView            tvPayType;
    @BindView(R.id.tv_bill_generate_time)
    TextView            tvGenerateTime;
    @BindView(R.id.bill_date)
    TextView            tvBillDate;
    @BindView(R.id.img_bill_statue)
    ImageView           imgBillStatue;
    @BindView(R.id.tv_old_money)
    TextView            tvOldMoney;
    @BindView(R.id.tv_money)
    TextView            tvMoney;
    @BindView(R.id.sync_bill)
    TextView            tvSyncBill;
    @BindView(R.id.bill_rent_fee)
    TextView            tvBillRendFee;
    @BindView(R.id.bill_modify_item_old_money)
    TextView            tvRentOldMoney;
    @BindView(R.id.bill_modify_item_label)
    TextView            tvModifyItemLabel;
    /**
     * Read from the BILL_ID intent extra in loadData, and 0 when the extra is missing. It is the
     * billId parameter for the detail request.
     */
    private int billId;
    /**
     * Null until the detail request succeeds. The add, rent edit and sync handlers all return
     * early while it is null.
     */
    private BillModifyDetailBean    mBillDetail;
    private BillModifyListAdapter               mBillListAdapter;
    /**
     * Rebuilt from the rent label on each rent edit and each sync tap, so it always reflects the
     * rent text currently shown.
     */
    private BillModifyDetailBean.FeeListBean    rentItem;
    /**
     * Starts as the loaded rental fee. Each rent edit adds that edit's difference to it, and the
     * adapter's total callback adds it to the item sum.
     */
    private double                rentFee;
    /**
     * Difference between the new and old rent from the latest rent edit. For example, 1500 entered
     * over an old 1200 gives 300.
     */
    private double                changeRentFee = 0;
    /**
     * Running bill total. It is shown in tvMoney, it must be above 0 before a sync is sent, and it
     * is seeded from the detail's total fee.
     */
    private double                totalCount    = 0;
    /**
     * Holds whichever request started last, because updateBill overwrites the one loadData set.
     * onDestroy cancels it.
     */
    private Disposable            mDisposable;
    /**
     * Loaded total kept as text for the "(原：¥…)" original-amount label.
     */
    private String                totalFee;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bill_modify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbarView.setTitleText("修改账单");
        mToolbarView.setHiddenRightView();



        // 账单明细
        mBillListAdapter = new BillModifyListAdapter(R.layout.item_bill_modify, new ArrayList<>());
        recyBillList.setLayoutManager(new LinearLayoutManager(mActivity));
        recyBillList.setAdapter(mBillListAdapter);
        // The adapter reports an amount as a string. It is added to rentFee to form the new total.
        // For example, "300" with rentFee 2000 gives 2300.0, which passes through
        // NumberUtil.remainPoint2 and is parsed back into totalCount.
        mBillListAdapter.setmListner(new BillModifyListAdapter.setTotalCountListner() {
            @Override
            public void totalCount(String rentalFee) {
                if (changeRentFee >= 0) {

                    totalCount = Double.parseDouble(NumberUtil.remainPoint2(Double.parseDouble(rentalFee) + rentFee));
                } else {
                    totalCount = Double.parseDouble(NumberUtil.remainPoint2(Double.parseDouble(rentalFee) + rentFee));

                }

                SpannableString spanText = new SpannableString("¥" + totalCount);
                // The span covers only index 0 to 1, so just the "¥" sign is drawn at 70% size in
                // front of the amount.
                spanText.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvMoney.setText(spanText);
                tvOldMoney.setText(String.format("(原：¥%s)",totalFee));

            }
        });

        // 备注
        edtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the remark length against 100, for example "12/100".
                tvEditNum.setText(String.format("%s/100", editable.length()));
                // The sync button looks enabled only while the remark has text. Its own handler
                // still requires at least 5 characters.
                if (editable.length() > 0) {
                    tvSyncBill.setBackgroundResource(R.color.sync_enable);
                    tvSyncBill.setFocusable(true);
                    tvSyncBill.setClickable(true);
                } else {
                    tvSyncBill.setBackgroundResource(R.color.sync_disable);
                    tvSyncBill.setFocusable(false);
                    tvSyncBill.setClickable(false);
                }
            }
        });

        // 新增
        tvAddItem.setOnClickListener(v -> {
            List<String> data = new ArrayList<>();
            // mBillDetail is null until loadData succeeds, so tapping this before the detail loads
            // does nothing. The titles that already exist are passed on to the add screen.
            if (mBillDetail == null) {
                return;
            }
            // Collects the titles of the loaded fee items, not the ones added since. The add
            // screen receives them under BILL_DATA.
            for (BillModifyDetailBean.FeeListBean scanListBean : mBillDetail.getFeeList()) {

                data.add(scanListBean.getTitle());

            }
            Intent intent = new Intent(mActivity, BillAddFeeActivity.class);
            // The cast holds because data was created as an ArrayList.
            intent.putStringArrayListExtra("BILL_DATA", (ArrayList<String>) data);
            // Request code 10000 must match the check in onActivityResult, or the added item is
            // never inserted.
            startActivityForResult(intent, 10000);

        });

    }

    /**
     * Wired through the binding class to the bill_rent_edit view with a debounced click.
     */
    @OnClick(R.id.bill_rent_edit)
    void rentEdit() {
        if (mBillDetail == null) {
            return;
        }
        rentItem = new BillModifyDetailBean.FeeListBean();
        rentItem.setIfScale("0");
        rentItem.setTitle("租金");
        // split("¥")[1] needs the rent text to contain "¥", which it does only after loadData or
        // an edit has set it, so nothing happens before the detail has loaded.
        rentItem.setFee(tvBillRendFee.getText().toString().split("¥")[1]);
        rentItem.setBillCostId(0);
        // The old fee is taken from the original-rent label's current text.
        rentItem.setOldFee(tvRentOldMoney.getText().toString());
        BillModifyListDialog dialog = new BillModifyListDialog(mActivity);
        dialog.setmTermListBean(rentItem);
        // The rent is edited as position 0 with a billCostId of 0, kept apart from the adapter's
        // own items.
        dialog.setPosition(0);
        dialog.show();
        dialog.setModify(new BillModifyListDialog.UpdateModify() {
            @Override
            public void updateModify(int position, BillModifyDetailBean.FeeListBean data) {
                // Acts only when the entered fee differs from rentFee, so confirming an unchanged
                // rent leaves every label and total as they were.
                if (Double.parseDouble(data.getFee()) != rentFee) {
                    changeRentFee = Double.parseDouble(data.getFee()) - Double.parseDouble(data.getOldFee());
                    // Only the difference is applied. With rentFee 1200, old 1200 and new 1500,
                    // changeRentFee is 300, rentFee becomes 1500 and totalCount rises by 300.
                    rentFee += changeRentFee;
                    tvRentOldMoney.setVisibility(View.VISIBLE);
                    tvRentOldMoney.setText(String.format("(原：¥%s)", data.getOldFee()));
                    tvOldMoney.setText(String.format("(原：¥%s)",totalFee));
                    tvBillRendFee.setText("¥" + data.getFee());
                    rentItem.setFee(data.getFee());
                    tvModifyItemLabel.setVisibility(View.VISIBLE);
                    // A rent change is marked with opt type 1, and added items use 2.
                    rentItem.setOptType(1);
                    tvModifyItemLabel.setText("修改");
                    // 计算差额
                    totalCount = Double.parseDouble(NumberUtil.remainPoint2(totalCount + changeRentFee));
                    SpannableString spanText = new SpannableString("¥" + totalCount);
                    spanText.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvMoney.setText(spanText);

                }
            }
        });
    }

    @Override
    protected void initView() {
        tvSyncBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBillDetail == null) {
                    return;
                }
                // Rebuilds the rent item from the label so the request carries the rent as
                // currently displayed, even when it was never edited.
                rentItem = new BillModifyDetailBean.FeeListBean();
                rentItem.setIfScale("0");
                rentItem.setTitle("租金");
                rentItem.setFee(tvBillRendFee.getText().toString().split("¥")[1]);
                rentItem.setBillCostId(0);
                rentItem.setOldFee(tvRentOldMoney.getText().toString());
                // Checks run in order, so a short remark is reported before a non-positive total.
                if (edtRemark.getText().length() < 5) {
                    ToastUtil.showToastCenter(mActivity, "备注不能小于5个字");
                    return;
                }
                if (totalCount <= 0) {
                    ToastUtil.showToastCenter(mActivity, "总金额不能等于0");
                    return;
                }
                BillFeeRequestBean    billFeeRequestBean = new BillFeeRequestBean();

                if (rentItem != null) {
                    billFeeRequestBean.billId = billId;
                    billFeeRequestBean.rentalFee = rentItem.getFee();
                    billFeeRequestBean.remark = edtRemark.getText().toString();
                    // The billId from the loaded detail is the one that goes into the request.
                    billFeeRequestBean.billId = mBillDetail.getBillId();
                    List<BillFeeRequestBean.feeList> data = new ArrayList<>();
                    // Every item the adapter now holds is sent, loaded and added alike. Each fee
                    // string is parsed to a double here.
                    for (BillModifyDetailBean.FeeListBean listBean : mBillListAdapter.getData()) {
                        BillFeeRequestBean.feeList term = new BillFeeRequestBean.feeList();
                        term.title = listBean.getTitle();
                        term.fee = Double.parseDouble(listBean.getFee());
                        term.billCostId = listBean.getBillCostId();
                        term.beginScale = listBean.getBeginScale();
                        term.endScale = listBean.getEndScale();
                        data.add(term);
                    }
                    billFeeRequestBean.feeList = data;

                    // Nothing is sent until the user confirms. Cancel only closes the dialog.
                    CommonDialog commonDialog = new CommonDialog(mActivity);
                    commonDialog.showDialog();
                    commonDialog.setTitle(getResources().getString(R.string.bill_modify_cover_tips));
                    commonDialog.setLeftText("取消");
                    commonDialog.setRightText("确定");
                    commonDialog.setOnCancleListener(new CommonDialog.OnCancleListener() {
                        @Override
                        public void onCanclClick() {
                            commonDialog.cancleDialog();

                        }
                    });
                    commonDialog.setOnCommitListener(new CommonDialog.OnCommitListener() {
                        @Override
                        public void onClickListener() {
                            // Gson serialises the whole request bean to JSON, which travels as the
                            // single "data" parameter.
                            String json = new Gson().toJson(billFeeRequestBean);
                            updateBill(json);
                        }
                    });
                }


            }
        });
    }

    /**
     * 修改账单
     *
     * @param json
     */
    private void updateBill(String json) {
        // Both requests send the user id and access token from SPreferenceUtil, with an empty
        // string when absent, plus Channel-Type 1.
        mDisposable = EasyHttp.get("bill/billUpdate")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("data", json)
                .execute(new CallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error message is appended to the failure toast, and the screen stays
                        // open so the user can retry.
                        ToastUtil.showToastCenter(mActivity, "修改失败" + e.getMessage());

                    }

                    @Override
                    public void onSuccess(String s) {
                        // RESULT_OK tells the screen that started this one that the bill changed,
                        // and finish closes this screen.
                        setResult(RESULT_OK);
                        ToastUtil.showToastCenter(mActivity, "修改成功!");
                        finish();

                    }
                });
    }

    @Override
    protected void loadData() {
        billId = getIntent().getIntExtra("BILL_ID", 0);
        mDisposable = EasyHttp.get("bill/getBillUpdateDetail")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .params("billId", billId + "")
                .execute(new CallBack<BillModifyDetailBean>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure mBillDetail stays null, so the add, rent edit and sync
                        // handlers do nothing.
                        e.printStackTrace();

                    }

                    @Override
                    public void onSuccess(BillModifyDetailBean data) {
                        mBillDetail = data;
                        if (mBillDetail != null) {
                            SpannableString spanText = new SpannableString("¥" + mBillDetail.getTotalFee());
                            spanText.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvMoney.setText(spanText);
                            tvBillDate.setText(mBillDetail.getDate());
                            tvGenerateTime.setText(mBillDetail.getCreateTime());
                            mBillListAdapter.setNewData(mBillDetail.getFeeList());
                            // The rent label is written as "¥" plus the amount, and the later
                            // split("¥")[1] calls depend on that format.
                            tvBillRendFee.setText("¥" + data.getRentalFee());
                            // The rent and the total are parsed as doubles here, and they become
                            // the base for every later edit.
                            rentFee = Double.parseDouble(data.getRentalFee());
                            totalCount = Double.parseDouble(mBillDetail.getTotalFee());
                            totalFee = data.getTotalFee();

                        }


                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the add screen, which carries data, inserts anything.
        if (requestCode == 10000 && resultCode == RESULT_OK && data != null) {

            // The added fee arrives as a parcelable BILL_FEE extra and is turned into a list item
            // labelled "新增", with opt type 2 and ifScale "0".
            BillFeeRequestBean.feeList bean = data.getParcelableExtra("BILL_FEE");
            BillModifyDetailBean.FeeListBean term = new BillModifyDetailBean.FeeListBean();
            term.setFee(bean.fee + "");
            term.setChangeStr("新增");
            term.setTitle(bean.title);
            term.setOptType(2);
            term.setIfScale("0");
            mBillListAdapter.addData(term);
            mBillListAdapter.notifyDataSetChanged();
            // After the item is added, refreshItemCost is called on the adapter.
            mBillListAdapter.refreshItemCost();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EasyHttp.cancelSubscription(mDisposable);
    }


}
