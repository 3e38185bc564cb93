/*
 * Lets the user add one fee item and returns it to the calling screen as a comma-joined string.
 * initView places the card below a bar height passed in the intent and parses the cost-unit JSON
 * into datas. initData then builds feeItemBeans from paired resource arrays, taking each item's
 * code from the cost unit whose name matches its unit. The two wheel pop-ups set the shared field
 * data and the unit label. The commit branch of onClick checks the fields against that label and
 * sends data's unit name and code back under result code 10001.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrotra.house.keeper.BaseActivity;
import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.model.FeeItemBean;
import com.lorrotra.house.keeper.model.rent.open.CostUnitsBean;
import com.lorrotra.house.keeper.utils.MyTextChangedListener;
import com.lorrotra.house.keeper.utils.ScreenUtil;
import com.lorrotra.house.keeper.utils.ToastUtil;
import com.lorrotra.house.keeper.view.FeeItemWheelPopuWindow;
import com.lorrotra.house.keeper.view.UnitsWheelPopuWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 新增费用
 */
public class AddFeeActivity extends BaseActivity {
    /**
     * 传过来的填充数据
     */
    private String jsonData;

    @BindView(R.id.rl_root_view)
    RelativeLayout rl_root_view;
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    @BindView(R.id.tv_add_cost_item)//选择费用项目
            TextView tv_add_cost_item;
    @BindView(R.id.et_pay_fee)//支付费用
            EditText et_pay_fee;
    @BindView(R.id.tv_cost_item_units)//电/月,水/月 单位
            TextView tv_cost_item_units;
    @BindView(R.id.tv_unit)//元
            TextView tv_unit;
    @BindView(R.id.ll_final_meter_reading)//下期初表
            LinearLayout ll_final_meter_reading;
    @BindView(R.id.et_final_meter_reading)//如果选择是水/吨,电/度的话 这里显示年度抄表数
            EditText et_final_meter_reading;
    @BindView(R.id.ll_guaranteed_value)//保底值
            LinearLayout ll_guaranteed_value;
    @BindView(R.id.et_guaranteed_value)//如果选择是水/吨,电/度的话 这里显示保底值默认是0 上期期末
            EditText et_guaranteed_value;
    @BindView(R.id.btn_cancle)
    TextView btn_cancle;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindArray(R.array.fee_item)
    String[] fee_item;
    @BindArray(R.array.fee_item_units)
    String[] fee_item_units;
    @BindArray(R.array.cloe_fee_item)
    String[] cloe_fee_items;
    @BindArray(R.array.cloe_fee_item_units)
    String[] cloe_fee_item_units;
    @BindString(R.string.please_select_cost_item)
    String please_select_cost_item;
    @BindString(R.string.please_input__pay_fee)
    String please_input__pay_fee;
    @BindString(R.string.please_enter_final_meter)
    String please_enter_final_meter;
    @BindString(R.string.please_select)
    String please_select;
    @BindString(R.string.unit)
    String unit;
    @BindString(R.string.please_input_guaranteed_value)
    String please_input_guaranteed_value;
    /**
     * Cost units parsed from jsonData and never null after initView; they supply codes in initData
     * and the entries of the units wheel.
     */
    private List<CostUnitsBean> datas;
    /**
     * The item sent on commit: the first entry of feeItemBeans after initData, then replaced by
     * each wheel pick. While it is null, commit closes the screen without setting a result.
     */
    private FeeItemBean data;

    /**
     * Entries of the fee-item wheel, one per name in the chosen resource array, in array order.
     */
    private List<FeeItemBean> feeItemBeans;
    private Gson gson;

    @Override
    protected int getContentViewId(){
        return R.layout.activity_add_fee;
    }

    @Override
    protected void initView(){
        mToolbarView.setVisibility(View.GONE);
        // Without an intent or the extra, the top margin is only the 40 offset added below.
        int totalHeight = 0;
        Intent intent = getIntent();
        if (intent != null) {
            totalHeight = intent.getIntExtra("TOTAL_BAR_HEIGHT", 0);
            jsonData = intent.getStringExtra("");
        }
        // Example: a passed height of 120 px on a screen where dip2px maps 40 to 80 gives a top
        // margin of 200 px.
        totalHeight = totalHeight + ScreenUtil.dip2px(mActivity, 40);
        // The new params replace whatever ll_add_item had, so the card is wrap-sized, inset 32
        // from each side and pushed down by totalHeight.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtil.dip2px(mActivity, 32), totalHeight, ScreenUtil.dip2px(mActivity, 32), 0);
        ll_add_item.setLayoutParams(params);

        et_pay_fee.addTextChangedListener(new MyTextChangedListener(et_pay_fee));
        // Defaulting the guarantee to 0 lets commit pass its non-empty check for metered units
        // unless the user clears the field.
        et_guaranteed_value.setText("0");
        gson = new Gson();
        // The TypeToken keeps the element type, so the list holds CostUnitsBean objects rather
        // than generic maps.
        datas = gson.fromJson(jsonData, new TypeToken<List<CostUnitsBean>>() {
        }.getType());
        // A caller whose cost units have not loaded sends none; the items then go without a code.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // Built only after datas is non-null, because initData loops over datas for every item.
        feeItemBeans = new ArrayList<>();
        initData();
    }

