/*
 * Custom LinearLayout that inflates its own layout into itself, binds the child views with
 * ButterKnife and exposes setters for one cost item. The item covers a label, fee, cost id, begin
 * and end readings, total, units and a collapsible extra panel. Every text setter ignores null or
 * empty input, so a value once shown can't be cleared through it. Tapping the delete icon reports
 * the cost id text to the listener registered with setOnDeleteCostItemListener; with none
 * registered, the tap does nothing.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrotra.house.keeper.R;

public class ExpandableMoreView extends LinearLayout {

    @BindView(R.id.tv_left_text)
    TextView tvLeftText;

    @BindView(R.id.et_fee)
    EditText et_fee;

    @BindView(R.id.iv_delete_cost_item)
    ImageView ivDelete;

    @BindView(R.id.tv_costId)
    TextView tvCostId;

    @BindView(R.id.ll_more_view)
    LinearLayout ll_more_view;

    @BindView(R.id.tv_begin_title)
    TextView tv_begin_title;

    @BindView(R.id.et_begin_scale)
    EditText et_begin_scale;

    @BindView(R.id.tv_units)
    TextView tv_units;

    @BindView(R.id.tv_end_title)
    TextView tv_end_title;

    @BindView(R.id.et_end_scale)
    EditText et_end_scale;

    @BindView(R.id.tv_units2)
    TextView tv_units2;

    @BindView(R.id.tv_total_scale)
    TextView tv_total_scale;

    @BindView(R.id.tv_units3)
    TextView tv_units3;

    @BindView(R.id.tv_units_fee)
    TextView tv_units_fee;

    @BindView(R.id.tv_units_code)
    TextView tv_units_code;

    public ExpandableMoreView(Context context) {
        this(context,null);
    }

    public ExpandableMoreView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ExpandableMoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so the views exist and the fields are bound whether the
        // view is built in code or inflated from XML.
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // With this as root, the layout is attached to this view and the call returns this view,
        // so the bind below targets this instance and searches its new children.
        View view = inflater.inflate(R.layout.layout_expandable_more_view,this);
        ButterKnife.bind(view);
    }

    public void setBeginText(String time){
        if (!TextUtils.isEmpty(time)){
            tv_begin_title.setText(time);
        }
    }
    public void setBeginValueText(String time){
        if (!TextUtils.isEmpty(time)){
            et_begin_scale.setText(time);
        }
    }
    public void setUnitsCode(String units){
        if (!TextUtils.isEmpty(units)){
            tv_units_code.setText(units);
        }
    }
    /**
     * One unit string fills three labels, e.g. "kWh" appears after the begin, end and total
     * readings alike.
     */
    public void setUnitsText(String units){
        if (!TextUtils.isEmpty(units)){
            tv_units.setText(units);
            tv_units2.setText(units);
            tv_units3.setText(units);
        }
    }
    public void setEndText(String time){
        if (!TextUtils.isEmpty(time)){
            tv_end_title.setText(time);
        }
    }
    public void setUnitsFee(String units){
        if (!TextUtils.isEmpty(units)){
            tv_units_fee.setText(units);
        }
    }
    public void setEndValueText(String time){
        if (!TextUtils.isEmpty(time)){
            et_end_scale.setText(time);
        }
    }
    public void setTotalScaleValueText(String time){
        if (!TextUtils.isEmpty(time)){
            tv_total_scale.setText(time);
        }
    }

    public void setLeftViewText(String text){
        if (!TextUtils.isEmpty(text)){
            tvLeftText.setText(text);
        }
    }
    public void setFee(String fee){
        if (!TextUtils.isEmpty(fee)){
            et_fee.setText(fee);
        }
    }

    /**
     * The id shown here is what onClick later reads back and reports on delete.
     */
    public void setCostId(String costId){
        if (!TextUtils.isEmpty(costId)){
            tvCostId.setText(costId);
        }
    }
    public void showMoreView(boolean isShow){
        if (isShow){
            ll_more_view.setVisibility(VISIBLE);
        }else {
            ll_more_view.setVisibility(GONE);
        }
    }
    /**
     * Only VISIBLE counts as shown; showMoreView sets just VISIBLE or GONE.
     */
    public boolean isShowMoreView(){
        return ll_more_view.getVisibility() == VISIBLE;
    }
    public void showDelete(boolean canDelete){
        if (canDelete){
            ivDelete.setVisibility(VISIBLE);
        }else {
            ivDelete.setVisibility(GONE);
        }
    }

    @OnClick(R.id.iv_delete_cost_item)
    public void onClick(View view){
        if (mListener != null){
            // Reads the id back from the text view and trims it, so surrounding spaces are
            // dropped. If setCostId never received a non-empty value, the layout's own text is
            // sent.
            mListener.onDelete(tvCostId.getText().toString().trim());
        }
    }

    public void setOnDeleteCostItemListener(OnDeleteCostItemListener listener){
        this.mListener = listener;
    }

    private OnDeleteCostItemListener mListener;

    public interface OnDeleteCostItemListener{
        void onDelete(String costId);
    }
}
