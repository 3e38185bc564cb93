/*
 * A row view that inflates layout_expandable_view into itself, binds its child views, and offers
 * setters for a fee entry, a code, a cost id, left and right labels, a final meter reading with
 * units, and a guaranteed value with units. Most text setters ignore null or empty input and keep
 * whatever text is already shown. The visibility, gravity and background methods each change one
 * section on their own, so callers combine them to shape the row. Clicks on the delete icon and on
 * the update-meter label both pass through onClick to one of two optional listeners.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.utils.MyTextChangedListener;
import com.lorrotra.house.keeper.utils.ScreenUtil;

public class ExpandableView extends LinearLayout {

    @BindView(R.id.et_fee)
    EditText etFee;

    @BindView(R.id.tv_code)
    TextView tvCode;//编号

    @BindView(R.id.tv_left_text)
    TextView tvLeftText;

    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    @BindView(R.id.iv_delete_cost_item)
    ImageView ivDelete;

    /**
     * Holds the id that onClick trims and hands to OnDeleteCostItemListener; it is filled only
     * through setCostId.
     */
    @BindView(R.id.tv_costId)
    TextView tvCostId;

    @BindView(R.id.rl_final_meter)
    LinearLayout rl_final_meter;

    @BindView(R.id.line_view_vertical)
    View line_view_vertical;

    @BindView(R.id.line_view_horizontal)
    View line_view_horizontal;

    @BindView(R.id.tv_final_meter)
    EditText tv_final_meter;

    @BindView(R.id.line_bottom)
    View line_bottom;

    @BindView(R.id.ll_right_view)
    LinearLayout ll_right_view;

    @BindView(R.id.rl_guaranteed_value)
    LinearLayout rl_guaranteed_value;

    @BindView(R.id.line_view_horizontal_guaranteed_value)
    View line_view_horizontal_guaranteed_value;

    @BindView(R.id.ll_guaranteed_value)
    LinearLayout ll_guaranteed_value;


    @BindView(R.id.et_guaranteed_value)
    EditText et_guaranteed_value;

    @BindView(R.id.tv_update_bill_meter)
    TextView tv_update_bill_meter;


    @BindView(R.id.tv_final_meter_units)
    TextView tv_final_meter_units;

    @BindView(R.id.tv_guaranteed_value_units)
    TextView tv_guaranteed_value_units;

    @BindView(R.id.ll_final_meter)
    LinearLayout ll_final_meter;
    /**
     * Used only by setLineViewMargin for dip-to-pixel conversion; it is assigned after initView,
     * which does not read it.
     */
    private Context mContext;

    public ExpandableView(Context context) {
        this(context, null);
    }

    public ExpandableView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.mContext = context;
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view and returns this
     * view, which ButterKnife then binds; every bound field is null until this step finishes.
     */
    private void initView(Context context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.layout_expandable_view, this));
        // The fee listener is attached once here, so every later setFee call also passes through
        // it.
        etFee.addTextChangedListener(new MyTextChangedListener(etFee));

    }

    public void setRightViewText(String rightViewText) {
        // Null or empty input leaves the previous text in place, so this setter cannot clear the
        // label; the other text setters below follow the same rule.
        if (!TextUtils.isEmpty(rightViewText)) tvRightText.setText(rightViewText);

    }

    public void hideBottomLineView(boolean hide) {
        if (hide) {

            line_bottom.setVisibility(View.GONE);
        } else {
            line_bottom.setVisibility(View.VISIBLE);
        }
    }

    public void setMyBackground() {
        ll_right_view.setBackgroundResource(R.drawable.shape_edit_bg);
    }

    public void setMyMeterBackground() {
        ll_final_meter.setBackgroundResource(R.drawable.shape_edit_bg);
    }

    public void setRightTextGraity() {
        tv_final_meter.setGravity(Gravity.RIGHT);
        etFee.setGravity(Gravity.RIGHT);
    }

    public void setGuaranteedValueLeftGraity() {
        et_guaranteed_value.setGravity(Gravity.LEFT);
    }

    public void setTextLefGravitty() {
        etFee.setGravity(Gravity.LEFT);
        tv_final_meter.setGravity(Gravity.LEFT);
    }

    public void setLeftViewText(String letfViewText) {
        if (!TextUtils.isEmpty(letfViewText)) tvLeftText.setText(letfViewText);

    }

    public void setFee(String fee) {
        if (!TextUtils.isEmpty(fee)) etFee.setText(fee);
    }

    public void setCode(String code) {
        if (!TextUtils.isEmpty(code)) tvCode.setText(code);
    }

    public void setCostId(String costId) {
        if (!TextUtils.isEmpty(costId)) tvCostId.setText(costId);
    }

    public void setFinalMeter(String finalMeter) {
        // Non-empty input also shows the final meter block but not its two divider lines; empty
        // input changes neither the text nor the visibility.
        if (!TextUtils.isEmpty(finalMeter)) {
            tv_final_meter.setText(finalMeter);
            rl_final_meter.setVisibility(VISIBLE);

        }
    }

    public void setFinalMeterVisibilty(boolean visible) {
        // Moves the meter block and both dividers together; GONE removes them from layout, whereas
        // setFinalMeter can only show the block.
        if (visible) {
            rl_final_meter.setVisibility(VISIBLE);
            line_view_vertical.setVisibility(VISIBLE);
            line_view_horizontal.setVisibility(VISIBLE);
        } else {
            line_view_vertical.setVisibility(GONE);
            line_view_horizontal.setVisibility(GONE);
            rl_final_meter.setVisibility(GONE);
        }
    }

    public void setLineViewMargin() {
        // The new params start from the divider's current width and height; the margins are then
        // set to 68dp at top and bottom, converted to pixels for this screen, and left and right
        // become 0.
        LayoutParams linearParams = new LayoutParams(line_view_vertical.getLayoutParams());
        linearParams.setMargins(0, ScreenUtil.dip2px(mContext, 68), 0, ScreenUtil.dip2px(mContext, 68));
        line_view_vertical.setLayoutParams(linearParams);
    }

    /*
     * 保底抄表显示隐藏
     */
    public void setrGuaranteedValueVisibility(boolean visible) {
        // The section's horizontal divider follows the section, so the two always appear or
        // disappear together.
        if (visible) {
            rl_guaranteed_value.setVisibility(View.VISIBLE);
            line_view_horizontal_guaranteed_value.setVisibility(VISIBLE);

        } else {
            rl_guaranteed_value.setVisibility(View.GONE);
            line_view_horizontal_guaranteed_value.setVisibility(GONE);
        }
    }

    public void setGuaranteedValueBackground() {
        ll_guaranteed_value.setBackgroundResource(R.drawable.shape_edit_bg);
    }

    /*
     * 保底
     */
    public void setGuaranteedValue(String guaranteedValue) {
        if (!TextUtils.isEmpty(guaranteedValue)) et_guaranteed_value.setText(guaranteedValue);
    }

    /*
     *保底单位
     */
    public void setGuaranteedValueUnit(String guaranteedValueUnit) {
        if (!TextUtils.isEmpty(guaranteedValueUnit))
            tv_guaranteed_value_units.setText(guaranteedValueUnit);
    }

    /*
     *抄表单位
     */
    public void setFinalMeterUnits(String finalMeterUnits) {
        if (!TextUtils.isEmpty(finalMeterUnits)) tv_final_meter_units.setText(finalMeterUnits);
    }


    public void showDelete(boolean visible) {
        if (visible) ivDelete.setVisibility(VISIBLE);
        else ivDelete.setVisibility(GONE);
    }

    /**
     * Hides the icon and the vertical divider but leaves the horizontal dividers; showDelete(true)
     * brings back only the icon, not the divider.
     */
    public void hideDeleteIconAndLine() {
        ivDelete.setVisibility(GONE);
        line_view_vertical.setVisibility(GONE);

    }


    public void showChageText(boolean visible) {
        if (visible) {
            tv_update_bill_meter.setVisibility(VISIBLE);
        } else tv_update_bill_meter.setVisibility(GONE);
    }

    @OnClick({R.id.iv_delete_cost_item, R.id.tv_update_bill_meter})
    public void onClick(View view) {
        // Both bound views route here and the view id picks the listener; a click while that
        // listener is null does nothing.
        switch (view.getId()) {
            case R.id.iv_delete_cost_item:
                if (mListener != null) {
                    // Sends the cost id text with surrounding spaces removed, for example " 12 "
                    // becomes "12"; if setCostId never received text, this is whatever the layout
                    // shows.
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


    /**
     * Null until setOnDeleteCostItemListener is called; passing null removes a listener set
     * earlier.
     */
    private OnDeleteCostItemListener mListener;

    public void setOnDeleteCostItemListener(OnDeleteCostItemListener l) {
        mListener = l;
    }

    /**
     * Implemented by the owner of the row to learn which cost id the user asked to remove.
     */
    public interface OnDeleteCostItemListener {
        void onDelete(String costId);
    }


    private OnChangeMeterListener cListener;

    public void setOnChangeMeterListener(OnChangeMeterListener l) {
        cListener = l;
    }

    /**
     * Carries no data, so the callback must already know which row it belongs to.
     */
    public interface OnChangeMeterListener {
        void onChangeMeter();
    }
}