    /**
     * Picks the close-rent or the normal pair of arrays from the IS_CLOSE_RENT extra and fills
     * feeItemBeans; the units array of a pair is read at the item array's index, so it needs at
     * least as many entries.
     */
    private void initData(){
        // Reset to visible first; only the close-rent branch hides the unit picker.
        tv_cost_item_units.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        boolean isCloseRent = false;
        //是否退租
        if (intent != null){
            isCloseRent = intent.getBooleanExtra("IS_CLOSE_RENT", false);
        }
        if (isCloseRent){
            tv_cost_item_units.setVisibility(View.GONE);
            // With the picker hidden the unit can't be changed here, and the suffix label shows
            // the unit string instead.
            tv_unit.setText(unit);
            for (int i = 0, length = cloe_fee_items.length; i < length; i++) {
                FeeItemBean feeItemBean = new FeeItemBean();
                feeItemBean.setName(cloe_fee_items[i]);
                feeItemBean.setUnitName(cloe_fee_item_units[i]);
                // Takes the code of the first cost unit whose name equals this item's unit name;
                // with no match, or with an empty datas, the code is left unset.
                for (int j = 0; j < datas.size(); j++) {
                    if (datas.get(j).getName().equals(cloe_fee_item_units[i])) {
                        feeItemBean.setCode(datas.get(j).getCode());
                        break;
                    }
                }
                feeItemBeans.add(feeItemBean);
            }
        } else {
            for (int i = 0, length = fee_item.length; i < length; i++) {
                FeeItemBean feeItemBean = new FeeItemBean();
                feeItemBean.setName(fee_item[i]);
                feeItemBean.setUnitName(fee_item_units[i]);
                for (int j = 0; j < datas.size(); j++) {
                    if (datas.get(j).getName().equals(fee_item_units[i])) {
                        feeItemBean.setCode(datas.get(j).getCode());
                        break;
                    }
                }
                feeItemBeans.add(feeItemBean);
            }
        }
        // data starts as the first item, so commit has a unit name and code even before any wheel
        // pick; with an empty array it stays null.
        if (feeItemBeans != null && !feeItemBeans.isEmpty()){
            data = feeItemBeans.get(0);
        }
    }

    @Override
    protected void loadData(){

    }

