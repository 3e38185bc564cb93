/*
 * A LinearLayout row for one meter charge, built from layout_quit_view_item. It shows a title,
 * usage, amount, and the previous and current readings with their times. ButterKnife binds the
 * views and the use_meter string right after inflation. Each setter ignores null or empty input
 * and keeps the old text. Usage and the previous reading are prefixed with use_meter, while the
 * current reading is shown as given.
 */
package com.lorrotra.house.keeper.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrotra.house.keeper.R;

public class QuitItemView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_use_meter)
    TextView tv_use_meter;
    /**
     * Resolved from resources when bind runs, then used as a text prefix.
     */
    @BindString(R.string.use_meter)
    String use_meter;
    @BindView(R.id.tv_meter_money)
    TextView tv_meter_money;
    @BindView(R.id.tv_last_month_time)
    TextView tv_last_month_time;
    @BindView(R.id.tv_last_month_meter)
    TextView tv_last_month_meter;
    @BindView(R.id.tv_this_month_time)
    TextView tv_this_month_time;
    @BindView(R.id.tv_this_month_meter)
    TextView tv_this_month_meter;
    private OnDeleteCostItemListener mListener;

    public QuitItemView(Context context) {
        this(context, null);
    }

    public QuitItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuitItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_quit_view_item, this);
        // inflate with this as root returns this view, so the bind fills this object's annotated
        // fields. It must run before any setter, or the fields are null.
        ButterKnife.bind(view);
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title))
            return;
        tv_title.setText(title);
    }

    public void setUseMeter(String meter) {
        if (TextUtils.isEmpty(meter))
            return;
        // The prefix is glued on directly. For example, prefix "P" and meter "35" give "P35".
        tv_use_meter.setText(use_meter+meter);
    }

    public void setUseMoney(String money) {
        if (TextUtils.isEmpty(money))
            return;
        tv_meter_money.setText(money);
    }

    public void setLastMeter(String meter) {
        if (TextUtils.isEmpty(meter))
            return;
        // Uses the same use_meter prefix as the usage line.
        tv_last_month_meter.setText(use_meter+meter);
    }

    public void setUseLastMeterTime(String time) {
        if (TextUtils.isEmpty(time))
            return;
        tv_last_month_time.setText(time);
    }

    public void setThisUseMeter(String meter) {
        if (TextUtils.isEmpty(meter))
            return;
        // Unlike the usage and previous-reading setters, no prefix is added here.
        tv_this_month_meter.setText(meter);
    }

    public void setThisUseMeterTime(String time) {
        if (TextUtils.isEmpty(time))
            return;
        tv_this_month_time.setText(time);
    }

    public interface OnDeleteCostItemListener {
        void onDelete(String id);
    }

    public void setOnDeleteCostItemListener(OnDeleteCostItemListener listener) {
        // Replaces any earlier listener.
        mListener = listener;
    }
}
