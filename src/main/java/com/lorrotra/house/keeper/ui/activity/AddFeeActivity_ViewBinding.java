/*
 * Connects AddFeeActivity's annotated fields to its layout. It looks up each view by id, casts it
 * to the field's type and attaches debounced click listeners, each of which calls target.onClick
 * with the clicked view. It also loads the declared string arrays and strings from the resources
 * of the root view's context. unbind undoes the view part by nulling the view fields and removing
 * the four listeners, and a second call throws.
 */
package com.lorrotra.house.keeper.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

/**
 * Holds the activity until unbind, which uses this field being null to detect a repeated call.
 */
public class AddFeeActivity_ViewBinding implements Unbinder {
    private AddFeeActivity target;

    /**
     * These are the views that received listeners, kept so unbind can detach them; rl_add_item has
     * no field in the activity, so its reference here is the only one.
     */
    private View view2131297162;
    private View view2131296379;
    private View view2131296380;
    private View view2131296888;

    @UiThread
    public AddFeeActivity_ViewBinding(AddFeeActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // layout is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFeeActivity_ViewBinding(final AddFeeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the quoted field when the id is absent
        // or the view has a different type.
        target.rl_root_view = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rl_root_view'", RelativeLayout.class);
        target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
        target.tv_add_cost_item = Utils.findRequiredViewAsType(source, R.id.tv_add_cost_item, "field 'tv_add_cost_item'", TextView.class);
        target.et_pay_fee = Utils.findRequiredViewAsType(source, R.id.et_pay_fee, "field 'et_pay_fee'", EditText.class);
        // The lookup is split into findRequiredView and castView so the same view can be kept for
        // its click listener.
        view = Utils.findRequiredView(source, R.id.tv_cost_item_units, "field 'tv_cost_item_units' and method 'onClick'");
        target.tv_cost_item_units = Utils.castView(view, R.id.tv_cost_item_units, "field 'tv_cost_item_units'", TextView.class);
        view2131297162 = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handled, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.ll_final_meter_reading = Utils.findRequiredViewAsType(source, R.id.ll_final_meter_reading, "field 'll_final_meter_reading'", LinearLayout.class);
        target.et_final_meter_reading = Utils.findRequiredViewAsType(source, R.id.et_final_meter_reading, "field 'et_final_meter_reading'", EditText.class);
        target.ll_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.ll_guaranteed_value, "field 'll_guaranteed_value'", LinearLayout.class);
        target.et_guaranteed_value = Utils.findRequiredViewAsType(source, R.id.et_guaranteed_value, "field 'et_guaranteed_value'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'btn_cancle' and method 'onClick'");
        target.btn_cancle = Utils.castView(view, R.id.btn_cancle, "field 'btn_cancle'", TextView.class);
        view2131296379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
        target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", TextView.class);
        view2131296380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only the listener is needed for rl_add_item; onClick tells it apart by view id.
        view = Utils.findRequiredView(source, R.id.rl_add_item, "method 'onClick'");
        view2131296888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Arrays and strings come from the context of source, the same root in which the views
        // were found.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.fee_item = res.getStringArray(R.array.fee_item);
        target.fee_item_units = res.getStringArray(R.array.fee_item_units);
        target.cloe_fee_items = res.getStringArray(R.array.cloe_fee_item);
        target.cloe_fee_item_units = res.getStringArray(R.array.cloe_fee_item_units);
        target.please_select_cost_item = res.getString(R.string.please_select_cost_item);
        target.please_input__pay_fee = res.getString(R.string.please_input__pay_fee);
        target.please_enter_final_meter = res.getString(R.string.please_enter_final_meter);
        target.please_select = res.getString(R.string.please_select);
        target.unit = res.getString(R.string.unit);
        target.please_input_guaranteed_value = res.getString(R.string.please_input_guaranteed_value);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target makes any later call fail the null check above with
        // IllegalStateException.
        AddFeeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are dropped; the resource arrays and strings stay on the activity.
        target.rl_root_view = null;
        target.ll_add_item = null;
        target.tv_add_cost_item = null;
        target.et_pay_fee = null;
        target.tv_cost_item_units = null;
        target.tv_unit = null;
        target.ll_final_meter_reading = null;
        target.et_final_meter_reading = null;
        target.ll_guaranteed_value = null;
        target.et_guaranteed_value = null;
        target.btn_cancle = null;
        target.btn_commit = null;

        // Removing the listeners stops clicks from reaching the activity after unbind.
        view2131297162.setOnClickListener(null);
        view2131297162 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
        view2131296888.setOnClickListener(null);
        view2131296888 = null;
    }
}
