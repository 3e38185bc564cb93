/*
 * Connects AddCostItemDialog to its layout. It finds every bound view inside a source view and
 * attaches debouncing click listeners to the unit label, unit selector, cancel and commit views,
 * all of which call the dialog's onClick. It also loads the three prompt strings from resources.
 * unbind clears all nine view fields and detaches the four listeners, and it may run only once per
 * binding.
 */
package com.lorrotra.house.keeper.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrotra.house.keeper.R;

public class AddCostItemDialog_ViewBinding implements Unbinder {
    private AddCostItemDialog target;

    /**
     * These four fields keep the clickable views, in the order unit label, unit selector, cancel
     * and commit, so that unbind can detach their listeners.
     */
    private View view2131297161;
    private View view2131296998;
    private View view2131296379;
    private View view2131296380;

    @UiThread
    public AddCostItemDialog_ViewBinding(AddCostItemDialog target) {
        // The decor view is the search root, so the content view must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCostItemDialog_ViewBinding(final AddCostItemDialog target, View source) {
        this.target = target;

        View view;
        target.et_add_cost_item = Utils.findRequiredViewAsType(source, R.id.et_add_cost_item, "field 'et_add_cost_item'", EditText.class);
        target.et_pay_fee = Utils.findRequiredViewAsType(source, R.id.et_pay_fee, "field 'et_pay_fee'", EditText.class);
        // findRequiredView throws at bind time when the id is absent; the message names the field
        // and the method, which points to the mismatched layout entry.
        view = Utils.findRequiredView(source, R.id.tv_cost_item_unit, "field 'tv_cost_item_unit' and method 'onClick'");
        target.tv_cost_item_unit = Utils.castView(view, R.id.tv_cost_item_unit, "field 'tv_cost_item_unit'", TextView.class);
        view2131297161 = view;
        // Each debouncing listener drops rapid repeat clicks and passes the clicked view on, so
        // onClick can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field named spinner is bound as a TextView; castView fails at bind time if the
        // layout puts another view type under this id.
        view = Utils.findRequiredView(source, R.id.sp_cost_item_units, "field 'spinner' and method 'onClick'");
        target.spinner = Utils.castView(view, R.id.sp_cost_item_units, "field 'spinner'", TextView.class);
        view2131296998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'tvCancle' and method 'onClick'");
        target.tvCancle = Utils.castView(view, R.id.btn_cancle, "field 'tvCancle'", TextView.class);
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
        // These three views get no click handler; they are only shown, hidden or read by the
        // dialog.
        target.ll_final_meter_reading = Utils.findRequiredViewAsType(source, R.id.ll_final_meter_reading, "field 'll_final_meter_reading'", LinearLayout.class);
        target.et_final_meter_reading = Utils.findRequiredViewAsType(source, R.id.et_final_meter_reading, "field 'et_final_meter_reading'", EditText.class);
        target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", LinearLayout.class);

        // All three prompts are read once from the source view's context when the binding is made.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.please_input_cost_item = res.getString(R.string.please_input_cost_item);
        target.please_input__pay_fee = res.getString(R.string.please_input__pay_fee);
        target.please_enter_final_meter = res.getString(R.string.please_enter_final_meter);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCostItemDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_add_cost_item = null;
        target.et_pay_fee = null;
        target.tv_cost_item_unit = null;
        target.spinner = null;
        target.tvCancle = null;
        target.btn_commit = null;
        target.ll_final_meter_reading = null;
        target.et_final_meter_reading = null;
        target.ll_root_view = null;

        // The anonymous listeners capture the dialog, so detaching them stops the views from
        // keeping a reference to it.
        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131296998.setOnClickListener(null);
        view2131296998 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
        view2131296380.setOnClickListener(null);
        view2131296380 = null;
    }
}