    /**
     * rl_add_item opens the fee-item wheel, tv_cost_item_units opens the units wheel, and the two
     * buttons cancel or commit.
     */
    @OnClick({R.id.rl_add_item, R.id.btn_cancle, R.id.btn_commit, R.id.tv_cost_item_units})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.rl_add_item:
                showFeeItemWindow(2);
                break;
            case R.id.btn_cancle:
                finish();
                break;
            case R.id.tv_cost_item_units:
                showWindow();
                break;
            // Checks run in order, and the first one that fails shows a centred toast and keeps
            // the screen open.
            case R.id.btn_commit:
                String feeItem = tv_add_cost_item.getText().toString().trim();
                // The please-select text counts as empty, so a label never filled by a wheel pick
                // is refused.
                if (TextUtils.isEmpty(feeItem) || please_select.equals(feeItem)){
                    ToastUtil.showToastCenter(mActivity, please_select_cost_item);
                    return;
                }
                String payFee = et_pay_fee.getText().toString();
                if (TextUtils.isEmpty(payFee)){
                    ToastUtil.showToastCenter(mActivity, please_input__pay_fee);
                    return;
                }
                // With data null, none of the checks below run and the screen closes with no
                // result set.
                if (data != null){
                    final String month = "月";
                    final String s = tv_cost_item_units.getText().toString();
                    // Only a unit label other than exactly 月 requires the final reading and the
                    // guarantee; for 月 both may be empty and are sent as 0.00.
                    if (!month.equals(s)){
                        String finalMeterReading = et_final_meter_reading.getText().toString();
                        if (TextUtils.isEmpty(finalMeterReading)){
                            ToastUtil.showToastCenter(mActivity, please_enter_final_meter);
                            return;
                        }
                        String guaranteeValue = et_guaranteed_value.getText().toString();
                        if (TextUtils.isEmpty(guaranteeValue)){
                            ToastUtil.showToastCenter(mActivity, please_input_guaranteed_value);
                            return;
                        }
                    }
                    // Empty fields stay at 0 instead of being parsed.
                    String finalMeter = et_final_meter_reading.getText().toString();
                    double finalReading = 0d;
                    double guaranteedValue = 0d;
                    try {
                        if (!TextUtils.isEmpty(finalMeter)){
                            finalReading = Double.parseDouble(finalMeter);
                        }
                        String guaranteed = et_guaranteed_value.getText().toString();
                        if (!TextUtils.isEmpty(guaranteed)){
                            guaranteedValue = Double.parseDouble(guaranteed);
                        }
                        // Example: fee 12.5, an empty final reading and a guarantee of 0 give
                        // "label,12.50,unitName,code,0.00,0.00", where label is the item text and
                        // unitName and code come from data.
                        double amount = Double.parseDouble(payFee);
                        StringBuffer buffer = new StringBuffer();
                        // String.format uses Locale.US here, so the decimal separator is always
                        // a dot and never adds extra fields to the comma-joined string.
                        buffer.append(feeItem).append(",").append(String.format(Locale.US, "%.2f", amount)).append(",")
                                .append(data.getUnitName()).append(",").append(data.getCode())
                                .append(",").append(String.format(Locale.US, "%.2f", finalReading))
                                .append(",").append(String.format(Locale.US, "%.2f", guaranteedValue));
                        // The calling screen reads the string from OUT_RENT_RESULT_DATA under
                        // result code 10001.
                        Intent intent = new Intent();
                        intent.putExtra("OUT_RENT_RESULT_DATA", buffer.toString());
                        setResult(10001, intent);
                        finish();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a wheel of the cost units and hides the final-reading row when "月" is picked. The loop
     * after setText carries the picked unit name and code into data.
     */
    private void showWindow(){
        final UnitsWheelPopuWindow popupWindow = new UnitsWheelPopuWindow(mActivity);
        popupWindow.initData(datas);
        popupWindow.showAtDropDownCenter(ll_add_item);
        popupWindow.setPopupOnItemClickListener(new UnitsWheelPopuWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(String text) {
                if (!TextUtils.isEmpty(text)){
                    final String month = "月";
                    if (month.equals(text)){
                        ll_final_meter_reading.setVisibility(View.GONE);
                    } else {
                        ll_final_meter_reading.setVisibility(View.VISIBLE);
                    }
                    tv_cost_item_units.setText(text);
                    // A picked unit with no match in datas changes only the label; data keeps its
                    // old unit name and code.
                    for (int i = 0, length = datas.size(); i < length; i++) {
                        if (text.equals(datas.get(i).getName())){
                            // data can be an element of feeItemBeans (it starts as the first one),
                            // so a fresh bean is built to leave that list entry unchanged for the
                            // fee-item wheel. While data is null, only the label changes.
                            if (data != null){
                                FeeItemBean picked = new FeeItemBean();
                                picked.setName(data.getName());
                                picked.setUnitName(text);
                                picked.setCode(datas.get(i).getCode());
                                data = picked;
                            }
                            break;
                        }
                    }
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss(){
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the fee-item wheel over feeItemBeans; tag is passed unchanged to the wheel's initData.
     */
    private void showFeeItemWindow(int tag){
        final FeeItemWheelPopuWindow popupWindow = new FeeItemWheelPopuWindow(mActivity);
        popupWindow.initData(feeItemBeans, tag);
        popupWindow.showAtDropDownCenter(ll_add_item);
        popupWindow.setPopupOnItemClickListener(new FeeItemWheelPopuWindow.PopupOnItemClickListener() {
            @Override
            public void onItemClick(FeeItemBean feeItemBean) {
                if (feeItemBean == null){
                    return;
                }
                final String month = "月";
                // 月 items have no meter, so both meter rows are hidden; any other unit shows them,
                // which matches commit's check on the unit label.
                if (month.equals(feeItemBean.getUnitName())){
                    ll_final_meter_reading.setVisibility(View.GONE);
                    ll_guaranteed_value.setVisibility(View.GONE);
                } else {
                    ll_final_meter_reading.setVisibility(View.VISIBLE);
                    ll_guaranteed_value.setVisibility(View.VISIBLE);
                }
                // This unit label is the text that commit compares with 月.
                tv_cost_item_units.setText(feeItemBean.getUnitName());
                tv_add_cost_item.setText(feeItemBean.getName());
                popupWindow.dismiss();
                // The picked bean becomes data as it is, so its unit name and code are what commit
                // sends until a units-wheel pick replaces it.
                data = feeItemBean;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss(){
                popupWindow.dismiss();
            }
        });


    }

}
