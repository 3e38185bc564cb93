/*
 * Custom LinearLayout that inflates a meter-reading layout into itself and fills its labels
 * through setters. These cover the title, units, cost id, device id, last and current readings,
 * usage and fee. Each string setter skips null or empty input and keeps the previous text.
 * showEquipment hides the reading views and cancleBackground makes the reading field read-only;
 * the order in which showEquipment and the time setters run matters.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrotra.house.keeper.R;

/**
 * @Description:动态添加度数View
 */
public class ExpandableMoreView2 extends LinearLayout {
    @BindView(R.id.tv_view_title)
    TextView tv_view_title;

    @BindView(R.id.tv_view_units)
    TextView tv_view_units;

    @BindView(R.id.tv_costId)
    TextView tvCostId;

    @BindView(R.id.tv_last_month_scale)
    TextView tv_last_month_scale;

    @BindView(R.id.et_month_scale)
    EditText et_month_scale;

    @BindView(R.id.tv_smart_table)
    TextView tv_smart_table;

    @BindView(R.id.tv_device_id)
    TextView tv_device_id;

    @BindView(R.id.tv_use_scale)
    TextView tv_use_scale;

    @BindView(R.id.tv_units_fee)
    TextView tv_units_fee;

    @BindView(R.id.tv_units_code)
    TextView tv_units_code;

    @BindView(R.id.tv_last_month_time)
    TextView tv_last_month_time;

    @BindView(R.id.tv_this_month_time)
    TextView tv_this_month_time;

    @BindView(R.id.tv_last_equipment_installation)
    TextView tv_last_equipment_installation;

    @BindView(R.id.tv_this_equipment_installation)
    TextView tv_this_equipment_installation;

    public ExpandableMoreView2(Context context) {
        this(context,null);
    }

    public ExpandableMoreView2(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ExpandableMoreView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root returns this view, so binding it wires the fields of
        // this instance.
        View view = inflater.inflate(R.layout.layout_expandable_more_view2, this);
        ButterKnife.bind(view);
    }

    public void setLastScaleText(String time){
        if (!TextUtils.isEmpty(time)){
            tv_last_month_scale.setText(time);
        }
    }
    public void setUnitsCode(String units){
        if (!TextUtils.isEmpty(units)){
            tv_units_code.setText(units);
        }
    }

    public void setUnitsFee(String units){
        if (!TextUtils.isEmpty(units)){
            tv_units_fee.setText(units);
        }
    }
    public void setEndValueText(String time){
        if (!TextUtils.isEmpty(time)){
            et_month_scale.setText(time);
        }
    }
    /**
     * Removing the background and disabling the field leaves the reading visible but not editable;
     * nothing in this class turns editing back on.
     */
    public void cancleBackground(){
        et_month_scale.setBackground(null);
        et_month_scale.setEnabled(false);
    }
    public void setTotalScaleValueText(String time){
        if (!TextUtils.isEmpty(time)){
            // The value becomes the format argument of the use_scale string resource, so the
            // surrounding wording comes from resources.
            tv_use_scale.setText(String.format(getContext().getString(R.string.use_scale),time));
        }
    }

    public void setViewTitleText(String text) {
        if (!TextUtils.isEmpty(text)){
            tv_view_title.setText(text);
        }
    }
    public void setUnitsViewText(String text) {
        if (!TextUtils.isEmpty(text)){
            // Wraps the units in parentheses, e.g. "kWh" shows as "(kWh)".
            tv_view_units.setText("("+text+")");
        }
    }

    public void setCostId(String costId){
        if (!TextUtils.isEmpty(costId)){
            tvCostId.setText(costId);
        }
    }

    public void setDeviceId(String deviceId){
        if (!TextUtils.isEmpty(deviceId)){
            tv_device_id.setText(deviceId);
        }
    }
    public void setLastMonthTime(String lastMonthTime){
        if (!TextUtils.isEmpty(lastMonthTime)){
            // Setting a time also makes its label visible, so calling this after showEquipment
            // shows again the label that showEquipment hid.
            tv_last_month_time.setVisibility(VISIBLE);
            tv_last_month_time.setText("("+lastMonthTime+")");
        }
    }
    public void setThisMonthTime(String thisMonthTime){
        if (!TextUtils.isEmpty(thisMonthTime)){
            tv_this_month_time.setVisibility(VISIBLE);
            tv_this_month_time.setText("("+thisMonthTime+")");
        }
    }

    public void setSmartTable(String mterTag){
        if (!TextUtils.isEmpty(mterTag)){
            tv_smart_table.setText(mterTag);
        }
    }

    /**
     * Call this after setLastMonthTime and setThisMonthTime, which would otherwise re-show the
     * time labels. Nothing in this class makes the last reading or the reading field visible
     * again.
     */
    public void showEquipment(){
        tv_last_equipment_installation.setVisibility(VISIBLE);
        tv_this_equipment_installation.setVisibility(VISIBLE);

        tv_last_month_time.setVisibility(GONE);
        tv_this_month_time.setVisibility(GONE);
        tv_last_month_scale.setVisibility(GONE);
        et_month_scale.setVisibility(GONE);
    }

}
