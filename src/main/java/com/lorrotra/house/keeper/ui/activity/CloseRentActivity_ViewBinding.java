/*
 * Binds CloseRentActivity's views and strings. The constructor finds each required view in a
 * source view (the window's decor view by default), casts it and stores it in the activity's
 * fields. It also gives the rent field and save button debounced click listeners that forward to
 * onClick, then reads the string resources into fields. unbind clears the view fields and
 * listeners and may run once; a second call throws IllegalStateException.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;
import com.lorrotra.house.keeper.view.refreshlayout.refresh.SmartRefreshLayout;

public class CloseRentActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks this to detect a repeated call.
     */
    private CloseRentActivity target;

    /**
     * The two views with click listeners are kept so unbind can detach them.
     */
    private View etRentMoneyView, tvSaveView;

    @UiThread
    public CloseRentActivity_ViewBinding(CloseRentActivity target) {
        // Binds against the decor view, so the content view must already be set. Required lookups
        // throw when an id is missing from the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseRentActivity_ViewBinding(final CloseRentActivity target, View source) {
        this.target = target;

        View view;
        target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
        // The description names both the field and the method, so a missing view reports both
        // uses.
        view = Utils.findRequiredView(source, R.id.et_rent_money, "field 'et_rent_money' and method 'onClick'");
        target.et_rent_money = Utils.castView(view, R.id.et_rent_money, "field 'et_rent_money'", EditText.class);
        etRentMoneyView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_deposit = Utils.findRequiredViewAsType(source, R.id.rl_deposit, "field 'rl_deposit'", RelativeLayout.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'tvTotalCount'", TextView.class);
        target.tv_tips_new = Utils.findRequiredViewAsType(source, R.id.tv_tips_new, "field 'tv_tips_new'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        // The save button gets the same debounced forwarding as the rent field, which keeps a
        // double tap from sending two save requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshView'", SmartRefreshLayout.class);
        target.recyCostList = Utils.findRequiredViewAsType(source, R.id.meter_cost_list, "field 'recyCostList'", RecyclerView.class);

        // Strings come from the source view's context resources and are copied once, at bind time.
        Resources res = source.getContext().getResources();
        target.delete_commit = res.getString(R.string.delete_commit);
        target.delete_success = res.getString(R.string.delete_success);
        target.sace_success = res.getString(R.string.sace_success);
        target.rentPaid = res.getString(R.string.rent_paid);
        target.start_time_can_not_big_than_end_time = res.getString(R.string.start_time_can_not_big_than_end_time);
        target.pelase_input_share_rent = res.getString(R.string.pelase_input_share_rent);
        target.pelase_input_total_money = res.getString(R.string.pelase_input_total_money);
        target.please_input__pay_fee = res.getString(R.string.please_input__pay_fee);
        target.please_input__scale = res.getString(R.string.please_input__scale);
        target.end_scale_than_begin_scale = res.getString(R.string.end_scale_than_begin_scale);
        target.save_onload = res.getString(R.string.save_onload);
        target.read_meter = res.getString(R.string.read_meter);
        target.rent_cycle = res.getString(R.string.rent_cycle);
        target.month_rent = res.getString(R.string.month_rent);
        target.close_rent_tips = res.getString(R.string.close_rent_tips);
        target.cost_item_name_not_repeatabl = res.getString(R.string.cost_item_name_not_repeatabl);
        target.current_month_scale_can_not_small_than_last_month_scale = res.getString(R.string.current_month_scale_can_not_small_than_last_month_scale);
        target.please_input_scale = res.getString(R.string.please_input_scale);
        target.this_month_from_offline_farm_rents = res.getString(R.string.this_month_from_offline_farm_rents);
        target.this_month_rent_in_advance = res.getString(R.string.this_month_rent_in_advance);
        target.change_hardware = res.getString(R.string.change_hardware);
        target.equipment_installation = res.getString(R.string.equipment_installation);
        target.closeTipsNew = res.getString(R.string.close_rent_tips_new);

    }

    @CallSuper
    @Override
    public void unbind() {
        CloseRentActivity target = this.target;
        // target is cleared before anything else, so a second unbind fails fast instead of
        // touching null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_fee = null;
        target.et_rent_money = null;
        target.rl_deposit = null;
        target.tvTotalCount = null;
        target.tv_tips_new = null;
        target.tv_save = null;
        target.mRefreshView = null;
        target.recyCostList = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the activity.
        etRentMoneyView.setOnClickListener(null);
        etRentMoneyView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
