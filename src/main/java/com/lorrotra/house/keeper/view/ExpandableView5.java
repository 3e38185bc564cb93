/*
 * A single fee row that inflates its layout into this LinearLayout, binds the child views through
 * ButterKnife, and exposes setters for the left and right labels, fee, code, cost id and final
 * meter reading. Every string setter ignores null or empty input, so a row keeps its earlier text
 * instead of being blanked. Visibility setters switch the meter block, the delete icon and the
 * separator lines on or off. A tap on the delete icon sends the row's cost id text, trimmed, to
 * the registered listener.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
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

public class ExpandableView5 extends LinearLayout {


    /**
     * ExpandableView5_ViewBinding fills these fields by assigning them directly, so they must stay
     * non-private for ButterKnife to reach them.
     */
    @BindView(R.id.tv_left_text)
    TextView tvLeftText;
    @BindView(R.id.et_fee)
    EditText etFee;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_delete_cost_item)
    ImageView ivDelete;
    @BindView(R.id.tv_costId)
    TextView tvCostId;
    @BindView(R.id.tv_final_meter)
    TextView tv_final_meter;
    @BindView(R.id.rl_final_meter)
    RelativeLayout rl_final_meter;
    @BindView(R.id.tv_final_meter_units)
    TextView tv_final_meter_units;
    @BindView(R.id.line_view_vertical)
    View line_view_vertical;
    @BindView(R.id.line_view_horizontal)
    View line_view_horizontal;
    @BindView(R.id.line_bottom)
    View line_bottom;

    /**
     * Stays null until setOnDeleteCostItemListener is called, and until then a delete tap does
     * nothing.
     */
    private OnDeleteCostItemListener mListener;//删除费用的代理

    /**
     * The shorter constructors chain into the three-argument one, so initView runs once whichever
     * constructor the inflater uses.
     */
    public ExpandableView5(Context context) {
        this(context, null);
    }

    public ExpandableView5(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableView5(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With this as the root the layout is attached as children of this LinearLayout and the
        // call returns this, so binding rootView fills this row's own fields.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_expandable_view5, this);
        ButterKnife.bind(rootView);
        // The listener can only be added after binding, because etFee is null before ButterKnife
        // assigns it.
        etFee.addTextChangedListener(new MyTextChangedListener(etFee));
    }

    /**
     * 设置右标题
     *
     * @param s
     */
    public void setRightViewText(String s) {
        // A null or empty s leaves the current text in place, so this setter cannot clear the
        // label, and the same holds for the other string setters.
        if (!TextUtils.isEmpty(s)) {
            tvRightText.setText(s);
        }
    }

    /**
     * 是否隐藏底部的横线
     *
     * @param isHide
     */
    public void hideBottomLineView(boolean isHide) {
        if (isHide) {
            line_bottom.setVisibility(View.GONE);
        } else {
            line_bottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置左标题
     *
     * @param s
     */
    public void setLeftViewText(String s) {
        if (!TextUtils.isEmpty(s)) {
            tvLeftText.setText(s);
        }
    }

    /**
     * 设置费用
     *
     * @param s
     */
    public void setFee(String s) {
        if (!TextUtils.isEmpty(s)) {
            etFee.setText(s);
        }
    }

    /**
     * 设置code
     *
     * @param s
     */
    public void setCode(String s) {
        if (!TextUtils.isEmpty(s)) {
            tvCode.setText(s);
        }
    }

    public void setCostId(String s) {
        if (!TextUtils.isEmpty(s)) {
            tvCostId.setText(s);
        }
    }

    /**
     * A non-empty reading also reveals the meter block but not the two separator lines, which only
     * setFinalMeterVisibilty(true) shows.
     */
    public void setFinalMeter(String s) {
        if (!TextUtils.isEmpty(s)) {
            tv_final_meter.setText(s);
            rl_final_meter.setVisibility(VISIBLE);
        }
    }

    /**
     * Keeps the meter block and both separator lines in step, showing or hiding all three
     * together.
     */
    public void setFinalMeterVisibilty(boolean isShow) {
        if (isShow) {
            rl_final_meter.setVisibility(VISIBLE);
            line_view_vertical.setVisibility(View.VISIBLE);
            line_view_horizontal.setVisibility(View.VISIBLE);
        } else {
            line_view_vertical.setVisibility(View.GONE);
            line_view_horizontal.setVisibility(View.GONE);
            rl_final_meter.setVisibility(View.GONE);
        }
    }

    public void setFinalMeterUnits(String s) {
        if (!TextUtils.isEmpty(s)) {
            tv_final_meter_units.setText(s);
        }
    }

    /**
     * 是否显示删除按钮
     *
     * @param isShow
     */
    public void showDelete(boolean isShow) {
        if (isShow) {
            ivDelete.setVisibility(VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike showDelete(false), this also hides the vertical separator, and showDelete(true) does
     * not bring that line back.
     */
    public void hideDeleteIconAndLine() {
        ivDelete.setVisibility(View.GONE);
        line_view_vertical.setVisibility(View.GONE);
    }


    /**
     * Reached through the debounced listener set in ExpandableView5_ViewBinding. The id sent is
     * whatever setCostId last wrote, trimmed, or the layout's initial text if setCostId never ran.
     */
    @OnClick(R.id.iv_delete_cost_item)
    public void onClick(View view) {
        if (mListener != null) {
            mListener.onDelete(tvCostId.getText().toString().trim());
        }
    }

    /**
     * 删除费用的代理
     */
    public interface OnDeleteCostItemListener {
        void onDelete(String costId);
    }


    /**
     * Replaces any earlier listener, and passing null turns delete callbacks off.
     */
    public void setOnDeleteCostItemListener(OnDeleteCostItemListener listener) {
        this.mListener = listener;
    }
}
