/*
 * Builds the list of fee items that can be picked once the server's unit list arrives. A fee_item
 * name is paired by index with the fee_item_units entry, skipped when the bill already has that
 * title, and kept only when one of the server's units has that unit name. Tapping a row copies its
 * name into tvAddCostItem, and commit reads that text back together with the amount, so the picked
 * item is held only in that TextView.
 */
package com.lorrotra.house.keeper.ui.bill_manager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.ui.bill_manager.model.BillFeeRequestBean;
import com.lorrotra.house.keeper.utils.SPreferenceUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.utils.http.EasyHttp;
import com.lorrotra.house.keeper.utils.http.callback.CallBack;
import com.lorrotra.house.keeper.utils.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增费用 of a bill: the fee items (fee_item with their units fee_item_units) whose unit the
 * server offers (bill/getCostUnits) and that the bill does not hold yet (BILL_DATA, its titles);
 * the one picked and its amount go back as BILL_FEE, a BillFeeRequestBean.feeList.
 */
public class BillAddFeeActivity extends BaseActivity {

    /**
     * Empty text here means no item has been picked yet; commit checks for that.
     */
    private TextView tvAddCostItem;
    private EditText etPayFee;
    /**
     * Filled once, by setNewData in the success callback of loadData.
     */
    private BaseQuickAdapter<String[], BaseViewHolder> mAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bill_add_fee;
    }

    @Override
    protected void initView() {
        mToolbarView.setTitleText(getString(R.string.bill_add_fee));
        mToolbarView.setHiddenRightView();
        tvAddCostItem = findViewById(R.id.tv_add_cost_item);
        etPayFee = findViewById(R.id.et_pay_fee);
        RecyclerView recyFeeItem = findViewById(R.id.recy_fee_item);
        recyFeeItem.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row is {name, unit}.
        mAdapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_bill_add_fee, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                helper.setText(R.id.tv_fee_item_name, item[0]);
                helper.setText(R.id.tv_fee_item_unit, item[1]);
            }
        };
        recyFeeItem.setAdapter(mAdapter);
        // The title sent back is the same fee_item string that BILL_DATA is checked against, so an
        // item added here drops out of the list the next time this screen opens for the same bill.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                tvAddCostItem.setText(mAdapter.getData().get(position)[0]));
        findViewById(R.id.btn_commit).setOnClickListener(view -> commit());
    }

    @Override
    protected void loadData() {
        // The user id and access token stored in preferences go as request headers.
        EasyHttp.post("bill/getCostUnits")
                .headers("User-Id", SPreferenceUtil.getValue("USER_ID", ""))
                .headers("Access-Token", SPreferenceUtil.getValue("PREFIX_ACCESS_TOKEN", ""))
                .headers("Channel-Type", "1")
                .execute(new CallBack<List<CostUnitsBean>>() {
                    // No progress is shown while the units load.
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the list stays as it was, which is empty on the first load,
                        // and nothing can be picked.
                        ToastUtil.showToastCenter(mActivity, e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<CostUnitsBean> units) {
                        // When the extra is absent, onBill is null and no fee item is filtered
                        // out.
                        List<String> onBill = getIntent().getStringArrayListExtra("BILL_DATA");
                        String[] names = getResources().getStringArray(R.array.fee_item);
                        String[] unitNames = getResources().getStringArray(R.array.fee_item_units);
                        List<String[]> items = new ArrayList<>();
                        // Names and units are matched by position. With names {A,B,C}, units
                        // {a,b,c}, BILL_DATA {B} and server units named a and c, the rows are
                        // {A,a} and {C,c}.
                        for (int i = 0; i < names.length; i++) {
                            if (onBill != null && onBill.contains(names[i])) {
                                continue;
                            }
                            for (CostUnitsBean unit : units) {
                                // The break adds each name at most once, even if the server lists
                                // the same unit twice.
                                if (unit.getName().equals(unitNames[i])) {
                                    items.add(new String[]{names[i], unitNames[i]});
                                    break;
                                }
                            }
                        }
                        // Replaces all rows, so a second load does not append duplicates.
                        mAdapter.setNewData(items);
                    }
                });
    }

    private void commit() {
        String title = tvAddCostItem.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToastCenter(mActivity, getString(R.string.bill_add_fee_select_item));
            return;
        }
        BillFeeRequestBean.feeList fee = new BillFeeRequestBean.feeList();
        try {
            // An empty or non-numeric amount throws and shows the amount prompt. Any parsable
            // number, zero included, is accepted.
            fee.fee = Double.parseDouble(etPayFee.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtil.showToastCenter(mActivity, getString(R.string.bill_add_fee_input_amount));
            return;
        }
        fee.title = title;
        // The caller gets BILL_FEE only with RESULT_OK. Leaving by back returns no fee.
        setResult(RESULT_OK, new Intent().putExtra("BILL_FEE", fee));
        finish();
    }
}
