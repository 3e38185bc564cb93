/*
 * One editable fee row: a label, a fee input, and optional final-meter-reading and
 * guaranteed-value sections. It also holds hidden code and cost-id text. ButterKnife binds the
 * views from layout_expandable_change_contract_view in initView. The setters then switch section
 * visibility, editability, backgrounds and text gravity. The delete icon reports the stored cost
 * id, and the update-meter text reports a change request, each to its own listener. Every String
 * setter ignores null or empty input, so none of them can clear a field back to empty text.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.MyTextChangedListener;
import com.lorrotra.house.keeper.utils.ScreenUtil;

/*****
 * 电费等费用的自定义view
 *****/
public class ExpandableChangeContractView extends LinearLayout {
    /**
     * Fields are filled by ButterKnife.bind during initView and are null until that call in the
     * constructor completes.
     */
    @BindView(R.id.tv_left_text)
    TextView tvLeftText;
    @BindView(R.id.et_fee)
    EditText etFee;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_code)
    TextView tvCode;
    /**
     * Stores the cost id as text; onClick reads it back for onDelete, so setCostId must be called
     * for the delete callback to carry the right id.
     */
    @BindView(R.id.tv_costId)
    TextView tvCostId;
    @BindView(R.id.line_view_vertical)
    View line_view_vertical;
    @BindView(R.id.line_view_horizontal)
    View line_view_horizontal;
    @BindView(R.id.ll_final_meter)
    LinearLayout ll_final_meter;
    @BindView(R.id.tv_final_meter)
    EditText tv_final_meter;
    @BindView(R.id.tv_final_meter_units)
    TextView tv_final_meter_units;
    @BindView(R.id.iv_delete_cost_item)
    ImageView ivDelete;
    @BindView(R.id.ll_right_view)
    LinearLayout ll_right_view;
    @BindView(R.id.rl_final_meter)
    RelativeLayout rl_final_meter;
    @BindView(R.id.tv_update_bill_meter)
    TextView tv_update_bill_meter;
    @BindView(R.id.line_bottom)
    View line_bottom;
    @BindView(R.id.ll_guaranteed_value)
    LinearLayout ll_guaranteed_value;
    @BindView(R.id.rl_guaranteed_value)
    RelativeLayout rl_guaranteed_value;
    @BindView(R.id.et_guaranteed_value)
    EditText et_guaranteed_value;
    @BindView(R.id.tv_guaranteed_value_units)
    TextView tv_guaranteed_value_units;
    @BindView(R.id.line_view_horizontal_guaranteed_value)
    View line_view_horizontal_guaranteed_value;
    /**
     * Assigned only after initView returns; setLineViewMargin is the only user, so the field is
     * set by the time any caller can reach it.
     */
    private Context mContext;
    private OnDeleteCostItemListener mListener;
    private OnChangeMeterListener cListener;

    public ExpandableChangeContractView(Context context) {
        this(context, null);
    }

    public ExpandableChangeContractView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableChangeContractView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.mContext = context;
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root returns this view itself, so rootView is this
        // LinearLayout.
        View rootView = inflater.inflate(R.layout.layout_expandable_change_contract_view, this);
        // Binds the annotated fields of this view and wires onClick to the two ids listed in its
        // @OnClick annotation.
        ButterKnife.bind(rootView);
        etFee.addTextChangedListener(new MyTextChangedListener(etFee));
    }

    public void setRightViewText(String text) {
        // Empty input leaves the previous text in place.
        if (!TextUtils.isEmpty(text)) {
            tvRightText.setText(text);
        }
    }

    public void hideBottomLineView(boolean isHide) {
        if (isHide) {
            line_bottom.setVisibility(View.GONE);
        } else {
            line_bottom.setVisibility(View.VISIBLE);
        }
    }

    /*******
     * 设置可编辑时的背景
     *********/
    public void setMyBackground() {
        ll_right_view.setBackgroundResource(R.drawable.shape_edit_bg);
    }

    /**
     * Makes all three inputs read-only and gives their containers a transparent background. No
     * method in this class calls setEnabled(true), so once cleared, the inputs stay read-only.
     */
    public void clearMyBackground() {
        ll_right_view.setBackgroundResource(R.color.transparent);
        ll_final_meter.setBackgroundResource(R.color.transparent);
        ll_guaranteed_value.setBackgroundResource(R.color.transparent);
        etFee.setEnabled(false);
        tv_final_meter.setEnabled(false);
        et_guaranteed_value.setEnabled(false);
    }

    /**
     * Makes only the final meter input read-only; the fee and guaranteed-value inputs keep their
     * state.
     */
    public void clearFinalBackground() {
        ll_final_meter.setBackgroundResource(R.color.transparent);
        tv_final_meter.setEnabled(false);
    }

    public void setMyMeterBackground() {
        ll_final_meter.setBackgroundResource(R.drawable.shape_edit_bg);
    }

    /**
     * Right-aligns only the fee and final-meter inputs; setViewGravity also covers the
     * guaranteed-value input.
     */
    public void setRightTextGraity() {
        tv_final_meter.setGravity(Gravity.RIGHT);
        etFee.setGravity(Gravity.RIGHT);
    }

    public void setTextLefGravitty() {
        // Affects only the fee input.
        etFee.setGravity(Gravity.LEFT);
    }

    /******
     * 设置电或者水费
     ******/
    public void setLeftViewText(String leftViewText) {
        if (!TextUtils.isEmpty(leftViewText)) {
            tvLeftText.setText(leftViewText);
        }
    }

    /******
     * @param fee 电或者水费
     ******/
    public void setFee(String fee) {
        if (!TextUtils.isEmpty(fee)) {
            etFee.setText(fee);
        }
    }

    /******
     * 设置水表电表的编号
     ******/
    public void setCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            tvCode.setText(code);
        }
    }

    /******
     * 设置电费水费的id
     ******/
    public void setCostId(String costId) {
        if (!TextUtils.isEmpty(costId)) {
            tvCostId.setText(costId);
        }
    }

    /*****
     * 设置电表或者水表
     *****/
    public void setFinalMeter(String finalMeter) {
        // A non-empty reading also makes its section visible, but not the two separator lines;
        // setFinalMeterVisibilty(true) shows both.
        if (!TextUtils.isEmpty(finalMeter)) {
            tv_final_meter.setText(finalMeter);
            rl_final_meter.setVisibility(VISIBLE);

        }
    }

    public void setFinalMeterVisibilty(boolean visibilty) {
        // The section and both separator lines always change together.
        if (visibilty) {
            rl_final_meter.setVisibility(View.VISIBLE);
            line_view_vertical.setVisibility(View.VISIBLE);
            line_view_horizontal.setVisibility(View.VISIBLE);
        } else {
            line_view_vertical.setVisibility(View.GONE);
            line_view_horizontal.setVisibility(View.GONE);
            rl_final_meter.setVisibility(GONE);
        }
    }

    public void setLineViewMargin() {
        // Copies the current size into new LinearLayout params, then sets 68 dp top and bottom
        // margins with zero side margins. At a density of 2 this is 136 px each.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(line_view_vertical.getLayoutParams());
        layoutParams.setMargins(0, ScreenUtil.dip2px(mContext, 68), 0, ScreenUtil.dip2px(mContext, 68));
        line_view_vertical.setLayoutParams(layoutParams);
    }


    /*****
     * @param visibility 保证值是否可见
     *****/
    public void setrGuaranteedValueVisibility(boolean visibility) {
        // The section and its separator line are shown or hidden together.
        if (visibility) {
            rl_guaranteed_value.setVisibility(VISIBLE);
            line_view_horizontal_guaranteed_value.setVisibility(VISIBLE);
        } else {
            rl_guaranteed_value.setVisibility(GONE);
            line_view_horizontal_guaranteed_value.setVisibility(GONE);
        }
    }

    /******
     * 设置保证值
     ******/
    public void setGuaranteedValue(String value) {
        if (!TextUtils.isEmpty(value)) {
            et_guaranteed_value.setText(value);
        }
    }

    /******
     * 设置保证值单位
     ******/
    public void setGuaranteedValueUnit(String unit) {
        if (!TextUtils.isEmpty(unit)) {
            tv_guaranteed_value_units.setText(unit);
        }
    }

    /****
     * 设置电表和水表单位
     ***/
    public void setFinalMeterUnits(String units) {
        if (!TextUtils.isEmpty(units)) {
            tv_final_meter_units.setText(units);
        }
    }

    /****
     * @param show 是否显示水电的删除按钮
     ****/
    public void showDelete(boolean show) {
        if (show) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    /*****
     * 隐藏水电的删除按钮
     ****/
    public void hideDeleteIconAndLine() {
        // Hides the separator line as well as the icon; showDelete(true) brings back only the
        // icon, not this line.
        ivDelete.setVisibility(View.GONE);
        line_view_vertical.setVisibility(View.GONE);
    }

    /********
     * 显示更改抄表记录
     *********/
    public void showChageText(boolean isShow) {
        if (isShow) {
            tv_update_bill_meter.setVisibility(VISIBLE);
        } else {
            tv_update_bill_meter.setVisibility(GONE);
        }
    }


    /**********
     * 设置输入框字体的位置
     *
     * @param gravity 0 右 1 左 2 垂直居中 3 水平居中 4 居中 5 顶部 6 底部
     **********/
    public void setViewGravity(int gravity) {
        // Applies the same gravity to all three inputs. For example, 4 centres text both ways, and
        // values outside 0 to 6 leave the gravity unchanged.
        switch (gravity) {
            case 0:
                etFee.setGravity(Gravity.RIGHT);
                tv_final_meter.setGravity(Gravity.RIGHT);
                et_guaranteed_value.setGravity(Gravity.RIGHT);
                break;
            case 1:
                etFee.setGravity(Gravity.LEFT);
                tv_final_meter.setGravity(Gravity.LEFT);
                et_guaranteed_value.setGravity(Gravity.LEFT);
                break;
            case 2:
                etFee.setGravity(Gravity.CENTER_VERTICAL);
                tv_final_meter.setGravity(Gravity.CENTER_VERTICAL);
                et_guaranteed_value.setGravity(Gravity.CENTER_VERTICAL);
                break;
            case 3:
                etFee.setGravity(Gravity.CENTER_HORIZONTAL);
                tv_final_meter.setGravity(Gravity.CENTER_HORIZONTAL);
                et_guaranteed_value.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
            case 4:
                etFee.setGravity(Gravity.CENTER);
                tv_final_meter.setGravity(Gravity.CENTER);
                et_guaranteed_value.setGravity(Gravity.CENTER);
                break;
            case 5:
                etFee.setGravity(Gravity.TOP);
                tv_final_meter.setGravity(Gravity.TOP);
                et_guaranteed_value.setGravity(Gravity.TOP);
                break;
            case 6:
                etFee.setGravity(Gravity.BOTTOM);
                tv_final_meter.setGravity(Gravity.BOTTOM);
                et_guaranteed_value.setGravity(Gravity.BOTTOM);
                break;
        }
    }

    @OnClick({R.id.iv_delete_cost_item, R.id.tv_update_bill_meter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete_cost_item:
                if (mListener != null) {
                    // Passes the trimmed text of tvCostId. If setCostId was never called with a
                    // non-empty value, this is whatever text the layout gave that view.
                    mListener.onDelete(tvCostId.getText().toString().trim());
                }
                break;
            case R.id.tv_update_bill_meter:
                if (cListener != null) {
                    cListener.onChangeMeter();
                }
                break;
        }
    }

    public void setOnDeleteCostItemListener(OnDeleteCostItemListener listener) {
        this.mListener = listener;
    }

    public void setOnChangeMeterListener(OnChangeMeterListener listener) {
        this.cListener = listener;
    }

    /******
     * 删除水电费item
     ******/
    public interface OnDeleteCostItemListener {
        /**
         * Receives the cost id read from the hidden tvCostId text.
         */
        void onDelete(String costId);
    }

    /******
     * 更改抄表记录
     ******/
    public interface OnChangeMeterListener {
        void onChangeMeter();
    }
}
